/*
 * Shows a help screen with the app's file folder and five permission rows, each painted granted or
 * not granted from a live check. isPermission paints every row and runs from both initView and
 * onResume, so a change made in system settings shows when the user returns. Tapping a row
 * requests that row's permission through XXPermissionManager. Its callback repaints the row only
 * when all requested permissions come back granted, so a refusal leaves the row as it was until
 * the next onResume.
 */
package com.pelvalix.recording2.ui.mime.help;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelvalix.recording2.R;
import com.pelvalix.recording2.databinding.ActivityHelpBinding;
import com.pelvalix.recording2.ui.mime.main.MainContract;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

public class HelpActivity extends BaseActivity<ActivityHelpBinding, MainContract.Presenter> {

    /**
     * Built in isPermission from the Android version, so it stays null until initView has run.
     */
    private String[] permissions = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_help);
    }

    @Override
    public void initView() {
        // The shown path is the base file path for an empty subfolder with the package name
        // concatenated straight onto it.
        binding.tvFileSave.setText("文件位置："+VtbFileUtil.getBaseFilePath(mContext, "")+getPackageName());
        isPermission();
    }

    /**
     * 判断是否有权限
     */
    private void isPermission() {
        //权限判断
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From Android 11 (R) up, storage is asked for as MANAGE_EXTERNAL_STORAGE in place of
            // the read and write pair.
            permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
            };
        }

        // Every row follows one pattern, a check followed by okPermission or noPermission. Rows 1
        // to 5 cover the overlay permission, microphone, camera, the storage read and write pair,
        // and storage write alone.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            okPermission(binding.tvHelpPermission1);
        } else {
            noPermission(binding.tvHelpPermission1);
        }

        if (XXPermissionManager.isGranted(mContext, Manifest.permission.RECORD_AUDIO)) {
            okPermission(binding.tvHelpPermission2);
        } else {
            noPermission(binding.tvHelpPermission2);
        }

        if (XXPermissionManager.isGranted(mContext, Manifest.permission.CAMERA)) {
            okPermission(binding.tvHelpPermission3);
        } else {
            noPermission(binding.tvHelpPermission3);
        }

        // Row 4 checks the read and write pair in one call while row 5 checks write alone. The
        // click handler mirrors this by requesting the pair for row 4 and write alone for row 5.
        if (XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE , Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            okPermission(binding.tvHelpPermission4);
        } else {
            noPermission(binding.tvHelpPermission4);
        }

        if (XXPermissionManager.isGranted(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            okPermission(binding.tvHelpPermission5);
        } else {
            noPermission(binding.tvHelpPermission5);
        }

    }

    /**
     * Sets a row's colour and text from resources. Like any view update, it has to run on the main
     * thread.
     */
    public void okPermission(TextView textView){
        textView.setBackgroundResource(R.color.colorFaa);
        textView.setText(R.string.give_xxp);
    }

    /**
     * Counterpart of okPermission. Each path paints the colour and the text together, so a row
     * never shows a mix of the two states.
     */
    public void noPermission(TextView textView){
        textView.setBackgroundResource(R.color.color867);
        textView.setText(R.string.no_give_xxp);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-running the check here refreshes the rows after permissions are granted or revoked
        // outside the app.
        isPermission();
    }

    @Override
    public void onClickCallback(View v) {
        // Dispatch is by view id. Each cl_permission container requests the permission of the
        // tvHelpPermission row with the same number, so the ids and row numbers must stay paired.
        int id = v.getId();
        if (id == R.id.iv_two_title_back) {
            finish();
        } else if (id == R.id.cl_permission1) {
            XXPermissionManager.requestPermissions(mContext, false, isAll -> {
                // When isAll is false the row is left untouched until onResume repaints it from
                // the real state.
                if (isAll){
                    okPermission(binding.tvHelpPermission1);
                }
            }, Manifest.permission.SYSTEM_ALERT_WINDOW);

        } else if (id == R.id.cl_permission2) {
            XXPermissionManager.requestPermissions(mContext, false, isAll -> {
                if (isAll){
                    okPermission(binding.tvHelpPermission2);
                }

            }, Manifest.permission.RECORD_AUDIO);

        } else if (id == R.id.cl_permission3) {
            XXPermissionManager.requestPermissions(mContext, false, isAll -> {
                if (isAll){
                    okPermission(binding.tvHelpPermission3);
                }

            }, Manifest.permission.CAMERA);

        } else if (id == R.id.cl_permission4) {
            // Requests the read and write pair that isPermission checks for this row.
            XXPermissionManager.requestPermissions(mContext, false, isAll -> {
                if (isAll){
                    okPermission(binding.tvHelpPermission4);
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);


        } else if (id == R.id.cl_permission5) {
            XXPermissionManager.requestPermissions(mContext, false, isAll -> {
                if (isAll){
                    okPermission(binding.tvHelpPermission5);
                }

            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }

    }
}
