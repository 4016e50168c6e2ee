/*
 * Asks the user to rate an anchor for a given record and submits the score. The dialog cannot be
 * cancelled by back or by an outside touch, so it closes only through the close icon or after
 * submitting. It starts at five stars, then takes the default star, avatar, name and text from
 * gradeInfo when one is given. setEvaluateDesc keeps the description text in step with the rating
 * bar.
 */
package com.selnotor.live.stub.dialog;

import android.content.Context;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogAnchorEvaluateBinding;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.support.bean.AnchorEvaluateBean;

public class AnchorEvaluateDialog extends BaseDialog<DialogAnchorEvaluateBinding> {
    private String recordId;
    private String anchorId;

    public AnchorEvaluateDialog(Context context, String recordId, AnchorEvaluateBean.GradeInfo gradeInfo) {
        super(context);
        setCancelable(false);
        this.recordId = recordId;

        mBinding.ratingBar.setRating(5);
        mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_5_star));
        // The fromUser guard keeps the setRating calls here and in the constructor from
        // re-entering this listener as user input.
        mBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            if (fromUser) {
                // A zero pick is raised to one star, so a user tap can never leave the bar at
                // zero.
                mBinding.ratingBar.setRating(rating == 0 ? 1 : rating);
                // The cast truncates, so a half-star value such as 3.5 shows the 3-star text.
                setEvaluateDesc((int) mBinding.ratingBar.getRating());

            }
        });

        if (gradeInfo != null) {
            setAnchorInfo(gradeInfo.getAvatar(),gradeInfo.getNickname(), gradeInfo.getContent());
            // The default star may carry a decimal part such as "4.0"; the text follows its
            // whole-star value.
            mBinding.ratingBar.setRating(Float.parseFloat(gradeInfo.getDefaultStar()));
            // A default star that is not a number makes parseFloat throw NumberFormatException
            // inside the constructor.
            setEvaluateDesc((int) Float.parseFloat(gradeInfo.getDefaultStar()));
            // anchorId stays null when gradeInfo is null, and it is sent that way.
            anchorId = gradeInfo.getUserId();
        }
    }

    /**
     * A rating outside 1 to 5 matches no case and leaves the previous text in place.
     */
    private void setEvaluateDesc(int rating) {
        switch (rating) {
            case 1:
                mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_1_star));
                break;
            case 2:
                mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_2_star));
                break;
            case 3:
                mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_3_star));
                break;
            case 4:
                mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_4_star));
                break;
            case 5:
                mBinding.tvEvaluateDesc.setText(getContext().getString(R.string.evaluate_5_star));
                break;
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.ivClose, aVoid -> dismiss());
        // The score is the float rendered as text; for example, 4.0f becomes 4.0.
        subscribeClick(mBinding.evaluateOk, o -> sendInvitation(recordId, String.valueOf(mBinding.ratingBar.getRating()), anchorId));
    }

    private void sendInvitation(String recordId, String score, String anchorId) {

        // Both outcomes toast the returned text and dismiss, so a failed submit cannot be retried
        // from this dialog.
        HttpHelper.getRetrofitApi().sendAnchorEvaluate(recordId, score, anchorId)
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ToastUtils.showToast(s);
                        AnchorEvaluateDialog.this.dismiss();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        ToastUtils.showToast(msg);
                        AnchorEvaluateDialog.this.dismiss();
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_anchor_evaluate;
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

    private void setAnchorInfo(String headerUrl,String name, String content) {
        GlideUtils.circleImage(mBinding.headerIv, headerUrl, -1, -1);
        mBinding.anchorNameTv.setText(name);
        mBinding.tvEvaluateContent.setText(content);
    }
}
