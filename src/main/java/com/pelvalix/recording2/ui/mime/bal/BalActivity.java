/*
 * Records the screen while a foreground MediaService runs alongside and shows a floating bubble.
 * initView starts the service, listens for its "ActionName" broadcast and fetches the projection
 * manager. The start button asks for permissions, then for capture consent. onCaptureResult then
 * wires MediaRecorder, MediaProjection and a VirtualDisplay, starts the clock and tells the
 * service. Recording can stop from the stop button, the bubble's broadcast or onDestroy. All three
 * go through stopRecord, which Common.start guards, and it releases everything and stores a
 * "screen" history row. The activity reports its state to the service with "BalAction" broadcasts.
 */
package com.pelvalix.recording2.ui.mime.bal;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.databinding.ActivityBalBinding;
import com.pelvalix.recording2.databinding.PopVideoSettingQualityBinding;
import com.pelvalix.recording2.entitys.Common;
import com.pelvalix.recording2.entitys.PopSetInfo;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.ui.adapter.VideoPopSetAdapter;
import com.pelvalix.recording2.utils.recorder.MediaService;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Screen recording: settings, start/stop of MediaProjection + MediaRecorder, and the switch of
 * MediaService's floating bubble. The service sends "ActionName" run=0 from the bubble's stop item.
 */
public class BalActivity extends BaseActivity<ActivityBalBinding, BasePresenter> {
    /**
     * Indexed by quality, in step with SHORT_SIDE and BIT_RATE; valid indices are 0 to 2.
     */
    private static final String[] QUALITY = {"标清 480P", "高清 720P", "超清 1080P"};
    /**
     * Second line shown under each quality title in the popup, in the same order.
     */
    private static final String[] QUALITY_2 = {"码率 2Mbps，文件小", "码率 5Mbps，清晰流畅", "码率 8Mbps，最清晰"};
    /** Short side of the video in pixels; the long side follows the screen's aspect ratio. */
    private static final int[] SHORT_SIDE = {480, 720, 1080};
    /**
     * Encoder bit rate in bits per second, indexed by quality; the default quality 1 gives
     * 5000000.
     */
    private static final int[] BIT_RATE = {2000000, 5000000, 8000000};
    /**
     * Index 0 records with the short side as width (portrait), index 1 with the long side as
     * width.
     */
    private static final String[] ORIENTATION = {"竖屏", "横屏"};
    private static final String[] ORIENTATION_2 = {"适合浏览、聊天", "适合游戏、视频"};
    /**
     * Icons for the orientation popup, in step with ORIENTATION; the other popups pass no icons.
     */
    private static final int[] ORIENTATION_ICON = {R.mipmap.iv_menu_pop_photo1, R.mipmap.iv_menu_pop_photo};
    /**
     * Index 0 adds the microphone as an audio source and asks for RECORD_AUDIO; index 1 records
     * video only.
     */
    private static final String[] SOUND = {"录制麦克风", "不录声音"};
    private static final String[] SOUND_2 = {"录入麦克风的声音", "只录画面"};

    /**
     * The three settings are indices into the arrays above. They are read only when a recording
     * starts, so a change during a recording applies to the next one.
     */
    private int quality = 1;
    private int orientation = 0;
    private int sound = 0;

