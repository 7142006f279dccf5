/*
 * Sets the activity_cutting layout and does nothing else.
 */
package com.pelvalix.recording2.ui.mime.cutVideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.pelvalix.recording2.R;

public class CuttingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cutting);
    }
}
