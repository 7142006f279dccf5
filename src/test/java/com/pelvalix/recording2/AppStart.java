/*
 * Walks the app's first launch in one Robolectric test, in the order the app needs: build the
 * launcher activity, wait out its timer, answer the consent dialog, then build the main activity.
 * Robolectric records started activities instead of opening them, so each next screen is built by
 * hand from the intent the previous one started. Between steps the main looper is idled so that
 * posted work has landed. show() snapshots a root view: collect() gathers its visible text
 * depth-first, then the view is laid out off screen and drawn to a bitmap.
 */
package com.pelvalix.recording2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvalix.recording2.ui.mime.launcher.LauncherActivity;
import com.pelvalix.recording2.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (see README): runs the app's real start as a new user meets it, prints the
 * visible text of each screen and saves a PNG of each under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        show("启动页", launcher.getWindow().getDecorView());
        // The splash waits two seconds on RxJava's own threads before asking for consent.
        Thread.sleep(2500);
        // Runs the work the timer posted back to the main thread; before this the consent dialog
        // may not exist yet, so getLatestDialog could still return an older dialog or none.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        show("隐私弹窗", dialog.getWindow().getDecorView());
        dialog.findViewById(com.viterbi.common.R.id.btn_vtb_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The agree click makes the launcher start the next screen; the shadow only records that
        // intent, so MainActivity is built from it to get the same extras.
        Intent next = shadowOf(launcher).getNextStartedActivity();
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("主界面", main.getWindow().getDecorView());
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println("== " + name + " ==" + text);
        try {
            // The width is fixed at 1080 and the height is capped at 1920, so even a very tall
            // layout gives a bounded bitmap.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            // A root that measures to zero height would make createBitmap fail, so the height is
            // raised to at least 1 pixel.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/screens");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Throwable e) {
            // A failure while drawing or writing loses only the picture; the screen's text has
            // already been printed above.
            System.out.println("(no picture: " + e + ")");
        }
    }

    private static void collect(View view, StringBuilder text) {
        // Pages the pager keeps off screen are shown but lie outside the window.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        // TextViews with empty text add no line, so each printed line carries some text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("\n  ").append(((TextView) view).getText());
        }
        // Children are visited in index order and depth-first, so text comes out in the order the
        // layout holds it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
