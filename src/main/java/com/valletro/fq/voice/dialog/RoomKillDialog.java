/*
 * Confirmation dialog with confirm and cancel buttons. Each button first dismisses the dialog and
 * then calls the matching RoomKillListener method, if one was set through setRoomCloseListener.
 * The width fraction reported to the base dialog is 0.78.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomKillBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class RoomKillDialog extends BaseDialog<DialogRoomKillBinding> {
    private RoomKillListener mListener;

    public RoomKillDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_kill;
    }

    public void setRoomCloseListener(RoomKillListener listener) {
        mListener = listener;
    }

    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.confirm, aVoid -> {
            // Dismissing before the callback means the dialog closes even when no listener is set.
            dismiss();
            if(mListener != null){
                mListener.onFocusKillRoom();
            }
        });

        ViewBindUtils.RxClicks(mBinding.cancel, aVoid -> {
            dismiss();
            if(mListener != null){
                mListener.onCancel();
            }
        });
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    public interface RoomKillListener{
        void onCancel();

        void onFocusKillRoom();
    }
}
