/*
 * Shows a tips dialog at 74% width; setContent sets its message text, and a click on the
 * acknowledge view, wired through ViewBindUtils.RxClicks, closes it.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogSexTipsBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class SexTipsDialog extends BaseDialog<DialogSexTipsBinding> {
    public SexTipsDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_sex_tips;
    }

    public void setContent(String content) {
        mBinding.tipsTv.setText(content);
    }

    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.knownTv, o -> {
            dismiss();
        });
    }

    @Override
    protected float getWidthPercent() {
        return 0.74f;
    }
}
