/*
 * Shows a notice dialog whose text makes two key phrases black and tappable, each opening a web
 * page through PageJumpUtils, and whose two buttons report a type code to a DismissListener and
 * then close the dialog. initView reads the binding, so it runs only after the BaseDialog
 * constructor returns, and setDismissListener must be called before either button is tapped.
 */
package com.selnotor.live.stub.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.databinding.DialogPrivacyBroadBinding;
import com.selnotor.live.stub.utils.PageJumpUtils;

public class BroadCastNoticDialog extends BaseDialog<DialogPrivacyBroadBinding> {

    DismissListener mListener;

    public BroadCastNoticDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // tvSure reports type 0 to the listener before dismissing.
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onReportA(0);
                dismiss();
            }
        });
        String tips = getContext().getResources().getString(R.string.broad_tip);
        String key1 = getContext().getResources().getString(R.string.privacy_tips_key1);
        String key3 = getContext().getResources().getString(R.string.privacy_tips_key3);

        // Both phrases must occur in tips, and indexOf takes the first occurrence of each; the
        // span end is that start plus the phrase length.
        int start1 = tips.indexOf(key1);
        int start3 = tips.indexOf(key3);

        SpannableString spannableString = new SpannableString(tips);
        // Each phrase gets a black color span and a clickable span over the same range.
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), start1,
                start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(
                new ForegroundColorSpan(getContext().getResources().getColor(R.color.black)), start3,
                start3 + key3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageJumpUtils.jumpToWeb(H5UrlsConfig.YINSI);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Overriding without calling super skips the default link color as well as the
                // underline, so the phrase keeps its black color span.
                ds.setUnderlineText(false);
            }
        }, start1, start1 + key1.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PageJumpUtils.jumpToWeb(H5UrlsConfig.BROAD + "?type=0");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setUnderlineText(false);
            }
        }, start3, start3 + key3.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A highlight color of 0 is fully transparent, so tapping a phrase shows no background.
        mBinding.contentTv.setHighlightColor(0);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // phrases would not respond to taps.
        mBinding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.contentTv.setText(spannableString);
        // cbSure reports type 1 to the listener before dismissing.
        mBinding.cbSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onReportA(1);
                dismiss();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_privacy_broad;
    }

    public void setDismissListener(DismissListener listener) {
        mListener = listener;
    }

    public interface DismissListener {
        void onReportA(int type);
    }


    @Override
    protected float getWidthPercent() {
        return 1f;
    }
}
