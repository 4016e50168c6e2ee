/*
 * Shows a full-width dialog for entering a four-character room password in the lineview input.
 * Showing it at the bottom clears and focuses the input, and dismissing it clears the input again
 * and hides the soft keyboard, so each showing starts empty. The confirm view passes the text to
 * onPasswordListener only when it is exactly four characters long, and the dialog stays open,
 * leaving dismissal to the listener.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogStRoomPassInputBinding;

public class STRoomPasswordInputDialog extends BaseDialog<DialogStRoomPassInputBinding> implements VerifyEditText.OnInputListener {


    onPasswordListener mListener;

    public STRoomPasswordInputDialog(Context context) {
        super(context);
        setOnDismissListener(dialogInterface -> {
            mBinding.lineview.clearInputContent();
            KeyboardUtils.hideSoftInput(mBinding.lineview.getEditText());

        });
    }

    @Override
    public void showAtBottom() {
        super.showAtBottom();
        mBinding.lineview.clearInputContent();
        mBinding.lineview.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_st_room_pass_input;
    }

    @Override
    protected void initListener() {
        mBinding.inputPass.setOnClickListener((v) -> {
            if (mListener != null) {
                // With no listener set, a tap does nothing at all, not even the length toast.
                if (mBinding.lineview.getInputContent().length() == 4) {
                    mListener.subimt(mBinding.lineview.getInputContent());
                } else {
                    ToastUtils.showToast(getContext().getString(R.string.toast_input_4digit_password_stub));
                }

            }
        });
    }

    @Override
    public void onInputComplete(String text) {
        LogUtils.i("输入密码弹框--onInputComplete--", "===" + mBinding.lineview.getEditText());
        // The confirm view's clickability follows the input callbacks: afterTextChanged disables
        // it on any text change, and onInputComplete enables it again.
        mBinding.inputPass.setClickable(true);
    }

    @Override
    public void afterTextChanged(int length) {
        mBinding.inputPass.setClickable(false);
    }

    public void setOnDlgListener(onPasswordListener listener) {
        mListener = listener;
    }

    @Override
    protected float getWidthPercent() {
        return 1.0f;
    }

    public interface onPasswordListener {
        void subimt(String pas);
    }
}
