// Stand-in for the XXPermissions library's result callback (com.hjq.permissions).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested permission is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those denied; never: a runtime one may not be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
