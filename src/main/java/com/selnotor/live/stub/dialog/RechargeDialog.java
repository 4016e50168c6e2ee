/*
 * Shows an image promo dialog: setImgBg loads a remote image into the body through GlideUtils, a
 * close view dismisses, and a "go" image forwards clicks, together with this dialog, to the
 * caller. The close handler is wired in the constructor right after the base constructor returns,
 * so it relies on mBinding being ready by then.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogRechargeBinding;

public class RechargeDialog extends BaseDialog<DialogRechargeBinding> {

    public RechargeDialog(Context context) {
        super(context);
        initView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge;
    }

    private void initView() {
        mBinding.rechargeClose.setOnClickListener(view -> dismiss());

    }

    public void setImgBg(String url) {
        GlideUtils.loadImage(mBinding.img,url);
    }

    /**
     * Returns this for chaining; the dialog stays open after the click unless the listener
     * dismisses the dialog it receives.
     */
    public RechargeDialog setRechargeGo(OnClickListener listener) {
        initButton(mBinding.rechargeGo, listener);
        return this;
    }

    private void initButton(ImageView button, OnClickListener listener) {

        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                listener.onClick(view, RechargeDialog.this);
            }
        });
    }

    public interface OnClickListener {
        void onClick(View view, Dialog dialog);
    }
}
