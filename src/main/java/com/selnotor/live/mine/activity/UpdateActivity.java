/*
 * Hosts UpdateDialog: it injects ARouter parameters, shows the dialog when created and dismisses
 * it when destroyed.
 */
package com.selnotor.live.mine.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selnotor.live.mine.dialog.UpdateDialog;

public class UpdateActivity extends FragmentActivity {

    private UpdateDialog mUpdateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        showUpdateDialog();
    }

    private void showUpdateDialog() {
        // The dialog is created once and not shown again while it is already showing.
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog(this);
        }
        if (mUpdateDialog.isShowing()) {
            return;
        }
        mUpdateDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog from outliving its activity's window.
        if (mUpdateDialog != null) {
            mUpdateDialog.dismiss();
            mUpdateDialog = null;
        }
        super.onDestroy();
    }
}
