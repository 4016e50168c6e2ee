/*
 * Adds its views in code to the root of dialog_promotions, which must be a RelativeLayout or the
 * cast in the constructor throws. The background image gets a generated id so the button and close
 * views can align to its bottom and top edges. The dialog spans 80% of the width and is not
 * cancelled by a touch outside.
 */
package com.selnotor.live.stub.support.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.databinding.DialogPromotionsBinding;
import com.selnotor.live.stub.support.bean.PromotionsBean;
import com.selnotor.live.stub.utils.PageJumpUtils;

/**
 * Marketing pop-up: the background image, an optional action button at its foot and an optional
 * close button at its top right, placed in the layout's root. A tap on the image or the button
 * dismisses the dialog and opens the bean's jump target.
 */
public class PromotionDialog extends BaseDialog<DialogPromotionsBinding> {
    /**
     * Kept for the click handlers, which pass it to PageJumpUtils together with this dialog.
     */
    private final PromotionsBean mBean;

    public PromotionDialog(Context context, PromotionsBean bean) {
        // The root is read from mBinding as soon as super returns, so the views are added before
        // the dialog is ever shown.
        super(context);
        this.mBean = bean;
        setCanceledOnTouchOutside(false);
        RelativeLayout root = (RelativeLayout) mBinding.getRoot();

        ImageView ivBackground = new ImageView(context);
        // RelativeLayout rules such as ALIGN_BOTTOM refer to a sibling by id, so the background
        // needs a unique one.
        ivBackground.setId(View.generateViewId());
        // With adjustViewBounds and a wrap_content height, the image keeps its aspect ratio at
        // full width.
        ivBackground.setAdjustViewBounds(true);
        RelativeLayout.LayoutParams bgParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bgParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        root.addView(ivBackground, bgParams);
        GlideUtils.loadImage(ivBackground, bean.getBackgroundImage());
        ivBackground.setOnClickListener(v -> PageJumpUtils.startWholeDialogTargetPage(getContext(), mBean, this));

        // popButton and closeButton are 1 when the server wants that button shown.
        if (bean.getPopButton() == 1 && !TextUtils.isEmpty(bean.getPopButtonImage())) {
            ImageView ivButton = new ImageView(context);
            ivButton.setAdjustViewBounds(true);
            // The button is 48 dp tall, with its width following the image's ratio. The bottom
            // margin lifts its bottom edge 24 dp above the background's bottom edge.
            RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dp2px(48));
            buttonParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            buttonParams.addRule(RelativeLayout.ALIGN_BOTTOM, ivBackground.getId());
            buttonParams.bottomMargin = dp2px(24);
            root.addView(ivButton, buttonParams);
            GlideUtils.loadImage(ivButton, bean.getPopButtonImage());
            ivButton.setOnClickListener(v -> PageJumpUtils.startWholeDialogTargetPage(getContext(), mBean, this));
        }
        if (bean.getCloseButton() == 1) {
            ImageView ivClose = new ImageView(context);
            // A platform drawable, so the close button shows without any network load.
            ivClose.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            RelativeLayout.LayoutParams closeParams = new RelativeLayout.LayoutParams(dp2px(32), dp2px(32));
            // End of the root and top of the background; with the background at full width, this
            // is the image's top-right corner.
            closeParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            closeParams.addRule(RelativeLayout.ALIGN_TOP, ivBackground.getId());
            root.addView(ivClose, closeParams);
            ivClose.setOnClickListener(v -> dismiss());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_promotions;
    }

    @Override
    protected float getWidthPercent() {
        return 0.8f;
    }

    private int dp2px(int dp) {
        // Scales by screen density. For example, 48 dp at density 3.0 gives 144 px, and the cast
        // drops any fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
