// Stand-in for the video editor SDK's editor screen (com.huawei.hms.videoeditor.ui.api); not rebuilt: export copies a picked video.
package com.huawei.hms.videoeditor.ui.api;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.viterbi.common.R;

import java.io.File;
import java.io.IOException;

public class VideoEditorActivity extends AppCompatActivity {

    static final String EXTRA_START_MODE = "startMode";
    /** Error code passed to onMediaExportFailed when the copy fails. */
    public static final int ERROR_COPY = 1;

    private final ActivityResultLauncher<String> picker = registerForActivityResult(
            new ActivityResultContracts.GetContent(), this::export);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hms_video_editor);
        TextView mode = findViewById(R.id.tv_hms_start_mode);
        mode.setText("视频编辑（替身）启动模式：" + getIntent().getIntExtra(EXTRA_START_MODE, 0));
        findViewById(R.id.btn_hms_export).setOnClickListener(v -> picker.launch("video/*"));
    }

    /** Copies the picked video into the export folder off the main thread, then calls the callback. */
    private void export(Uri uri) {
        if (uri == null) return;
        File dir = getExternalFilesDir("export");
        if (dir == null) dir = new File(getFilesDir(), "export");
        // The name always ends in .mp4 whatever the picked file's format, because the bytes are
        // copied as they are instead of being encoded from an edit as the SDK's export does.
        File out = new File(dir, "export_" + System.currentTimeMillis() + ".mp4");
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok;
            try {
                ok = FileIOUtils.writeFileFromIS(out, getContentResolver().openInputStream(uri));
            } catch (IOException | RuntimeException e) {
                ok = false;
            }
            boolean success = ok;
            main.post(() -> {
                MediaExportCallBack cb = MediaApplication.getInstance().getCallBack();
                if (cb != null) {
                    if (success) cb.onMediaExportSuccess(out.getPath());
                    else cb.onMediaExportFailed(ERROR_COPY);
                }
                if (success) finish();
            });
        }).start();
    }
}
