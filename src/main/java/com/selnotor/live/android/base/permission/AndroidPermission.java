package com.selnotor.live.android.base.permission;

/**
 * define other runtime permission
 */
public class AndroidPermission {
    //通知权限
    public static final String PERMISSION_NOTIFACTION = "permission_notifaction";
}
