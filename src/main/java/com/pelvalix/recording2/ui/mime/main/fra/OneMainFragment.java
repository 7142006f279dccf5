/*
 * Home tab that starts the app's video tools: the video editor, the screen-recording screen and
 * the MP4-to-zip screen. videoEdit picks one video from the album and, by its id argument, opens
 * editing, opens cutting or zips the file. For zipping it stores the chosen Photo in mPhoto and
 * posts a message to a main-looper handler, which calls videoToZip. videoToZip builds the archive
 * on an IO thread and shows the outcome as a toast on the main thread. initView must run before
 * any click or pick, because every permission request reads the array it fills.
 */
package com.pelvalix.recording2.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ZipUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huawei.hms.videoeditor.ui.api.MediaApplication;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.common.VtbConstants;
import com.pelvalix.recording2.databinding.FraMainOneBinding;
import com.pelvalix.recording2.ui.mime.bal.BalActivity;
import com.pelvalix.recording2.ui.mime.cutVideo.CuttingActivity;
import com.pelvalix.recording2.ui.mime.editVideo.VideoEditActivity;
import com.pelvalix.recording2.ui.mime.zip.Mp4ToZipActivity;
import com.pelvalix.recording2.utils.GlideEngine;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.utils.XXPermissionManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    /**
     * Holds the last video picked in videoEdit; the same path is also passed on in the bundle.
     */
    private String path;
    private String[] permissions = null;
    /**
     * Written just before the handler message is sent and read when it is handled; the message
     * queue orders the write before the read.
     */
    private Photo mPhoto;
    /**
     * Only a message whose what equals the code sent in videoEdit's zip case starts videoToZip;
     * any other message is ignored.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 114514) {
                videoToZip(mPhoto);
            }
        }
    };

    @Override
    public void initView() {
        // API 30 and up asks for MANAGE_EXTERNAL_STORAGE instead of the read/write pair; camera
        // and microphone are asked for in both cases. p stays null until initView runs, and every
        // permission request here passes permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            permissions = new String[]{
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO
            };
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VTBEventMgr.getInstance().statEventTab(getActivity(), EventStatConstant.PAGE_TAB1);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Three different views lead to the same editor launch.
        if (id == R.id.iv_one_three1 || id == R.id.imageView2 || id == R.id.iv_one_three2) {
            // The editor opens only when isAll is true, meaning every permission in the array was
            // granted; otherwise nothing happens. The export callback is set right after the
            // launch.
            XXPermissionManager.requestPermissions(mContext, false, new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean isAll) {
                    if (isAll) {
                        MediaApplication.getInstance().launchEditorActivity(mContext, null);
                        MediaApplication.getInstance().setOnMediaExportCallBack(VtbConstants.callBack);
                    }
                }
            }, permissions);
        } else if (id == R.id.iv_one_three3) {
            //录屏生成zip
            skipAct(Mp4ToZipActivity.class);
        } else if (id == R.id.imageView) {
            //录屏
            skipAct(BalActivity.class);
        }
    }

    /**
     * id picks the target: 1 opens VideoEditActivity with key VideoFilePath, 2 opens
     * CuttingActivity with key videoPath, and 3 zips the file. Any other value picks a video and
     * then does nothing with it.
     */
    private void videoEdit(int id) {
        XXPermissions.with(this)
                .permission(permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                .onlyVideo()
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        // Only the first selected item is used, and only if its
                                        // file exists. An empty selection or a missing file leaves
                                        // path and mPhoto unchanged.
                                        if (photos.size() > 0)
                                            if (new File(photos.get(0).path).exists()) {
                                                path = photos.get(0).path;
                                                Log.i("tvFile", "" + photos.get(0).name);
                                                Bundle bundle = new Bundle();
                                                switch (id) {
                                                    case 1:
                                                        bundle.putString("VideoFilePath", path);
                                                        skipAct(VideoEditActivity.class, bundle);
                                                        break;
                                                    case 2:
                                                        //手动切片
                                                        bundle.putString("videoPath", path);
                                                        skipAct(CuttingActivity.class, bundle);
                                                        break;
                                                    case 3:
                                                        //转zip包
                                                        mPhoto = photos.get(0);
                                                        // Zipping is handed to the main-thread handler
                                                        // instead of being called directly from the album
                                                        // callback.
                                                        handler.sendEmptyMessage(114514);
                                                        break;
                                                }
                                            }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        OnPermissionCallback.super.onDenied(permissions, never);
                    }
                });
    }

    /**
     * Registered while the field is initialized, which happens before the fragment is created, as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                    }
                }
            }
    );

    private void videoToZip(Photo photo) {
        // The body runs on the IO scheduler and the subscriber runs on the main thread, where the
        // toast must be shown. The body emits exactly one name.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            String filename = "";
            try {
                SimpleDateFormat s = new SimpleDateFormat("yyyy年MM月dd日_HH:mm");
                // The archive goes into the recording2_zip folder under the app's base file path.
                String filePath = VtbFileUtil.getBaseFilePath(mContext, "recording2_zip", false);
                // The name is the formatted time followed by video.zip; for example, a file zipped
                // at 14:05 gets a name ending in _14:05video.zip.
                filename = filePath + "/" + s.format(System.currentTimeMillis()) + "video" + ".zip";
                String finalFilename = filename;
                // The archive is written only after the permissions are granted. An IOException
                // inside that callback is only logged and does not change the name that is
                // emitted.
                XXPermissions.with(this)
                        .permission(permissions)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                try {
                                    Log.i("ZipUtils", "" + ZipUtils.zipFile(photo.path, finalFilename));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                OnPermissionCallback.super.onDenied(permissions, never);
                            }
                        });
                // The archive entries are listed for the log. An IOException from any call in this
                // try block resets filename to empty.
                List<String> files = ZipUtils.getFilesPath(new File(filename));
                for (int i = 0; i < files.size(); i++) {
                    Log.i("压缩包", "" + files.get(i));
                }
            } catch (IOException e) {
                e.printStackTrace();
                filename = "";
            } finally {
                // The finally block always emits filename. It is empty after an IOException, when
                // the archive could not be written or read back.
                emitter.onNext(filename);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String s) throws Throwable {
                        // A one-character string also counts as a failure, so in practice only a
                        // real path gives the success toast that shows it.
                        if (!s.isEmpty() && s.length() > 1) {
                            ToastUtils.showShort("压缩完成 路径->" + s);
                        } else {
                            ToastUtils.showShort("压缩失败");
                        }
                    }
                });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }
}
