// Stand-in for the maker's base library permission helper (com.viterbi.common.utils.XXPermissionManager), over XXPermissions.
package com.viterbi.common.utils;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

public class XXPermissionManager {

    public interface PermissionListener {
        /** isAll: every requested permission is granted. */
        void requestResult(boolean isAll);
    }

    public static boolean isGranted(Context context, String... permissions) {
        return XXPermissions.isGranted(context, permissions);
    }

    public static void requestPermissions(FragmentActivity activity, boolean showTips, PermissionListener listener, String... permissions) {
        XXPermissions.with(activity).permission(permissions).request(toCallback(listener));
    }

    public static void requestPermissions(Fragment fragment, boolean showTips, PermissionListener listener, String... permissions) {
        XXPermissions.with(fragment).permission(permissions).request(toCallback(listener));
    }

    private static OnPermissionCallback toCallback(PermissionListener listener) {
        return new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                if (all && listener != null) listener.requestResult(true);
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                if (listener != null) listener.requestResult(false);
            }
        };
    }
}
