/*
 * A dialog showing a room's play rules. setPlayIntro writes the title straight into titleTv and
 * passes the intro through the layout's data-binding variable. The close icon dismisses the
 * dialog.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogRoomPlayBinding;

/**
 * 房间玩法说明，内容通过数据绑定变量 playIntro 显示
 */
public class RoomPlayDialog extends BaseDialog<DialogRoomPlayBinding> {

    public RoomPlayDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_room_play;
    }

    @Override
    protected void initListener() {
        mBinding.closeIv.setOnClickListener(v -> dismiss());
    }

    /**
     * The intro goes through the binding variable and not straight into a view.
     * executePendingBindings applies it at once rather than on the next frame, so the text is
     * already shown when this returns.
     */
    public void setPlayIntro(String title, String intro) {
        mBinding.titleTv.setText(title);
        mBinding.setPlayIntro(intro);
        mBinding.executePendingBindings();
    }

    @Override
    protected float getWidthPercent() {
        return 0.78f;
    }
}
