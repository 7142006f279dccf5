// Stand-in for the XXPermissions library (com.hjq.permissions): asks the system for runtime and special permissions.
package com.hjq.permissions;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {

    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(FragmentActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity(), fragment.getChildFragmentManager());
    }

    public static XXPermissions with(FragmentActivity activity) {
        return new XXPermissions(activity, activity.getSupportFragmentManager());
    }

    public XXPermissions permission(String... permissions) {
        if (permissions != null) {
            for (String p : permissions) {
                if (p != null && !this.permissions.contains(p)) this.permissions.add(p);
            }
        }
        return this;
    }

    /** Grants at once what is already held; otherwise a headless fragment asks the system. */
    public void request(OnPermissionCallback callback) {
        // For an empty permission list this stub reports onGranted with all set to true and raises
        // nothing. XXPermissions instead throws in debug mode when the list is empty.
        if (isGranted(activity, permissions.toArray(new String[0]))) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        Runnable add = () -> {
            RequestFragment fragment = new RequestFragment();
            fragment.permissions = permissions;
            fragment.callback = callback;
            fragmentManager.beginTransaction().add(fragment, null).commitAllowingStateLoss();
        };
        if (Looper.myLooper() == Looper.getMainLooper()) add.run();
        else new Handler(Looper.getMainLooper()).post(add);
    }

    public static boolean isGranted(Context context, String... permissions) {
        if (permissions == null) return true;
        for (String p : permissions) {
            if (!granted(context, p)) return false;
        }
        return true;
    }

    private static boolean granted(Context context, String permission) {
        if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)) {
            return Settings.canDrawOverlays(context);
        }
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
            }
            permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs the system requests one after another, then answers the callback and removes itself. */
    public static class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        private final List<String> runtime = new ArrayList<>();
        private final List<Intent> screens = new ArrayList<>();

        private final ActivityResultLauncher<String[]> runtimeLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestMultiplePermissions(), result -> next());
        private final ActivityResultLauncher<Intent> screenLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> next());

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) { // recreated by the system: nobody is waiting for the answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            Context context = requireContext();
            Uri pkg = Uri.parse("package:" + context.getPackageName());
            for (String p : permissions) {
                if (granted(context, p)) continue;
                if (Manifest.permission.SYSTEM_ALERT_WINDOW.equals(p)) {
                    screens.add(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, pkg));
                } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) && Build.VERSION.SDK_INT >= 30) {
                    screens.add(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, pkg));
                } else if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p)) {
                    if (!runtime.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) runtime.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                } else if (!runtime.contains(p)) {
                    runtime.add(p);
                }
            }
            if (!runtime.isEmpty()) {
                runtimeLauncher.launch(runtime.toArray(new String[0]));
            } else {
                next();
            }
        }

        private void next() {
            while (!screens.isEmpty()) {
                try {
                    screenLauncher.launch(screens.remove(0));
                    return;
                } catch (ActivityNotFoundException e) {
                    // no such settings screen on this device: the permission stays denied
                }
            }
            finishRequest();
        }

        private void finishRequest() {
            Context context = requireContext();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String p : permissions) {
                if (XXPermissions.granted(context, p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    String asked = Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(p) ? Manifest.permission.WRITE_EXTERNAL_STORAGE : p;
                    if (runtime.contains(asked) && !shouldShowRequestPermissionRationale(asked)) never = true;
                }
            }
            OnPermissionCallback cb = callback;
            callback = null;
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) cb.onDenied(denied, never);
        }
    }
}
