/*
 * Sends a file to other apps: a FileProvider uri for the path plus a MIME type picked from its
 * suffix, opened in a share chooser with read access granted.
 */
package com.pelvalix.recording2.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareUtils {
    /**
     * Must match the authority of the FileProvider the app declares, or getUriForFile throws.
     */
    private static final String AUTHORITY = "com.pelvalix.recording2.fileprovider";

    /** Opens the system share sheet with the file at path. */
    public static void shareFile(Context context, String path) {
        File file = new File(path);
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        // Lower-cased first, so upper-case suffixes map to the same types.
        String suffix = VTBStringUtils.lastName(path).toLowerCase();
        String type;
        if (suffix.equals(".zip")) {
            type = "application/zip";
        } else if (suffix.equals(".mp4") || suffix.equals(".3gp") || suffix.equals(".mkv")
                || suffix.equals(".webm") || suffix.equals(".mov")) {
            type = "video/*";
        } else {
            // Any other suffix is shared with a wildcard type.
            type = "*/*";
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        // Read permission goes on the send intent and on the chooser, so the uri stays readable
        // through the chooser.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(send, "分享");
        chooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (!(context instanceof android.app.Activity)) {
            // A context that is not an activity needs NEW_TASK to start an activity.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
