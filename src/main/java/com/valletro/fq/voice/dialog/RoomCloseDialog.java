/*
 * Asks the user how to close a room. Either button first closes the dialog, then tells the
 * listener: confirm calls onCloseRoom and cancel calls onFocusCloseRoom. The dialog takes 78
 * percent of the width.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomCloseBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class RoomCloseDialog extends BaseDialog<DialogRoomCloseBinding> {

    private RoomCloseListener mListener;

    public RoomCloseDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_close;
    }

    public void setRoomCloseListener(RoomCloseListener listener) {
        this.mListener = listener;
    }

    @Override
    protected void initListener() {
        // Clicks go through ViewBindUtils.RxClicks. The dialog closes before the listener runs.
        ViewBindUtils.RxClicks(mBinding.confirm, (o) -> {
            dismiss();
            if (mListener != null) {
                mListener.onCloseRoom();
            }
        });
        // The cancel button does not simply back out: it reports onFocusCloseRoom when a listener
        // is set.
        ViewBindUtils.RxClicks(mBinding.cancel, (o -> {
            dismiss();
            if (mListener != null) {
                mListener.onFocusCloseRoom();
            }
        }));
    }


    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }

    /**
     * The host implements both callbacks, one for each button.
     */
    public interface RoomCloseListener {
        void onCloseRoom();

        void onFocusCloseRoom();
    }
}
