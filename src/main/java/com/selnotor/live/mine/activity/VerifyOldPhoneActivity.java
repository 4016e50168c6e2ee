/*
 * First step of changing the phone number: it shows the current number, asks the presenter to send
 * a code, then verifies the typed code. On success it navigates to "/login/bind_phone" and
 * finishes. The get-code button is disabled on tap; a successful send starts a 60-second countdown
 * on its label and re-enables it at the end. onError re-enables it only when no countdown is
 * running. mCountDownTimer is null exactly when no countdown is active, which is the state that
 * onError and doTimer check.
 */
package com.selnotor.live.mine.activity;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityVerifyOldPhoneStBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.List;

public class VerifyOldPhoneActivity extends BaseActivity<ActivityVerifyOldPhoneStBinding, ProfilePresenterImpl> implements ProfileContact.IVerifyOldView {

    // 计时器
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_old_phone_st;
    }

    @Override
    protected void initView() {
        // If the cached user is null, the exception is swallowed and onClick is never reached, so
        // neither button gets a handler.
        try {
            mBinding.tvPhoneNumber.setText(getString(R.string.current_phone_number, UserUtils.getUserBaseInfo().getMobile()));
            mBinding.etVCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The Next button is marked selected once the code has more than 3 characters,
                    // for example at 4 digits. This is visual only; its click handler checks just
                    // for non-empty input.
                    mBinding.tvNext.setSelected(mBinding.etVCode.getText().toString().length() > 3);
                }
            });
            // 点击
            onClick();
        } catch (Exception ignored) {
        }
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }


    private void onClick() {
        subscribeClick(mBinding.tvGetVCode, v -> {
            // Stays disabled until the countdown finishes or sending fails; onFinish or onError enables it again.
            mBinding.tvGetVCode.setEnabled(false);
            showProgress();
            mPresenter.sendCode();
        });
        subscribeClick(mBinding.tvNext, v -> {
            if (TextUtils.isEmpty(mBinding.etVCode.getText().toString())) {
                ToastUtils.showToast(getString(R.string.toast_input_verification_code));
                return;
            }
            mPresenter.verifyOldPhone(mBinding.etVCode.getText().toString());
        });
    }

    @Override
    public void getVCode(Object data) {
        hideProgress();
        // The countdown starts only after the code was sent successfully.
        doTimer();
    }

    @Override
    public void verifyOldPhone(Object data) {
        ArouterUtils.build("/login/bind_phone").navigation();
        finish();
    }

    /**
     * 倒计时
     */
    private void doTimer() {
        // Cancelling any earlier timer keeps two countdowns from writing the same label.
        if (null != mCountDownTimer)
            mCountDownTimer.cancel();
        // Counts down 60,000 ms in 1,000 ms ticks. The label shows whole seconds left, for example
        // 45,300 ms shows "45s ".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvGetVCode.setText(ResourceHelper.format("%ds ", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                mBinding.tvGetVCode.setText(getString(R.string.resend_code));
                mBinding.tvGetVCode.setEnabled(true);
                // Clearing the field tells onError that no countdown is running.
                mCountDownTimer = null;
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops any further tick from touching views after the activity is gone.
        if (null != mCountDownTimer)
            mCountDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onError(int code, String message) {
        hideProgress();
        // During a countdown, an error, such as a failed verify, leaves the button disabled until
        // onFinish.
        if (null == mCountDownTimer)
            mBinding.tvGetVCode.setEnabled(true);
        toastShort(message);
    }

    /**
     * Required by IVerifyOldView; this screen does nothing with these callbacks.
     */
    @Override
    public void bindNewPhone(Object data) {
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> list) {
    }
}
