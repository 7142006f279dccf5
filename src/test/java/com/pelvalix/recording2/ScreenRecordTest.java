/*
 * Robolectric tests for the screen-recording screen, its floating bubble and the recording
 * service. Three shadows stand in for hardware: Capture turns a capture grant into a plain virtual
 * display and records stop(), Tasks records which task is brought forward, and Cameras hands out a
 * camera provider that binds nothing and records the lens asked for. setUp grants audio and
 * storage, allows overlays, builds BalActivity and creates MediaService itself. Tests then drive
 * clicks, answer the capture request through capture() and find bubble views in WindowManager
 * windows through w(). Static fields in the shadows and in app classes persist between tests, so
 * tearDown puts each back.
 */
package com.pelvalix.recording2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.Manifest.permission.*;
import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;
import static android.view.MotionEvent.*;
import static org.robolectric.util.ReflectionHelpers.*;

import android.app.*;
import android.content.*;
import android.hardware.display.*;
import android.media.MediaRecorder;
import android.media.projection.*;
import android.os.*;
import android.view.*;
import android.widget.*;

import androidx.camera.core.*;
import androidx.camera.lifecycle.*;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.util.concurrent.ListenableFuture;
import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.entitys.Common;
import com.pelvalix.recording2.ui.mime.bal.BalActivity;
import com.pelvalix.recording2.utils.recorder.MediaService;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * instrumentedPackages lets Robolectric rewrite the CameraX lifecycle package, which the Cameras
 * shadow needs because that class is not part of the Android SDK.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "androidx.camera.lifecycle",
        shadows = {ScreenRecordTest.Capture.class, ScreenRecordTest.Tasks.class, ScreenRecordTest.Cameras.class})
public class ScreenRecordTest {
    /** The screen-capture device: a projection that mirrors into a plain virtual display. */
    @Implements(MediaProjection.class)
    public static class Capture {
        /**
         * Static so that the test can read it after the shadowed projection has gone; tearDown
         * clears it.
         */
        static boolean stopped;

        /**
         * The empty constructor lets a projection be created from the plain Binder that capture()
         * passes, with no system service behind it.
         */
        @Implementation
        protected void __constructor__(Context context, IMediaProjection impl, DisplayManager displays) {}

        @Implementation
        protected VirtualDisplay createVirtualDisplay(String name, int w, int h, int dpi, int flags, Surface surface,
                                                      VirtualDisplay.Callback callback, Handler handler) {
            // Passes the same size, density, surface and flags to DisplayManager; the callback and
            // handler are dropped, and that overload takes the surface before the flags.
            return RuntimeEnvironment.getApplication().getSystemService(DisplayManager.class)
                    .createVirtualDisplay(name, w, h, dpi, surface, flags);
        }

        @Implementation
        protected void stop() {
            stopped = true;
        }
    }

    @Implements(ActivityManager.class)
    public static class Tasks extends ShadowActivityManager {
        /**
         * -1 means no task has been moved; tearDown sets it back.
         */
        static int moved = -1;

        @Implementation
        protected void moveTaskToFront(int taskId, int flags) {
            moved = taskId;
        }
    }

    /** No camera here: the provider binds nothing and notes the lens asked for. */
    @Implements(value = ProcessCameraProvider.class, isInAndroidSdk = false)
    public static class Cameras {
        /**
         * Stays null until something binds a camera, so a non-null value shows the lens the app
         * asked for.
         */
        static Integer lens;

        @Implementation
        protected static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
            // Builds the provider through its constructor by reflection, with a null
            // implementation, and returns an already completed future so listeners run at once.
            return Futures.immediateFuture(callConstructor(ProcessCameraProvider.class,
                    ClassParameter.from(LifecycleCameraProviderImpl.class, null)));
        }

        @Implementation
        protected void unbindAll() {}

