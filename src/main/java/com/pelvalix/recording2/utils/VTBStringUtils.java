package com.pelvalix.recording2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;

public class VTBStringUtils {
    private static final int THUMB_SIZE = 320;

    /**
     * The first frame of the video at path, or null when the file cannot be read.
     * thumbnail true scales the frame down to at most THUMB_SIZE px on its longer side (for lists).
     */
    public static Bitmap getBitmap(Context context, String path, boolean thumbnail) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null || !thumbnail) {
                return frame;
            }
            int max = Math.max(frame.getWidth(), frame.getHeight());
            if (max <= THUMB_SIZE) {
                return frame;
            }
            float scale = (float) THUMB_SIZE / max;
            return Bitmap.createScaledBitmap(frame, Math.round(frame.getWidth() * scale),
                    Math.round(frame.getHeight() * scale), true);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** The suffix of the file name with its dot (".gif"), or "" when there is none. */
    public static String lastName(String path) {
        if (path == null) {
            return "";
        }
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot);
    }
}
