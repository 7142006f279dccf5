// Stand-in for the maker's base library: its file helper (app folders on shared storage).
package com.viterbi.common.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class VtbFileUtil {

    public static String getBaseFilePath(Context context, String dir) {
        return getBaseFilePath(context, dir, true);
    }

    public static String getBaseFilePath(Context context, String dir, boolean endWithSeparator) {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        if (!folder.exists()) {
            folder.mkdirs();
        }
        String path = folder.getAbsolutePath();
        return endWithSeparator ? path + File.separator : path;
    }

    public static boolean delete(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
