/*
 * Sets the activity_video_edit layout and does nothing else.
 */
package com.pelvalix.recording2.ui.mime.editVideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.recording2.R;

public class VideoEditActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_edit);
    }
}
