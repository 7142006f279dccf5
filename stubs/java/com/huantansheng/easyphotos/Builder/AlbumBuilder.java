// Stand-in for the EasyPhotos album picker's builder (com.huantansheng.easyphotos): one video from the system picker.
package com.huantansheng.easyphotos.Builder;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.FileIOUtils;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class AlbumBuilder {

    private final FragmentActivity activity;

    public AlbumBuilder(FragmentActivity activity) {
        this.activity = activity;
    }

    public AlbumBuilder onlyVideo() {
        return this;
    }

    public void start(SelectCallback callback) {
        PickFragment fragment = new PickFragment();
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    /** A real file for the picked uri: its file path, the MediaStore DATA column, or a copy in the cache dir. */
    static Photo toPhoto(Context context, Uri uri) throws IOException {
        Photo photo = new Photo();
        if ("file".equals(uri.getScheme())) {
            photo.path = uri.getPath();
            photo.name = new File(photo.path).getName();
            return photo;
        }
        try (Cursor c = context.getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int data = c.getColumnIndex(MediaStore.MediaColumns.DATA);
                int name = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (data >= 0) photo.path = c.getString(data);
                if (name >= 0) photo.name = c.getString(name);
            }
        }
        if (photo.name == null) photo.name = photo.path != null ? new File(photo.path).getName() : "video_" + System.currentTimeMillis() + ".mp4";
        if (photo.path == null || !new File(photo.path).canRead()) {
            File copy = new File(new File(context.getCacheDir(), "picked"), photo.name);
            if (!FileIOUtils.writeFileFromIS(copy, context.getContentResolver().openInputStream(uri))) {
                throw new IOException("cannot copy " + uri);
            }
            photo.path = copy.getPath();
        }
        return photo;
    }

    /** Headless fragment: opens the system picker and answers the callback (off the main thread for copies). */
    public static class PickFragment extends Fragment {
        SelectCallback callback;

        private final ActivityResultLauncher<String> picker = registerForActivityResult(
                new ActivityResultContracts.GetContent(), this::onPicked);

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated by the system: nobody is waiting for the answer
                done();
            } else {
                picker.launch("video/*");
            }
        }

        private void onPicked(Uri uri) {
            SelectCallback cb = callback;
            Context context = requireContext().getApplicationContext();
            done();
            if (uri == null) {
                cb.onCancel();
                return;
            }
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                Photo photo;
                try {
                    photo = toPhoto(context, uri);
                } catch (IOException | RuntimeException e) {
                    photo = null;
                }
                ArrayList<Photo> photos = new ArrayList<>();
                if (photo != null) photos.add(photo);
                // isOriginal is always false here. EasyPhotos passes whether the user ticked its
                // original-image option.
                main.post(() -> cb.onResult(photos, false));
            }).start();
        }

        private void done() {
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
