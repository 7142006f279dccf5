/*
 * Robolectric tests drive the launcher's splash and consent dialog, the main screen's radio
 * buttons and pager, the editor tile with its export, the third tab's rows and a switch that must
 * keep its state across activities. setUp sends RxJava's computation scheduler to one
 * TestScheduler, so a test moves splash time by hand with advanceTimeBy. New-thread and Android
 * main-thread work runs at once on the trampoline instead. tearDown puts the default schedulers
 * back. Started screens are read back as intents from the shadow's queue through next and
 * assertOpens, and buttons inside dialogs are pressed by id through click.
 */
package com.pelvalix.recording2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.viewpager2.widget.ViewPager2;

import com.huawei.hms.videoeditor.ui.api.VideoEditorActivity;
import com.pelvalix.recording2.common.App;
import com.pelvalix.recording2.common.VtbConstants;
import com.pelvalix.recording2.ui.mime.launcher.LauncherActivity;
import com.pelvalix.recording2.ui.mime.main.MainActivity;
import com.pelvalix.recording2.ui.mime.vip.VipActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Delayed work on the computation scheduler fires only when a test advances this clock. With
     * one second advanced, the tests expect no consent dialog yet; with two seconds, they expect
     * it to show.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The trampoline runs scheduled work at once on the calling thread, so work sent to a new
        // thread or to the main thread is done before the triggering call returns, and assertions
        // can follow straight after.
        RxJavaPlugins.setNewThreadSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void tearDown() {
        // The plugin handlers are static and global. Without reset, the TestScheduler and
        // trampolines would stay in force for later test classes in the same JVM.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Starts the launcher as the app does and lets the two-second splash run out. */
    private Activity splash() {
        Activity launcher = Robolectric.setupActivity(LauncherActivity.class);
        clock.advanceTimeBy(2, TimeUnit.SECONDS);
        return launcher;
    }

    private static Intent next(Activity activity) {
        // Each call takes one intent off the shadow's queue of started activities, so the next
        // call sees a different one, or null once none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Activity from, Class<?> target) {
        Intent intent = next(from);
        // This fails with a clear assertion when the click started nothing, before getComponent
        // would throw a NullPointerException.
        assertNotNull(intent);
        assertEquals(target.getName(), intent.getComponent().getClassName());
    }

    private static void click(Dialog dialog, int id) {
        // The view is looked up in the dialog's own window. An id that is not there gives null and
        // a NullPointerException on performClick.
        dialog.findViewById(id).performClick();
    }

    @Test
    public void firstStartShowsPrivacyDialogAfterSplashWithBothTexts() {
        Activity launcher = Robolectric.setupActivity(LauncherActivity.class);
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertNull(ShadowDialog.getLatestDialog());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Each text link must start the text screen with a type extra ("privacy" or "agreement")
        // and leave the dialog showing, which the last assertion checks.
        click(dialog, R.id.tv_vtb_yinsi);
        Intent privacy = next(launcher);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        click(dialog, R.id.tv_vtb_xieyi);
        assertEquals("agreement", next(launcher).getStringExtra("type"));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void agreeingReachesMainAndNextStartSkipsDialog() {
        Activity launcher = splash();
        click(ShadowDialog.getLatestDialog(), R.id.btn_vtb_agree);
        assertOpens(launcher, MainActivity.class);
        assertTrue(launcher.isFinishing());
        assertTrue(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));

        // getLatestDialog would still return the first launch's dialog, so the count of shown
        // dialogs taken before the second launch is what proves that no new one appeared.
        int shown = ShadowDialog.getShownDialogs().size();
        // The second launcher reads the consent stored by the first, because Robolectric keeps
        // preferences until the test ends.
        Activity again = splash();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertOpens(again, MainActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void refusingClosesEveryScreen() {
        Activity launcher = splash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog, R.id.tv_vtb_yinsi);
        // The text screen is built from the very intent the link started, so it is a live activity
        // that the refusal must also finish.
        Activity text = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, next(launcher)).setup().get();
        click(dialog, R.id.btn_vtb_disagree);
        assertTrue(launcher.isFinishing());
        assertTrue(text.isFinishing());
        assertFalse(SharedPreferencesUtil.getArgeePrivacy(RuntimeEnvironment.getApplication()));
    }

    /** A finger drag of most of a page: direction -1 goes to the next page, 1 to the previous. */
    private static void swipe(ViewPager2 pager, int direction) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // let any page scroll settle
        pager.beginFakeDrag();
        // The drag is direction times 70% of the width. For a 1000 px pager, -1 drags by -700 px,
        // moving content left toward the next page. That is more than half a page, so the snap
        // after endFakeDrag lands on the neighbour.
        pager.fakeDragBy(direction * pager.getWidth() * 0.7f);
        pager.endFakeDrag();
        // Idling again lets the snap animation finish before the current item is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void radioButtonsAndSwipesKeepInStep() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewPager2 pager = main.findViewById(R.id.main_page);
        RadioButton one = main.findViewById(R.id.rb_one);
        RadioButton my = main.findViewById(R.id.rb_my);
        assertTrue(one.isChecked());
        assertEquals(0, pager.getCurrentItem());

        // Sync is checked both ways. A radio click must move the pager, and swipes must move the
        // checked button: item 2 checks rb_my, and going back to item 0 checks rb_one and clears
        // rb_my.
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        swipe(pager, -1);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(my.isChecked());
        swipe(pager, 1);
        swipe(pager, 1);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(one.isChecked());
        assertFalse(my.isChecked());
    }

    @Test
    public void editorTileOpensEditorAndExportShowsPath() throws Exception {
        // With these permissions granted, an XXPermissions request for them is answered at once
        // from isGranted, without adding the request fragment.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // Environment.isExternalStorageManager() looks at the first external storage folder.
        ShadowEnvironment.addExternalDir("sd");
        App.getInstance().initThirdSdk(); // as after the user's consent
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.imageView2).performClick();
        Intent open = next(main);
        assertEquals(VideoEditorActivity.class.getName(), open.getComponent().getClassName());

        // The bytes are never read back; the test checks only the toast text and the exported
        // name.
        File video = File.createTempFile("clip", ".mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            out.write(new byte[]{1, 2, 3});
        }
        VideoEditorActivity editor = Robolectric.buildActivity(VideoEditorActivity.class, open).setup().get();
        editor.findViewById(R.id.btn_hms_export).performClick();
        Intent pick = shadowOf(editor).getNextStartedActivityForResult().intent;
        shadowOf(editor).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The result may come from another thread, so the loop polls up to 100 times, 20 ms apart
        // (about two seconds). It idles the main looper each time so a posted toast can show, and
        // stops at the first toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(toast, toast.startsWith("导出成功") && toast.contains("export_"));

        // The failure toast is reached by calling the callback held in VtbConstants directly with
        // a code. The toast is read after idling the main looper.
        VtbConstants.callBack.onMediaExportFailed(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("导出失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tabThreeRowsOpenTheirScreens() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.ll_vip).performClick();
        assertOpens(main, VipActivity.class);
        main.findViewById(R.id.ll_mine_about_us).performClick();
        assertOpens(main, AboutActivity.class);
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        // Both text rows open the same kind of screen, and only the type extra tells them apart,
        // so that extra is what the test checks.
        assertEquals("agreement", next(main).getStringExtra("type"));
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        assertEquals("privacy", next(main).getStringExtra("type"));
        main.findViewById(R.id.ll_mine_message).performClick();
        assertOpens(main, FeedbackActivity.class);
    }

    @Test
    public void personalisedAdsSwitchSurvivesRestart() {
        // A controller is used instead of setupActivity so the first instance can go through
        // pause, stop and destroy before the second is created.
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        Switch gxh = first.get().findViewById(R.id.st_gxh);
        assertFalse(gxh.isChecked());
        gxh.performClick();
        first.pause().stop().destroy();

        // The new activity must read back the saved state, which Robolectric keeps until the end
        // of the test.
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertTrue(((Switch) second.findViewById(R.id.st_gxh)).isChecked());
    }
}
