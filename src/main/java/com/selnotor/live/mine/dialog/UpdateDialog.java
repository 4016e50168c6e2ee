package com.selnotor.live.mine.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.DialogUpdateStBinding;

/**
 * 版本更新弹框: shows the dialog_update_st layout, which has no views of its own to set up.
 */
public class UpdateDialog extends BaseDialog<DialogUpdateStBinding> {

    public UpdateDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_st;
    }
}
