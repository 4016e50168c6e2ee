/*
 * Lets the user pick a sex and reports it through UpdateSexListener as 1 for man or 2 for woman.
 * Picking does not close the dialog, so the listener must dismiss it if needed. Cancel only
 * dismisses.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogUpdateSexBinding;

public class EditSexDialog extends BaseDialog<DialogUpdateSexBinding> {

    private UpdateSexListener updateSexListener;

    public EditSexDialog(Context context, UpdateSexListener updateSexListener) {
        super(context);
        this.updateSexListener = updateSexListener;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update_sex;
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.cancelTv, aVoid -> dismiss());
        subscribeClick(mBinding.manLl, aVoid -> {
            // A null listener makes both choices do nothing while the dialog stays open.
            if (updateSexListener != null) {
                updateSexListener.updateSex(1);
            }
        });

        subscribeClick(mBinding.womanLl, aVoid -> {
            if (updateSexListener != null) {
                updateSexListener.updateSex(2);
            }
        });

    }

    public interface UpdateSexListener {
        void updateSex(int sex);
    }
}