    /**
     * Created together in onCaptureResult and torn down together by release().
     */
    private MediaProjectionManager projectionManager;
    private MediaProjection projection;
    private VirtualDisplay display;
    private MediaRecorder recorder;
    /**
     * Kept so stopRecord and the failure path can save or delete the file made for this recording.
     */
    private String fileName;
    private String filePath;
    /**
     * Base for the elapsed-time label, on the elapsedRealtime clock so wall-clock changes don't
     * move it.
     */
    private long startTime;
    /**
     * Main-looper handler, so tick runs on the UI thread and can touch the views.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Registered as a field initializer so it exists before the activity starts, which the result
     * API requires.
     */
    private final ActivityResultLauncher<Intent> captureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), this::onCaptureResult);

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // For example, ms = 3725400 gives s = 3725, which formats as "01:02:05": 3725/3600 =
            // 1, 3725/60%60 = 2 and 3725%60 = 5.
            long ms = SystemClock.elapsedRealtime() - startTime;
            long s = ms / 1000;
            Common.saveVideoTime = String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
            binding.tvTime.setText(Common.saveVideoTime);
            // Next tick on the next whole second since the start, so late ticks do not add up.
            handler.postDelayed(this, 1000 - ms % 1000);
        }
    };

    private final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Missing "run" reads as -1 and is ignored; only 0 stops the recording.
            if (intent.getIntExtra("run", -1) == 0) {
                // The service has taken its bubble down.
                binding.switchFloatingBar.setChecked(false);
                // Does nothing if the screen button already stopped the recording.
                stopRecord();
            }
        }
    };

    /**
     * Writes the chosen index into one of the setting fields.
     */
    private interface OnChoose {
        void choose(int index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_bal);
    }

    @Override
    public void initView() {
        // Started on every initView and stopped only in onDestroy when the activity is finishing.
        ContextCompat.startForegroundService(this, new Intent(this, MediaService.class));
        // Not exported, so only broadcasts from inside this app reach it; onDestroy unregisters
        // it.
        ContextCompat.registerReceiver(this, stopReceiver, new IntentFilter("ActionName"), ContextCompat.RECEIVER_NOT_EXPORTED);
        projectionManager = (MediaProjectionManager) getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        // Fills the three menu labels from the default indices.
        showSettings();
    }

    @Override
    public void bindEvent() {
        // One listener for every clickable view in the layout; onClickCallback dispatches by view
        // id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_video_start) {
            askCapture();
        } else if (id == R.id.iv_video_stop) {
            stopRecord();
        } else if (id == R.id.cl_bal_menu1) {
            // The current index marks the selected row, and the lambda stores the new one.
            showChoices("画质", "画质越高，视频越清晰，文件也越大", QUALITY, QUALITY_2, null, quality, i -> quality = i);
        } else if (id == R.id.cl_bal_menu2) {
            showChoices("录制方向", "横屏录制时画面按横向尺寸保存", ORIENTATION, ORIENTATION_2, ORIENTATION_ICON, orientation, i -> orientation = i);
        } else if (id == R.id.cl_bal_menu3) {
            showChoices("声音", "录制麦克风需要录音权限", SOUND, SOUND_2, null, sound, i -> sound = i);
        } else if (id == R.id.switch_floating_bar) {
            floatingBar();
        }
    }

    private void showSettings() {
        binding.tvBalMenu1.setText(QUALITY[quality]);
        binding.tvBalMenu2.setText(ORIENTATION[orientation]);
        binding.tvBalMenu3.setText(SOUND[sound]);
    }

    /**
     * titles2 and icons (when not null) must be at least as long as titles, or the loop throws.
     * The dialog sits at the bottom, full width, white background.
     */
    private void showChoices(String title, String tips, String[] titles, String[] titles2, int[] icons, int current, OnChoose onChoose) {
        PopVideoSettingQualityBinding pop = PopVideoSettingQualityBinding.inflate(getLayoutInflater());
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(pop.getRoot());
        pop.tvPopSetTitle.setText(title);
        pop.tvPopTips.setText(tips);
        List<PopSetInfo> list = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // A 0 icon means no image; the row matching current starts selected.
            list.add(new PopSetInfo(icons == null ? 0 : icons[i], titles[i], titles2[i], i == current));
        }
        VideoPopSetAdapter adapter = new VideoPopSetAdapter(this, list, R.layout.pop_set_info);
        // Stores the choice, refreshes the labels, then closes the dialog, so the menu already
        // shows the new value.
        adapter.setOnItemClickLitener((view, position, item) -> {
            onChoose.choose(position);
            showSettings();
            dialog.dismiss();
        });
        pop.lvPopSet.setLayoutManager(new LinearLayoutManager(this));
        pop.lvPopSet.setAdapter(adapter);
        pop.ivPopBack.setOnClickListener(view -> dialog.dismiss());
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    /** Storage (and the microphone when chosen) first, then the system's screen-capture consent. */
    private void askCapture() {
        // Storage permission is always needed; the microphone permission is added only when sound
        // is 0.
        String[] need = sound == 0
                ? new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}
                : new String[]{Manifest.permission.MANAGE_EXTERNAL_STORAGE};
        XXPermissionManager.requestPermissions(this, false, isAll -> {
            if (isAll) {
                // The user's answer comes back in onCaptureResult.
                captureLauncher.launch(projectionManager.createScreenCaptureIntent());
            } else {
                ToastUtils.showShort("没有存储或录音权限，无法录屏");
            }
        }, need);
    }

    private void onCaptureResult(ActivityResult result) {
        // Refusal or missing data returns before anything is allocated, so there is nothing to
        // release.
        if (result.getResultCode() != RESULT_OK || result.getData() == null) {
            ToastUtils.showShort("未允许录屏，录制没有开始");
            return;
        }
        int[] size = videoSize();
        // Second-resolution timestamp, so each name holds date and time to the second.
        fileName = "录屏_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".mp4";
        filePath = VtbFileUtil.getBaseFilePath(this, getPackageName()) + fileName;
        try {
            // MediaRecorder needs its sources set before the output format, and the format before
            // the file and encoders. That is why the microphone source comes first and its encoder
            // is added only when the source was set.
            recorder = new MediaRecorder();
            if (sound == 0) {
                recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            }
            recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setOutputFile(filePath);
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            if (sound == 0) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setVideoSize(size[0], size[1]);
            recorder.setVideoFrameRate(30);
            recorder.setVideoEncodingBitRate(BIT_RATE[quality]);
            // prepare must come before getSurface, because the surface for a SURFACE source exists
            // only after prepare.
            recorder.prepare();
            projection = projectionManager.getMediaProjection(result.getResultCode(), result.getData());
            // Mirrors the screen at the video size and screen density straight into the recorder's
            // input surface.
            display = projection.createVirtualDisplay("screen", size[0], size[1], getResources().getDisplayMetrics().densityDpi,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR, recorder.getSurface(), null, null);
            // Starts only after the display feeds the surface, so the first frames are screen
            // content.
            recorder.start();
        } catch (Exception e) {
            e.printStackTrace();
            // release null-checks each resource, so it frees only what was made before the
            // failure; the partial file is then deleted.
            release();
            VtbFileUtil.delete(filePath);
            ToastUtils.showShort("录制失败");
            return;
        }
        // Set only after a successful start; stopRecord uses it to skip when nothing is recording.
        Common.start = 1;
        startTime = SystemClock.elapsedRealtime();
        Common.saveVideoTime = "00:00:00";
        binding.tvTime.setText(Common.saveVideoTime);
        // The label already reads zero, so the first tick comes one second in.
        handler.postDelayed(tick, 1000);
        showRunning(true);
        // Tells the service through a "BalAction" broadcast that recording has begun.
        sendBal("isRunnable", 1);
    }

    /**
     * For example, on a 1080 × 2340 screen at quality 1 the short side is 720. The long side is
     * 2340*720/1080 = 1560, and 1560/16*16 = 1552. Portrait then gives 720 × 1552. Multiplying
     * before dividing keeps precision, and the final /16*16 rounds down to a multiple of 16.
     */
    private int[] videoSize() {
        DisplayMetrics m = getResources().getDisplayMetrics();
        int shortSide = SHORT_SIDE[quality];
        int longSide = Math.max(m.widthPixels, m.heightPixels) * shortSide / Math.min(m.widthPixels, m.heightPixels) / 16 * 16;
        return orientation == 0 ? new int[]{shortSide, longSide} : new int[]{longSide, shortSide};
    }

    /** Common.start keeps a second stop (screen button and bubble) from saving twice. */
    private void stopRecord() {
        // A second call, from the button and the bubble or from onDestroy, returns here without
        // saving again.
        if (Common.start == 0 || recorder == null) {
            return;
        }
        // Cleared before the slow stop, so a broadcast arriving meanwhile returns at the guard.
        Common.start = 0;
        handler.removeCallbacks(tick);
        boolean saved = true;
        try {
            // MediaRecorder.stop throws a RuntimeException when no valid data was recorded.
            recorder.stop();
        } catch (RuntimeException e) {
            // Stopped before any frame was written: the file holds nothing.
            saved = false;
        }
        // Runs whether or not stop succeeded, then the service and the buttons are told recording
        // is over.
        release();
        sendBal("isRunnable", 0);
        showRunning(false);
        if (!saved) {
            VtbFileUtil.delete(filePath);
            ToastUtils.showShort("录制时间太短，未保存");
            return;
        }
        // The id is left at 0 so Room assigns it; type "screen" marks a recording.
        VideoHistoryEntity entity = new VideoHistoryEntity();
        entity.setType("screen");
        entity.setName(fileName);
        entity.setPath(filePath);
        entity.setCreateTime(System.currentTimeMillis());
        DatabaseManager.getInstance(this).getHistoryDao().insert(entity);
        ToastUtils.showShort("已保存到：" + filePath);
    }

    /**
     * Frees the recorder first, then the display that feeds it, then the projection. Each field is
     * nulled, so a second call does nothing.
     */
    private void release() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
        if (projection != null) {
            projection.stop();
            projection = null;
        }
    }

    /**
     * Shows exactly one of the start and stop buttons and sets the caption to match.
     */
    private void showRunning(boolean running) {
        binding.ivVideoStart.setVisibility(running ? View.GONE : View.VISIBLE);
        binding.ivVideoStop.setVisibility(running ? View.VISIBLE : View.GONE);
        binding.tvCenterShow.setText(running ? "停止录制" : "开始录制");
    }

    private void floatingBar() {
        // Switching off needs no permission and just tells the service to hide the bubble.
        if (!binding.switchFloatingBar.isChecked()) {
            sendBal("isFloatView", 0);
            return;
        }
        XXPermissionManager.requestPermissions(this, false, isAll -> {
            if (isAll) {
                sendBal("isFloatView", 1);
            } else {
                // Puts the switch back so it does not show the bubble as on when the overlay
                // permission is missing.
                binding.switchFloatingBar.setChecked(false);
                ToastUtils.showShort("没有悬浮窗权限");
            }
        }, Manifest.permission.SYSTEM_ALERT_WINDOW);
    }

    private void sendBal(String key, int value) {
        Intent intent = new Intent("BalAction");
        // Limited to this package, so the broadcast goes only to this app's receivers.
        intent.setPackage(getPackageName());
        intent.putExtra(key, value);
        sendBroadcast(intent);
    }

    @Override
    protected void onDestroy() {
        // Saves a recording still running when the screen goes away.
        stopRecord();
        unregisterReceiver(stopReceiver);
        // Not finishing means the activity is being recreated, so the service is kept for the new
        // instance.
        if (isFinishing()) {
            stopService(new Intent(this, MediaService.class));
        }
        super.onDestroy();
    }
}
