/*
 * Process-wide queue that turns dialog beans into WholeDialogActivity launches, one launch per
 * bean. If the app is in the foreground, the queue is flushed at once. Otherwise the class
 * registers itself as an activity-lifecycle observer, flushes on the next resume and then
 * unregisters. When the dialog currently tracked by DialogManager is an UpdateDialog, launching
 * waits until that dialog is dismissed. The last listener passed in is kept so other code can
 * fetch it.
 */
package com.selnotor.live.stub.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.app.IActivityLifecycle;
import com.valletro.fq.core.dialog.DialogManager;
import com.selnotor.live.stub.support.bean.WholeDialogBean;

import java.util.ArrayList;
import java.util.List;

public class WholeDialogUtils extends IActivityLifecycle {
    /**
     * Volatile together with the double-checked lock in getInstance lets threads share one
     * instance without locking once it exists.
     */
    private static volatile WholeDialogUtils mInstance;
    private List<WholeDialogBean> beanList = new ArrayList<>();
    /**
     * Set while beans are waiting for the app to return to the foreground; it is cleared after the
     * queue is flushed.
     */
    private boolean needSwitchForegroundShowDlg;
    private OnClickDialogListener onClickDialogListener;

    public static WholeDialogUtils getInstance() {
        if (mInstance == null) {
            synchronized (WholeDialogUtils.class) {
                if (mInstance == null) {
                    mInstance = new WholeDialogUtils();
                }
            }
        }
        return mInstance;
    }

    public void showWholeDialog(Activity act, WholeDialogBean bean, OnClickDialogListener onClickDialogListener) {
        // Each call replaces the stored listener, so only the latest caller's listener can be
        // retrieved.
        this.onClickDialogListener = onClickDialogListener;
        // The bean is queued before the foreground check, so beans arriving while in the
        // background pile up and all launch together later.
        beanList.add(bean);
        if (ActivityCache.getInstance().isAppOnForeground()) {
            showDialog(act);
        } else {
            needSwitchForegroundShowDlg = true;
            addActivityLifecycle();
        }
    }

    private void showDialog(Context context) {
        Dialog dialog = DialogManager.getDialogManager().currentDialog();
        if (needWaitShow(dialog)) {
            // This replaces any dismiss listener the update dialog already had; the queue flushes
            // once that dialog closes.
            dialog.setOnDismissListener((dialog1) -> {
                startWholeAct(context);
            });
        } else {
            startWholeAct(context);
        }
    }

    private boolean needWaitShow(Dialog dialog) {
        String simpleName = null;
        if (dialog != null) {
            simpleName = dialog.getClass().getSimpleName();
        }
        // Only a dialog whose simple class name is exactly "UpdateDialog" delays the launch; any
        // other dialog, or no dialog, launches at once.
        return !TextUtils.isEmpty(simpleName) && simpleName.equals("UpdateDialog");
    }

    private void startWholeAct(Context context) {
        for (int i = 0; i < beanList.size(); i++) {
            startWholeAct(context, beanList.get(i));
        }
        // The list is cleared only after every bean has been launched, so each bean starts exactly
        // one activity.
        beanList.clear();
        needSwitchForegroundShowDlg = false;
    }

    private void startWholeAct(Context context, WholeDialogBean bean) {
        Intent intent = new Intent(context, WholeDialogActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * Seconds left before a push expires, for example ttl 60 with the push made 15500 ms ago gives
     * 60 - 15 = 45, because integer division drops the fraction.
     */
    private long remainingTimes(long pushTimes, int ttl) {
        return ttl - (System.currentTimeMillis() - pushTimes) / 1000;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The observer unregisters after the first flush, so later resumes do nothing until
        // another bean arrives in the background.
        if (needSwitchForegroundShowDlg) {
            showDialog(activity);
            removeActivityLifecycle();
        }
    }

    private void addActivityLifecycle() {
        ActivityCache.getInstance().addActivityLifecycle(this);
    }

    private void removeActivityLifecycle() {
        ActivityCache.getInstance().removeActivityLifecycle(this);
    }

    public OnClickDialogListener getOnClickDialogListener() {
        return onClickDialogListener;
    }
}
