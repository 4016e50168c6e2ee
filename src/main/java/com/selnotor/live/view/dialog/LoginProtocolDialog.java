/*
 * Shows a consent dialog whose text links to the user agreement and the privacy agreement. The
 * confirm button notifies the registered listener and then dismisses the dialog. The checkbox only
 * dismisses it.
 */
package com.selnotor.live.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.R;
import com.selnotor.live.databinding.DialogLoginProtocolBinding;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.utils.SpanUtils;

public class LoginProtocolDialog extends BaseDialog<DialogLoginProtocolBinding> {
    DismissListener mListener;

    public LoginProtocolDialog(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // The listener is called without a null check, so setDismissListener must be called before
        // the user can tap confirm.
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mListener.onSure();
                dismiss();
            }
        });


        // Clears the text so that the appends below always start from empty.
        mBinding.contentTv.setText("");
        mBinding.contentTv.append("注册登录前需您阅读并同意");
        mBinding.contentTv.append(SpanUtils.generateSpan("《星螺用户协议》、", H5UrlsConfig.XIEYI, 0xFF00B7AA));
        mBinding.contentTv.append(SpanUtils.generateSpan("《隐私协议》", H5UrlsConfig.YINSI, 0xFF00B7AA));
        // Without LinkMovementMethod, clickable spans in the text would not respond to taps.
        mBinding.contentTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.contentTv.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明
        // This path dismisses without calling the listener.
        mBinding.cbSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setDismissListener(DismissListener listener) {
        mListener = listener;
    }


    public interface DismissListener {
        void onSure();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login_protocol;
    }

    @Override
    protected float getWidthPercent() {
        // Makes the dialog take the full available width.
        return 1f;
    }

}