        @Implementation
        protected Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
            // Only the lens from the selector is kept; the returned Camera is null, so any use of
            // it would fail in a test.
            lens = selector.getLensFacing();
            return null;
        }
    }

    private Application app;
    private BalActivity bal;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // The camera is not granted here; the camera tests run only through the shadowed provider.
        shadowOf(app).grantPermissions(RECORD_AUDIO, MANAGE_EXTERNAL_STORAGE);
        ShadowEnvironment.addExternalDir("sd");
        // With overlays allowed, the switch can add the bubble window directly instead of sending
        // the user to settings.
        ShadowSettings.setCanDrawOverlays(true);
        bal = Robolectric.buildActivity(BalActivity.class).setup().get();
        // BalActivity starts MediaService while it is created; Robolectric only records that
        // start, so the service is created by hand on the next line.
        assertEquals(MediaService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        Robolectric.buildService(MediaService.class).create();
    }

    @After
    public void tearDown() throws Exception {
        // These statics live in app classes and survive between tests, so each is put back to a
        // starting value.
        Common.start = 0;
        Common.saveVideoTime = "";
        Capture.stopped = false;
        Tasks.moved = -1;
        Cameras.lens = null;
        setStaticField(MediaService.class, "openCamera", false);
        setStaticField(MediaService.class, "lensFacingBack", true);
        // Undoes the computation scheduler and error handler that bubbleMenuItemsWork installs.
        RxJavaPlugins.reset();
        AppState.reset();
    }

    private void idle() {
        // Runs only tasks that are already due; unlike idleFor it does not move the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View v(int id) {
        return bal.findViewById(id);
    }

    private void click(int id) {
        v(id).performClick();
        idle();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    // Searches every window added through WindowManager, which is where the bubble and its menu
    // live; a null result means no such window is left.
    private View w(int id) {
        for (View root : ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews()) {
            if (root.findViewById(id) != null) return root.findViewById(id);
        }
        return null;
    }

    // Opens a settings row's dialog, checks that item marked carries the selected mark, taps item
    // choice and checks that the dialog closed; indexes are child positions in the visible list.
    private void choose(int row, int marked, int choice) {
        click(row);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Gives the dialog's list 100 ms of simulated time, so its rows exist before getChildAt
        // reads them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView list = dialog.findViewById(R.id.lv_pop_set);
        ImageView mark = list.getChildAt(marked).findViewById(R.id.iv_pop_item_select);
        // getCreatedFromResId tells which drawable resource the mark was loaded from, so a wrong
        // resource fails even if both marks look alike.
        assertEquals(R.drawable.ic_pop_select_yes, shadowOf(mark.getDrawable()).getCreatedFromResId());
        list.getChildAt(choice).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    // The start button asks for screen capture with startActivityForResult; this answers that
    // request with the given result code and an intent holding a Binder as the projection token.
    private void capture(int result) {
        click(R.id.iv_video_start);
        Intent granted = new Intent().putExtra(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, new Binder());
        shadowOf(bal).receiveResult(shadowOf(bal).getNextStartedActivityForResult().intent, result, granted);
        idle();
    }

    private ShadowMediaRecorder recorder() {
        // Reads BalActivity's private recorder field by reflection; it is null while no recording
        // has started.
        return shadowOf((MediaRecorder) getField(bal, "recorder"));
    }

    private int saved() {
        // Counts only rows of type "screen", which is how a saved recording is detected.
        return DatabaseManager.getInstance(app).getHistoryDao().queryAll("screen").size();
    }

    private void touch(View view, int action, float x, float y) {
        // A down time of 0 with the current event time; the x and y are in the view's own
        // coordinates.
        view.dispatchTouchEvent(obtain(0, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    // Turns the switch on, then a down and an up at the same point with no move in between count
    // as a tap on the bubble, which opens its menu.
    private void bubbleOnAndMenu() {
        click(R.id.switch_floating_bar);
        touch(w(R.id.cl_pop_menu_show), ACTION_DOWN, 50, 50);
        touch(w(R.id.cl_pop_menu_show), ACTION_UP, 50, 50);
        idle();
        assertNotNull(w(R.id.iv_pop_item1));
    }

    @Test
    public void choicesShowOnRowsAndSetRecorder() {
        click(R.id.cl_bal_menu1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The back icon must close the dialog without applying a choice.
        dialog.findViewById(R.id.iv_pop_back).performClick();
        assertFalse(dialog.isShowing());
        // Row 1 starts with item 1 marked; choosing item 2 gives the label and a 1080-pixel video
        // height at 8 000 000 bits per second, as checked below.
        choose(R.id.cl_bal_menu1, 1, 2);
        // Choosing item 1 on row 2 selects landscape, so the recorder's width must come out larger
        // than its height.
        choose(R.id.cl_bal_menu2, 0, 1);
        // Choosing item 1 on row 3 turns sound off, so the audio source must not be the
        // microphone.
        choose(R.id.cl_bal_menu3, 0, 1);
        assertEquals("超清 1080P", text(v(R.id.tv_bal_menu1)));
        assertEquals("横屏", text(v(R.id.tv_bal_menu2)));
        assertEquals("不录声音", text(v(R.id.tv_bal_menu3)));
        capture(RESULT_OK);
        ShadowMediaRecorder r = recorder();
        assertEquals(1080, r.getVideoHeight());
        assertTrue(r.getVideoWidth() > r.getVideoHeight());
        assertEquals(8000000, r.getVideoEncodingBitRate());
        assertNotEquals(MediaRecorder.AudioSource.MIC, r.getAudioSource());
    }

    @Test
    public void refusedCaptureStartsNothing() {
        capture(RESULT_CANCELED);
        assertEquals("未允许录屏，录制没有开始", ShadowToast.getTextOfLatestToast());
        // A refused capture must leave the recorder unset, not merely unstarted.
        assertNull(getField(bal, "recorder"));
    }

    @Test
    public void grantedStartRecordsAndTimeRuns() {
        // The bubble is turned on first, so its timer label exists for the check at the end.
        click(R.id.switch_floating_bar);
        capture(RESULT_OK);
        ShadowMediaRecorder r = recorder();
        assertEquals(MediaRecorder.AudioSource.MIC, r.getAudioSource());
        // The output must go into the package-named folder under external storage, as an .mp4
        // file.
        String dir = Environment.getExternalStorageDirectory() + "/" + app.getPackageName() + "/";
        assertTrue(r.getOutputPath().startsWith(dir) && r.getOutputPath().endsWith(".mp4"));
        assertEquals(View.GONE, v(R.id.iv_video_start).getVisibility());
        assertEquals(View.VISIBLE, v(R.id.iv_video_stop).getVisibility());
        // Three simulated seconds later the screen shows hours, minutes and seconds, and the
        // bubble shows minutes and seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:00:03", text(v(R.id.tv_time)));
        assertEquals("00:03", text(w(R.id.tv_pop_menu)));
    }

    @Test
    public void stopFromScreenSavesOnce() {
        int before = saved();
        capture(RESULT_OK);
        String path = recorder().getOutputPath();
        click(R.id.iv_video_stop);
        // Stopping from the screen must also stop the projection.
        assertTrue(Capture.stopped);
        assertEquals("已保存到：" + path, ShadowToast.getTextOfLatestToast());
        // A second stop then arrives as the package broadcast with run 0; the count must still
        // rise by exactly one.
        app.sendBroadcast(new Intent("ActionName").setPackage(app.getPackageName()).putExtra("run", 0));
        idle();
        assertEquals(before + 1, saved());
    }

    @Test
    public void stopFromBubbleSavesAndCameraReopens() {
        int before = saved();
        bubbleOnAndMenu();
        capture(RESULT_OK);
        // A long click on item 3 opens the camera preview window.
        w(R.id.iv_pop_item3).performLongClick();
        assertNotNull(w(R.id.surfacePreview));
        // Stopping from item 1 must save the recording, close the preview and switch the bubble
        // off.
        w(R.id.iv_pop_item1).performClick();
        idle();
        assertEquals(before + 1, saved());
        assertNull(w(R.id.surfacePreview));
        assertFalse(((Switch) v(R.id.switch_floating_bar)).isChecked());
        // After that stop the camera preview must still open again.
        bubbleOnAndMenu();
        w(R.id.iv_pop_item3).performLongClick();
        assertNotNull(w(R.id.surfacePreview));
    }

    @Test
    public void switchShowsAndHidesBubble() {
        click(R.id.switch_floating_bar);
        assertNotNull(w(R.id.tv_pop_menu));
        click(R.id.switch_floating_bar);
        assertNull(w(R.id.tv_pop_menu));
        bubbleOnAndMenu();
        // Turning the switch off removes the bubble together with its opened menu.
        click(R.id.switch_floating_bar);
        assertNull(w(R.id.iv_pop_item1));
        // Without overlay permission the switch sends the user to settings; answering with a
        // cancel must leave the switch off.
        ShadowSettings.setCanDrawOverlays(false);
        click(R.id.switch_floating_bar);
        shadowOf(bal).receiveResult(shadowOf(bal).getNextStartedActivityForResult().intent, RESULT_CANCELED, null);
        idle();
        assertFalse(((Switch) v(R.id.switch_floating_bar)).isChecked());
    }

    @Test
    public void bubbleDragsAndSnapsToEdge() {
        click(R.id.switch_floating_bar);
        View bubble = w(R.id.cl_pop_menu_show);
        touch(bubble, ACTION_DOWN, 100, 100);
        touch(bubble, ACTION_MOVE, 300, 160);
        touch(bubble, ACTION_UP, 300, 160);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) bubble.getLayoutParams();
        // The drag moves 200 px right and 60 px down, so y ends at 60; for example, on a display
        // 320 px wide with a 100 px bubble, x is expected to be 110.
        assertEquals(app.getResources().getDisplayMetrics().widthPixels / 2 - bubble.getWidth() / 2, p.x);
        assertEquals(60, p.y);
        // The bubble's background ends up turned by 180 degrees after the drag.
        assertEquals(180f, w(R.id.iv_floating_bg).getRotation(), 0);
    }

    @Test
    public void notificationOpensTheApp() {
        // A separate service instance is built so that its foreground notification can be read.
        MediaService service = Robolectric.buildService(MediaService.class).create().get();
        ShadowPendingIntent tap = shadowOf(shadowOf(service).getLastForegroundNotification().contentIntent);
        // The tap must open an activity through an immutable PendingIntent aimed at the app's
        // launcher component.
        assertTrue(tap.isActivityIntent() && tap.isImmutable());
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                tap.getSavedIntent().getComponent());
    }

    @Test
    public void bubbleMenuItemsWork() {
        // A fake task 7 with BalActivity on top and the app's process in the foreground give item
        // 4 a task to bring forward, which Tasks records as 7.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.id = 7;
        task.topActivity = new ComponentName(app, BalActivity.class);
        ShadowActivityManager am = shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE));
        am.setTasks(Collections.singletonList(task));
        ActivityManager.RunningAppProcessInfo front = new ActivityManager.RunningAppProcessInfo(
                app.getApplicationInfo().processName, android.os.Process.myPid(), null);
        front.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        am.setProcesses(Collections.singletonList(front));
        // The first tick runs at once, on the thread that asks, as it may on a device.
        RxJavaPlugins.setComputationSchedulerHandler(s -> Schedulers.from(Runnable::run));
        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver are collected here instead of being thrown, and the list
        // must be empty at the end.
        RxJavaPlugins.setErrorHandler(errors::add);
        bubbleOnAndMenu();
        // Each tap on item 2 flips the orientation label: the first to portrait, the second back
        // to landscape.
        w(R.id.iv_pop_item2).performClick();
        assertEquals("竖屏录制", text(w(R.id.tv_pop_left_i2)));
        w(R.id.iv_pop_item2).performClick();
        assertEquals("横屏录制", text(w(R.id.tv_pop_left_i2)));
        // A short tap on item 3 only shows a hint toast; the camera opens on a long click.
        w(R.id.iv_pop_item3).performClick();
        assertEquals("长按开启", ShadowToast.getTextOfLatestToast());
        // The camera preview opens with the front lens; a tap then switches to the back lens, and
        // another long click closes it.
        w(R.id.iv_pop_item3).performLongClick();
        assertNotNull(w(R.id.surfacePreview));
        assertEquals(CameraSelector.LENS_FACING_FRONT, (int) Cameras.lens);
        assertEquals("前置摄像头", text(w(R.id.tv_pop_left_i3)));
        w(R.id.iv_pop_item3).performClick();
        assertEquals(CameraSelector.LENS_FACING_BACK, (int) Cameras.lens);
        assertEquals("后置摄像头", text(w(R.id.tv_pop_left_i3)));
        w(R.id.iv_pop_item3).performLongClick();
        assertNull(w(R.id.surfacePreview));
        // Item 4 folds the menu back into the bubble and brings task 7 to the front.
        w(R.id.iv_pop_item4).performClick();
        assertNull(w(R.id.iv_pop_item1));
        assertNotNull(w(R.id.tv_pop_menu));
        assertEquals(7, Tasks.moved);
        // Runs the work still waiting on the main thread, so any error it reports reaches the list
        // before the check.
        idle();
        assertEquals(Collections.emptyList(), errors);
    }
}
