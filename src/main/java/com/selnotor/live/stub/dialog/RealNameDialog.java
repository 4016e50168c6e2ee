/*
 * Shows a two-button dialog that the base class hooks size to 77% width over a background dimmed
 * by half. setLeftButton and setRightButton return this so they can be chained, and each click
 * hands the caller the pressed view plus this dialog, so the handler decides whether to dismiss.
 */
package com.selnotor.live.stub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogRealnameBinding;

public class RealNameDialog extends BaseDialog<DialogRealnameBinding> {

    public RealNameDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_realname;
    }

    public RealNameDialog setLeftButton(OnClickListener listener) {
        initButton(mBinding.leftButton, listener);
        return this;
    }

    public RealNameDialog setRightButton(OnClickListener listener) {
        initButton(mBinding.rightButton, listener);
        return this;
    }

    /**
     * The listener is captured and only called at click time, so it must be non-null by then;
     * calling a setter again replaces the button's earlier handler.
     */
    private void initButton(Button button, OnClickListener listener) {

        button.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                listener.onClick(view, RealNameDialog.this);
            }
        });
    }

    /**
     * Passing the dialog lets a handler dismiss or inspect it without keeping its own reference.
     */
    public interface OnClickListener {
        void onClick(View view, Dialog dialog);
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
