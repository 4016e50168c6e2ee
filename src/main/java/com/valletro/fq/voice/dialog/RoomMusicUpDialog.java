/*
 * Message dialog: setMessage writes text into the content view, and the cancel button only
 * dismisses. The width fraction reported to the base dialog is 0.78.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomUpMusicBinding;
import com.selnotor.live.stub.utils.ViewBindUtils;

public class RoomMusicUpDialog extends BaseDialog<DialogRoomUpMusicBinding> {

    public RoomMusicUpDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_up_music;
    }

    @Override
    protected void initListener() {
        ViewBindUtils.RxClicks(mBinding.cancel, aVoid -> dismiss());
    }

    /**
     * Uses the binding the base class creates, so this can be called before the dialog is shown.
     */
    public void setMessage(String text){
        mBinding.contentTv.setText(text);
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }
}
