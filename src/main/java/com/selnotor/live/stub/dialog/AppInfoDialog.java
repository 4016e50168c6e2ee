/*
 * Shows a tips dialog with a build label and a button that closes it.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogInfoTipsBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class AppInfoDialog extends BaseDialog<DialogInfoTipsBinding> {

    public AppInfoDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_info_tips;
    }

    @Override
    protected void initListener() {
        // The build label is a fixed literal set while the listeners are wired, so it must be
        // edited by hand for each build.
        mBinding.buildTv.setText("Builds\uff1a2026/11/03 22:28:43");
        ViewBindUtils.RxClicks(mBinding.knownTv,aVoid -> dismiss());
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }
}
