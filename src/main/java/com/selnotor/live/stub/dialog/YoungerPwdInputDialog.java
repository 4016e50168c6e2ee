/*
 * Shows a password dialog whose title is picked from the open and room-password flags, and reads
 * input from a verify-style input view. The confirm button passes the entered text to the
 * registered listener only when it is exactly four characters long. The input view's callbacks
 * switch the confirm button's clickability on and off. Cancel tells the listener and then
 * dismisses, and every dismissal clears the input and hides the soft keyboard.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogYoungerPwdInputBinding;

public class YoungerPwdInputDialog extends BaseDialog<DialogYoungerPwdInputBinding>  implements VerifyEditText.OnInputListener
{

    onPasswordListener mListener;
    boolean isRoomPsd;

    boolean isOpen;
    public YoungerPwdInputDialog(Context context,boolean isOpen,boolean isRoomPsd) {
        super(context);
        this.isOpen = isOpen;
        this.isRoomPsd = isRoomPsd;
        // This call must come after both flags are assigned, because initListener reads them to
        // choose the title.
        initListener();
        setCanceledOnTouchOutside(false);

        setOnDismissListener((di) -> {
            mBinding.lineview.clearInputContent();
            KeyboardUtils.hideSoftInput(mBinding.lineview.getEditText());
        });
    }

    @Override
    public void show() {
        super.show();
        // Clears any leftover digits each time the dialog is shown, so a reopened dialog starts
        // empty.
        mBinding.lineview.clearInputContent();
        mBinding.lineview.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_younger_pwd_input;
    }

    @Override
    protected void initListener() {

        // The room-password title wins whenever isRoomPsd is true; otherwise isOpen chooses
        // between the disable and set texts.
        if (!isRoomPsd){

            String title = isOpen? getContext().getString(R.string.teen_mode_disable_title):getContext().getString(R.string.teen_mode_set_title);
            mBinding.title.setText(title);
        }else {
            mBinding.title.setText(getContext().getString(R.string.dialog_room_password_title));
        }

        mBinding.inputPass.setOnClickListener(view -> {
            // With no listener registered, a tap does nothing at all, not even the length toast.
            if (mListener != null){
                // For example, "123" shows the toast, while "1234" is passed to the listener.
                if (mBinding.lineview.getInputContent().length() != 4){
                    ToastUtils.showToast(getContext().getString(R.string.toast_input_4digit_password_stub) );
                }else {
                    mListener.subimt(mBinding.lineview.getInputContent());
                }
            }
        });

        mBinding.tvCancel.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.cancel();
            }
            // Dismissing here also runs the dismiss listener, which clears the input and hides the
            // keyboard.
            dismiss();
        });
    }

    @Override
    public void onInputComplete(String content) {
        LogUtils.i("输入密码弹框--onInputComplete--","===" + ((DialogYoungerPwdInputBinding)mBinding).lineview.getEditText());
        // Completing the input makes confirm clickable again; any later text change disables it.
        mBinding.inputPass.setClickable(true);
    }

    @Override
    public void afterTextChanged(int changeCount) {
        mBinding.inputPass.setClickable(false);
    }


    public void setOnDlgListener(onPasswordListener listener){
        mListener = listener;
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }


    public interface onPasswordListener{
        void cancel();
        void subimt(String password);
    }
}
