/*
 * Stand-in for com.hjq.permissions.OnPermissionCallback (XXPermissions library, not a served
 * artifact): the answer to XXPermissions.request.
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
