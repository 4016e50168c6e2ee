/*
 * Binds a new phone number to the account. The user picks an area code from a dialog filled by the
 * presenter's country-code list, requests a verification code, and submits the area code, phone
 * and code. The presenter answers through getVCode, bindNewPhone, onAreaCode or onError. A
 * successful code request starts a resend countdown that keeps the request button disabled. A
 * successful bind writes the new mobile and prefix into the cached user info and closes the
 * screen.
 */
package com.selnotor.live.ui.login;

import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityBindNewPhoneBinding;
import com.selnotor.live.mine.dialog.AreaCodeSelectDialog;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.StringUtils;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.List;

/**
 * @Description: 更换手机号
 */
public class BindNewPhoneActivity extends BaseActivity<ActivityBindNewPhoneBinding, ProfilePresenterImpl> implements ProfileContact.IVerifyOldView {

    /**
     * Non-null only while a resend countdown runs, and onError uses this to decide whether to
     * re-enable the request button.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Created once, on the first country-code result; until then, tapping the area code does
     * nothing.
     */
    private AreaCodeSelectDialog mAreaCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_new_phone;
    }

    @Override
    protected void initView() {
        InnerTextWatcher textWatcher = new InnerTextWatcher();
        mBinding.etVCode.addTextChangedListener(textWatcher);
        mBinding.tvPhoneNumber.addTextChangedListener(textWatcher);
        // The result arrives later in onAreaCode, which builds the area-code dialog.
        mPresenter.getCountryCode();
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.tvGetVCode, o -> {
            if (TextUtils.isEmpty(mBinding.tvPhoneNumber.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_phone);
                return;
            }
            // Disabled until the countdown's onFinish, or an error with no countdown running, re-enables it.
            mBinding.tvGetVCode.setEnabled(false);
            mPresenter.setVerifyCode(mBinding.tvPhoneNumber.getText().toString(), mBinding.tvAreacode.getText().toString());
        });

        subscribeClick(mBinding.tvAreacode, o -> {
            if (mAreaCodeDialog != null) {
                mAreaCodeDialog.showAtBottom();
            }
        });

        // Only checks for empty fields, without regard to the selected state that InnerTextWatcher
        // sets on tvBind.
        subscribeClick(mBinding.tvBind, o -> {
            if (TextUtils.isEmpty(mBinding.tvPhoneNumber.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_phone);
                return;
            }

            if (TextUtils.isEmpty(mBinding.etVCode.getText().toString())) {
                ToastUtils.showToast(R.string.toast_input_verification_code);
                return;
            }
            showProgress();
            mPresenter.bindNewPhone(mBinding.tvAreacode.getText().toString(), mBinding.tvPhoneNumber.getText().toString(), mBinding.etVCode.getText().toString());
        });

    }


    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void getVCode(Object result) {
        hideProgress();
        // The request button was disabled on click and stays disabled until this countdown
        // finishes.
        doTimer();
    }

    @Override
    public void verifyOldPhone(Object result) {
        hideProgress();
    }

    @Override
    public void onError(int code, String message) {
        super.onError(code, message);
        hideProgress();
        if (mCountDownTimer == null) {
            mBinding.tvGetVCode.setEnabled(true);
        }
        toastShort(message);
    }

    @Override
    public void bindNewPhone(Object result) {
        // Updates the cached user info with the values currently on screen, not with anything
        // taken from result.
        UserBean userBean = UserUtils.getUserBaseInfo();
        userBean.setMobile(mBinding.tvPhoneNumber.getText().toString());
        userBean.setPerfix(mBinding.tvAreacode.getText().toString());
        UserUtils.saveUserBaseInfo(userBean);
        finish();
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> lists) {
        // Once the dialog exists, later country-code results are ignored.
        if (mAreaCodeDialog == null) {
            mAreaCodeDialog = new AreaCodeSelectDialog(mContext, lists);
            mAreaCodeDialog.setAreaCodeSelectedListener(code -> {
                mBinding.tvAreacode.setText(code);
            });
        }
    }

    /**
     * Recomputes tvBind's selected state whenever the phone or code field changes, but a change to
     * the area code alone does not trigger it.
     */
    private class InnerTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // With +86 the phone must be exactly 11 characters and the code non-empty, so a
            // 10-digit number leaves the button unselected. Any other area code needs only a
            // non-empty code.
            if (mBinding.tvAreacode.getText().toString().equals("+86")) {
                mBinding.tvBind.setSelected(mBinding.tvPhoneNumber.getText().toString().length() == 11 && mBinding.etVCode.getText().toString().length() > 0);
            } else {
                mBinding.tvBind.setSelected(mBinding.etVCode.getText().toString().length() > 0);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that onTick and onFinish no longer touch the views after the activity is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    private void doTimer() {
        // Cancels any earlier countdown before replacing it, so two timers never write to the
        // button at once.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        long millisecond;
        // Joins area code and number with a space, and StringUtils.getAreaCodeForPhone takes the
        // area code back out of this combined string.
        String areaCode = mBinding.tvAreacode.getText().toString() + " " + mBinding.tvPhoneNumber.getText().toString();
        // +86 numbers wait 60 seconds before a resend, and all other area codes wait 180 seconds.
        if (StringUtils.getAreaCodeForPhone(areaCode).equals("+86")) {
            millisecond = 60000;
        } else {
            millisecond = 180000;
        }
        mCountDownTimer = new CountDownTimer(millisecond, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left with the fraction dropped, so 59999 ms displays as "59s
                // ".
                mBinding.tvGetVCode.setText(millisUntilFinished / 1000 + "s ");
            }

            @Override
            public void onFinish() {
                mBinding.tvGetVCode.setText(R.string.ui_resend);
                mBinding.tvGetVCode.setEnabled(true);
                // Clearing the field lets onError re-enable the button if a later request fails.
                mCountDownTimer = null;
            }
        }.start();
    }
}
