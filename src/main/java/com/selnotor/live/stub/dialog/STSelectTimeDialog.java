/*
 * Offers a menu of fixed durations, reports the chosen one in seconds to OnSelectTimeListener, and
 * then dismisses; the cancel option dismisses without reporting anything. The listener is
 * optional, and every option still closes the dialog when none is set.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogStSelectTimeBinding;

public class STSelectTimeDialog extends BaseDialog<DialogStSelectTimeBinding> {

    private OnSelectTimeListener mListener;

    public STSelectTimeDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_st_select_time;
    }

    @Override
    protected void initListener() {
        mBinding.oneTv.setOnClickListener(v -> {
            if (mListener != null) {
                // 10 * 60 gives 600 seconds; the next two options send 1800 and 3600.
                mListener.onSelected(10 * 60);
            }
            dismiss();
        });
        mBinding.threeTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelected(30 * 60);
            }
            dismiss();
        });
        mBinding.sixTv.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onSelected(60 * 60);
            }
            dismiss();
        });
        mBinding.permanentTv.setOnClickListener(v -> {
            if (mListener != null) {
                // -1 is sent for the permanent option, so receivers must handle it separately from
                // positive second counts.
                mListener.onSelected(-1);
            }
            dismiss();
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());

    }

    public void setOnSelectTimeListener(OnSelectTimeListener listener) {
        mListener = listener;
    }

    public interface OnSelectTimeListener {
        void onSelected(int time);
    }
}
