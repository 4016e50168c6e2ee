/*
 * Prompts for a custom gift quantity through a custom keyboard bound to the input field.
 * Dismissing the dialog is how a value is submitted: the dismiss listener reads the trimmed text,
 * passes it to OnTextSendListener, then clears the field and hides the soft keyboard. The submit
 * button and the keyboard's complete key only dismiss when the text is non-empty and otherwise
 * show a toast; the back key clears the field first, so the listener then receives an empty
 * string.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.KeyboardUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.GiftOtherCountBinding;
import com.selnotor.live.stub.view.keyboard.KeyBoardActionListener;

public class RoomGiftOtherCountDialog extends BaseDialog<GiftOtherCountBinding> {
    private OnTextSendListener mOnTextSendListener;

    public RoomGiftOtherCountDialog(Context context) {
        super(context);
        initEditorAction();
        // Runs on every way of dismissing, including outside dismiss() calls, so the receiver must
        // accept an empty string.
        setOnDismissListener(dialogInterface -> {
            String text = mBinding.inputEdit.getText().toString().trim();
            if (mOnTextSendListener != null) {
                mOnTextSendListener.onTextSend(text);
            }

            //清理输入框中的消息
            mBinding.inputEdit.setText("");
            KeyboardUtils.hideSoftInput(mBinding.inputEdit);
        });
    }

    @Override
    protected void initListener() {
        // Repeats the keyboard's onComplete check so both ways of submitting apply the same
        // non-empty rule.
        mBinding.submitTv.setOnClickListener(view -> {
            if(!TextUtils.isEmpty(mBinding.inputEdit.getText().toString().trim())){
                dismiss();
            }else{
                ToastUtils.showToast(getContext().getString(R.string.toast_input_gift_quantity_stub));
            }

        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gift_other_count;
    }


    private void initEditorAction() {
        mBinding.systemkeyboard.setEditText(mBinding.inputEdit);
        mBinding.systemkeyboard.setOnKeyboardActionListener(new KeyBoardActionListener() {
            @Override
            public void onComplete() {
                if(!TextUtils.isEmpty(mBinding.inputEdit.getText().toString().trim())){
                    dismiss();
                }else{
                    ToastUtils.showToast(getContext().getString(R.string.toast_input_gift_quantity_stub));
                }

            }

            @Override
            public void onBack() {
                //清理输入框中的消息
                mBinding.inputEdit.setText("");
                dismiss();
            }

            @Override
            public void onClear() {
            }

            @Override
            public void onClearAll() {
            }

            @Override
            public void onTextChange(Editable s) {

                // String.matches needs the whole text to match, so only a field holding exactly
                // "0" is cleared: "0" becomes empty, while "05" and "10" are kept.
                if (mBinding.inputEdit.getText().toString().matches("^0")) {
                    mBinding.inputEdit.setText("");
                }
            }

        });
    }

    public void setOnTextSendListener(OnTextSendListener listener) {
        mOnTextSendListener = listener;
    }

    @Override
    protected float getDimAmount() {
        return 0.0f;
    }

    public interface OnTextSendListener {
        void onTextSend(String message);
    }
}
