/*
 * Zips one picked video into the "recording2_zip" folder and lists the zips made. initView builds
 * the DAO and the adapter and loads the rows of type "zip". Picking a video runs videoToZip on an
 * io thread. There it picks a free name, zips, deletes a failed output and inserts a history row,
 * then the list is reloaded on the main thread. Each list row can share its file or delete the
 * file and its row.
 */
package com.pelvalix.recording2.ui.mime.zip;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ZipUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.pelvalix.recording2.R;
import com.pelvalix.recording2.dao.DatabaseManager;
import com.pelvalix.recording2.dao.VideoHistoryDao;
import com.pelvalix.recording2.databinding.ActivityMp4ToZipBinding;
import com.pelvalix.recording2.entitys.VideoHistoryEntity;
import com.pelvalix.recording2.ui.adapter.ZipAdapter;
import com.pelvalix.recording2.utils.GlideEngine;
import com.pelvalix.recording2.utils.ShareUtils;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.VtbFileUtil;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Zips one picked video into the "recording2_zip" folder and lists the zips made (type "zip").
 */
public class Mp4ToZipActivity extends BaseActivity<ActivityMp4ToZipBinding, BasePresenter> implements BaseAdapterOnClick {
    /**
     * Backing list for the adapter; showList refills it from the DAO.
     */
    private final List<VideoHistoryEntity> list = new ArrayList<>();
    private ZipAdapter adapter;
    private VideoHistoryDao dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_mp4_to_zip);
    }

    @Override
    public void initView() {
        dao = DatabaseManager.getInstance(mContext).getHistoryDao();
        binding.rvZip.setLayoutManager(new LinearLayoutManager(mContext));
        // Passing this routes row clicks to baseOnClick.
        adapter = new ZipAdapter(mContext, list, R.layout.item_video, this);
        binding.rvZip.setAdapter(adapter);
        showList();
    }

    @Override
    public void bindEvent() {
        // Passing this makes onClickCallback receive the layout's clicks.
        binding.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.tv_make_zip) {
            // onlyVideo limits the album to videos.
            EasyPhotos.createAlbum(this, false, true, GlideEngine.getInstance())
                    .onlyVideo()
                    .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                            // Only the first pick is zipped; a cancel or an empty result does
                            // nothing.
                            if (photos != null && !photos.isEmpty()) {
                                videoToZip(photos.get(0).path);
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        }
    }

    private void showList() {
        list.clear();
        // Only rows of type "zip" are listed; screen recordings in the same table stay out.
        list.addAll(dao.queryAll("zip"));
        adapter.addAllAndClear(list);
    }

    private void videoToZip(String src) {
        // Folder path taken on the main thread before the work moves to io.
        String dir = VtbFileUtil.getBaseFilePath(mContext, "recording2_zip", false);
        Single.fromCallable(() -> {
            // Milliseconds in the name, and a counter if that name is already taken.
            String base = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
            String name = base + ".zip";
            // If the base name is already taken, this tries base_1.zip, then base_2.zip, until one
            // is free.
            for (int n = 1; new File(dir, name).exists(); n++) {
                name = base + "_" + n + ".zip";
            }
            String path = dir + "/" + name;
            boolean ok;
            try {
                // A false return and an IOException are handled the same way.
                ok = ZipUtils.zipFile(src, path);
            } catch (IOException e) {
                ok = false;
            }
            if (!ok) {
                // Removes any partial zip, and the throw sends control to the error toast instead
                // of inserting a row.
                new File(path).delete();
                throw new IOException("zip failed: " + src);
            }
            // Inserted on the io thread; type "zip" makes the next showList pick it up.
            VideoHistoryEntity entity = new VideoHistoryEntity();
            entity.setName(name);
            entity.setPath(path);
            entity.setCreateTime(System.currentTimeMillis());
            entity.setType("zip");
            dao.insert(entity);
            return path;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // The activity may be gone by the time the zip finishes; the list is reloaded
                    // only if it still exists, but the toast shows either way.
                    if (!isDestroyed()) {
                        showList();
                    }
                    ToastUtils.showShort("压缩完成 路径->" + path);
                }, e -> ToastUtils.showShort("压缩失败"));
    }

    @Override
    public void baseOnClick(View v, int position, Object item) {
        // Adapter items are VideoHistoryEntity rows, so the cast holds.
        VideoHistoryEntity entity = (VideoHistoryEntity) item;
        int id = v.getId();
        if (id == R.id.tv_video_share) {
            File file = new File(entity.getPath());
            // The file may have been removed outside the app while its row remains.
            if (file.exists()) {
                ShareUtils.shareFile(mContext, file.getPath());
            } else {
                ToastUtils.showShort("分享文件不存在");
            }
        } else if (id == R.id.tv_video_deleter) {
            DialogUtil.showConfirmRreceiptDialog(mContext, "", "删除文件！", new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    // Deletes the file, the database row and the list entry, then redraws.
                    VtbFileUtil.delete(entity.getPath());
                    dao.delete(entity);
                    // VideoHistoryEntity keeps Object.equals, so this removes the same instance
                    // the row holds.
                    list.remove(entity);
                    adapter.addAllAndClear(list);
                }

                @Override
                public void cancel() {
                }
            });
        }
    }
}
