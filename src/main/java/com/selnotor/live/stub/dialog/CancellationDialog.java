/*
 * Shows a full-width cancellation dialog whose close icon dismisses it; the constructor wires the
 * icon once BaseDialog's setup has run.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogCancellationBinding;

public class CancellationDialog extends BaseDialog<DialogCancellationBinding> {
    public CancellationDialog(Context context) {
        super(context);
        initView();
    }
    private void initView(){
        // Dismissing is the only behaviour wired in this class.
        mBinding.closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.dialog_cancellation;
    }

    @Override
    protected float getWidthPercent() {
        return 1f;
    }
}
