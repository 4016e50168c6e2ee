/*
 * Shows one image, loaded by GlideUtils from the string passed to setImg, in a dialog with a dim
 * amount of 0.8 and a width fraction of 1.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogInterestExampleBinding;

public class InterestExampleDialog extends BaseDialog<DialogInterestExampleBinding> {

    public InterestExampleDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_interest_example;
    }

    public void setImg(String img) {
        GlideUtils.loadImage(mBinding.img, img);
    }

    @Override
    protected float getDimAmount() {
        return 0.8f;
    }

    @Override
    protected float getWidthPercent() {
        return 1;
    }
}
