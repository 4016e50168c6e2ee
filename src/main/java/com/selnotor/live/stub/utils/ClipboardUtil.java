/*
 * Puts a string on the system clipboard as plain text and shows a toast confirming the copy. Every
 * method repeats the same three steps through the application context from AppUtils. They differ
 * only in the toast string resource and in whether the copied text is formatted into it.
 */
package com.selnotor.live.stub.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;

public class ClipboardUtil {

    /**
     * The toast formats s into toast_id_copied, so the message shows the copied value itself.
     */
    public static void ClickCopy(String s) {
        ClipboardManager cm = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        // "simple text" is only the clip's label; an app that pastes reads s.
        ClipData mClipData = ClipData.newPlainText("simple text", s);
        // setPrimaryClip replaces whatever clip was on the clipboard before.
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_id_copied,s));
    }

    /**
     * Unlike ClickCopy, the toast resource takes no argument, so the link itself is not shown in
     * the message.
     */
    public static void ClickQrcodelink(String s) {
        ClipboardManager cm = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_link_copied));
    }

    /**
     * Same steps as ClickQrcodelink, with the share-room toast text and no argument.
     */
    public static void ClickCopyShareRoom(String s) {
        ClipboardManager cm = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_copied_share));
    }

    /**
     * Like ClickCopy, s is formatted into the toast, here with the WeChat message.
     */
    public static void CopyWeChat(String s) {
        ClipboardManager cm = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_wechat_copied, s));
    }

    /**
     * Like ClickCopy, s is formatted into the toast, here with the email message.
     */
    public static void CopyEmail(String s) {
        ClipboardManager cm = (ClipboardManager) AppUtils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("simple text", s);
        cm.setPrimaryClip(mClipData);
        ToastUtils.showToast(AppUtils.getApp().getString(R.string.toast_email_copied, s));

    }


}
