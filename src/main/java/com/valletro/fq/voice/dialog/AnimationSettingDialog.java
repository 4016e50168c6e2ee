/*
 * Bottom dialog with two toggles persisted through KVUtils, both defaulting to on. The enter
 * toggle is stored under "IsOpenDukeSvga" and the gift toggle under "IsCloseSvga". Each change is
 * written at once through onToggle, and the saved values are read back into the toggles when the
 * dialog is built.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.DialogAnimSettingBinding;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.view.ToggleButton;

public class AnimationSettingDialog extends BaseDialog<DialogAnimSettingBinding> implements
        ToggleButton.OnToggleChangedListener {

    public AnimationSettingDialog(@NonNull Context context) {
        super(context);
        // Runs in the constructor, relying on mBinding being ready once super(context) returns.
        setData();
    }

    private void setData() {
        mBinding.enterToggle.setOnToggleChangedListener(this);
        mBinding.giftToggle.setOnToggleChangedListener(this);
        boolean isClose = KVUtils.getBoolean("IsCloseSvga", true);
        boolean isOpen = KVUtils.getBoolean("IsOpenDukeSvga", true);
        mBinding.enterToggle.setToggle(isOpen, true);
        mBinding.giftToggle.setToggle(isClose, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anim_setting;
    }


    @Override
    public void showAtBottom() {
        super.showAtBottom();
    }

    @Override
    public void onToggle(ToggleButton toggleButton, boolean on) {
        // The toggle's view id selects the storage key, and its new state is stored unchanged.
        int id = toggleButton.getId();
        if (id == R.id.enter_toggle) {
            KVUtils.put("IsOpenDukeSvga", on);
        } else if (id == R.id.gift_toggle) {
            KVUtils.put("IsCloseSvga", on);
        }
    }
}
