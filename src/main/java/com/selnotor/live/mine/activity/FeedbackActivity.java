/*
 * Sends the text typed in the feedback box to the server when the title bar's right image is
 * tapped. An empty box is rejected locally with a toast. On success it shows a confirmation and
 * closes the screen. On error it shows the server's message and keeps the screen open, so the
 * typed text is not lost.
 */
package com.selnotor.live.mine.activity;

import android.text.TextUtils;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ActivityFeedbackBinding;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, BasePresenter> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initView() {
        mBinding.titleBar.setRightImage(R.mipmap.feedback_right);
        mBinding.titleBar.setRightImageClickListener((view, v) -> {
            String feed = mBinding.feedEdit.getText().toString();
            // `isEmpty` rejects only a zero-length string, so input made only of spaces is still
            // sent.
            if (TextUtils.isEmpty(feed)) {
                toastShort(getString(R.string.toast_input_feedback));
                return;
            }
            HttpHelper.getRetrofitApi()
                    .setFeedback(feed)
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onSuccess(Object s) {
                            toastShort(getString(R.string.toast_feedback_success));
                            finish();
                        }

                        @Override
                        protected void onError(int error, String msg) {
                            ToastUtils.showToast(msg);
                        }
                    });
        });
    }

    @Override
    protected void initListener() {
    }
}
