/*
 * A dialog with a message and two buttons whose click handlers are supplied by the caller and
 * receive the clicked view and this dialog. Clicking a button does not close the dialog by itself,
 * so a handler that should close it must dismiss the dialog it is given.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogExchangeBinding;

public class ExchangeDialog extends BaseDialog<DialogExchangeBinding> {

    public ExchangeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_exchange;
    }

    /**
     * Returns this dialog so the left and right buttons can be set in one chained call.
     */
    public ExchangeDialog setLeftButton(OnClickListener listenr) {
        initButton(mBinding.leftButton, listenr);
        return this;
    }

    public ExchangeDialog setRightButton(OnClickListener listener) {
        initButton(mBinding.rightButton, listener);
        return this;
    }

    public void setTitle(String title) {
        mBinding.content.setText(title);
    }

    private void initButton(Button btn, OnClickListener listener) {
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v, ExchangeDialog.this);
            }
        });
    }

    public interface OnClickListener {
        void onClick(View v, Dialog dialog);
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected float getWidthPercent() {
        return 0.77f;
    }
}
