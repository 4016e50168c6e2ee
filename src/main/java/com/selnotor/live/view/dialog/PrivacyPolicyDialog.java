/*
 * Builds a privacy prompt from string resources. Three key phrases inside the tip text get a
 * highlight colour, a 15dp size and a click handler that opens a web page. The two buttons report
 * a type (0 or 1) to the listener and then dismiss the dialog.
 */
package com.selnotor.live.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.R;
import com.selnotor.live.databinding.DialogPrivacyPollcyBinding;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.utils.PageJumpUtils;

public class PrivacyPolicyDialog extends BaseDialog<DialogPrivacyPollcyBinding> {
    DismissListener mListener;

    public PrivacyPolicyDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Reports type 0. The listener must already be set, because it is called without a null
        // check.
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onReportA(0);
                dismiss();
            }
        });
        String shortText = getContext().getResources().getString(R.string.privacy_tip);
        String highLightText1 = getContext().getResources().getString(R.string.privacy_tips_key1);
        String highLightText2 = getContext().getResources().getString(R.string.privacy_tips_key2);
        String highLightText4 = getContext().getResources().getString(R.string.privacy_tips_key4);
        String highLightText5 = getContext().getResources().getString(R.string.privacy_tips_key5);

        // indexOf finds only the first occurrence. Each key used below must appear in privacy_tip,
        // otherwise the index is -1 and setSpan throws for a negative start.
        int index1 = shortText.indexOf(highLightText1);
        int index2 = shortText.indexOf(highLightText2);
        int index4 = shortText.indexOf(highLightText4);
        int index5 = shortText.indexOf(highLightText5);

        // Each phrase gets colour, size and click spans over the same range. The text of a
        // SpannableString cannot change, so the span flag only fixes that range.
        SpannableString spannableString = new SpannableString(shortText);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.F00B7AA)), index1, index1 + highLightText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.F00B7AA)), index2, index2 + highLightText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getContext().getResources().getColor(R.color.F00B7AA)), index4, index4 + highLightText4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The true argument makes 15 a dip value, so the size scales with screen density.
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), index1, index1 + highLightText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), index2, index2 + highLightText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(15,true), index4, index4 + highLightText4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Because updateDrawState does not call super, ClickableSpan does not apply its default
        // link colour and underline. The phrase keeps the ForegroundColorSpan colour set above.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageJumpUtils.jumpToWeb(H5UrlsConfig.XIEYI);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, index1, index1 + highLightText1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same styling for the second phrase, which opens YINSI.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageJumpUtils.jumpToWeb(H5UrlsConfig.YINSI);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, index2, index2 + highLightText2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Same styling for the third phrase, which opens THIRD_YINSI.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageJumpUtils.jumpToWeb(H5UrlsConfig.THIRD_YINSI);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false); //去掉下划线
            }
        }, index4, index4 + highLightText4.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // The transparent highlight hides the selection tint on tap. LinkMovementMethod is what
        // sends taps to the ClickableSpans.
        mBinding.contentTv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        mBinding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.contentTv.setText(spannableString);
        // Reports type 1, then dismisses the dialog.
        mBinding.cbSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onReportA(1);
                dismiss();
            }
        });
    }

    public void setDismissListener(DismissListener listener) {
        mListener = listener;
    }


    public interface DismissListener {
        /**
         * Receives 0 from tvSure and 1 from cbSure.
         */
        void onReportA(int type);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_pollcy;
    }

    @Override
    protected float getWidthPercent() {
        return 0.9f;
    }

}
