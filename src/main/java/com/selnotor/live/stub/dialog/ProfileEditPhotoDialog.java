/*
 * Shows a bottom menu fragment with a photo action, a delete action and a cancel action; the photo
 * and delete actions call the OnMultipleSelectedListener and then dismiss. Its views come from the
 * mBinding binding supplied by BaseDialogFragment, and initListener wires the click handlers. The
 * crop, max-count and GIF setters only store their values in fields.
 */
package com.selnotor.live.stub.dialog;

import android.view.View;

import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogProfileEditPhotoBinding;

import java.util.List;

public class ProfileEditPhotoDialog extends BaseDialogFragment<DialogProfileEditPhotoBinding> {
    private OnPhotoSelectedListener mListener;
    private OnMultipleSelectedListener mMultipleSelectedListener;
    private boolean enableCrop = true;
    /**
     * Defaults to a single selection until setMaxSelectNum changes it.
     */
    private int mMaxSelectNum = 1;
    private boolean mIsGif;
    private int mMaxCropImageSize;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_profile_edit_photo;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {
        mBinding.tvCancle.setOnClickListener(view -> dismiss());
        // The listener is optional, and the dialog dismisses whether or not one is set.
        mBinding.photoTv.setOnClickListener(view -> {
            if (mMultipleSelectedListener != null) {
                mMultipleSelectedListener.openPhoto();
            }
            dismiss();
        });
        mBinding.tvDelete.setOnClickListener(view -> {
            if (mMultipleSelectedListener != null) {
                mMultipleSelectedListener.onDelete();
            }
            dismiss();
        });
    }

    public void setOnMultipleSelectedListener(OnMultipleSelectedListener mMultipleSelectedListener) {
        this.mMultipleSelectedListener = mMultipleSelectedListener;
    }

    public void setEnableCrop(boolean enable) {
        enableCrop = enable;
    }

    public void setEnableDelBtn(boolean enable) {
        mBinding.tvDelete.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    public void setEnableUploadBtn(boolean enable) {
        // Passing true hides the photo action and passing false shows it.
        mBinding.photoTv.setVisibility(enable ? View.GONE : View.VISIBLE);
    }

    public void setMaxSelectNum(int max) {
        mMaxSelectNum = max;
    }

    public void setIsGif(boolean isGif) {
        mIsGif = isGif;
    }

    public interface OnPhotoSelectedListener {
        void onSelected(String path);
    }

    /**
     * openPhoto and onDelete are called by this dialog's buttons; onSelected is not called
     * anywhere in this class.
     */
    public interface OnMultipleSelectedListener {
        void openPhoto();

        void onDelete();

        void onSelected(List<String> pathList);
    }
}
