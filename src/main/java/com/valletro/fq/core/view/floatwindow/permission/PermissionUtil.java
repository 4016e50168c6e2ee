/*
 * Reports whether a runtime permission is granted to the given context via ContextCompat; any
 * result other than PERMISSION_GRANTED yields false.
 */
package com.valletro.fq.core.view.floatwindow.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtil {

    /**
     * 是否已获得该运行时权限
     */
    public static boolean hasSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
