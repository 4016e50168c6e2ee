/*
 * Offers a delete option and a cancel option. Delete calls the listener's onDelete if one is set
 * and then closes the dialog, while cancel only closes it. setShowType can hide the delete option,
 * leaving only cancel.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogMusicDelorReportBinding;

public class MusicDelorReportDialog extends BaseDialog<DialogMusicDelorReportBinding> {

    private OnMusicDelOrReportListener mListener;

    public MusicDelorReportDialog(Context context) {
        super(context);
    }

    public void setShowType(int type) {// type 1 hides the delete option
        mBinding.tvDelete.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_music_delor_report;
    }

    @Override
    protected void initListener() {
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        // With no listener set, delete just closes the dialog without reporting anything.
        mBinding.tvDelete.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onDelete();
            }
            dismiss();
        });
    }

    public void setMusicDelOrReportListener(OnMusicDelOrReportListener mListener) {
        this.mListener = mListener;
    }


    public interface OnMusicDelOrReportListener {
        void onDelete();
    }

}
