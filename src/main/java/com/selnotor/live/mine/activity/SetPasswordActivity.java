/*
 * Lets the user set a password by typing it twice; the two entries must be non-empty and equal.
 * The password is Base64-encoded and sent through LoginPresenterImpl.onPassword with an empty
 * first argument. On success the cached user is marked as having a password (isPwd set to 1),
 * saved back, and the screen closes.
 */
package com.selnotor.live.mine.activity;

import android.util.Base64;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.databinding.ActivitySetPasswordBinding;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.UserUtils;

/**
 * 设置密码页面
 */
public class SetPasswordActivity extends BaseActivity<ActivitySetPasswordBinding, LoginPresenterImpl>
        implements LoginContact.ISetPasswordView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void initView() {
        subscribeClick(mBinding.loginBtn, v -> {
            String psd1 = mBinding.accountEdit.getText().toString();
            String psd2 = mBinding.newPassword.getText().toString();
            // Both fields must match exactly and must not be empty.
            if (psd1.isEmpty() || !psd1.equals(psd2)) {
                toastShort(getString(R.string.toast_password_mismatch));
                return;
            }
            showProgress();
            // getBytes uses the platform charset. With DEFAULT flags the encoded text ends in a
            // line break, for example "abc" becomes "YWJj\n".
            String s = Base64.encodeToString(psd2.getBytes(), Base64.DEFAULT);
            mPresenter.onPassword("", s);
        });
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }


    @Override
    public void onError(int code, String message) {
        // The base handling runs first, then the spinner from the click handler is hidden and the
        // server message is shown.
        super.onError(code, message);
        hideProgress();
        toastShort(message);
    }

    @Override
    public void setPassword(String data) {
        toastShort(getString(R.string.toast_set_success_toast));
        //用户修改了 user 信息,重新保存数据
        UserBean userBean = UserUtils.getUserBaseInfo();
        // The change is written to the cached user so other screens see the password as set
        // without a reload.
        userBean.setIsPwd(1);
        //重新保存 user 数据
        UserUtils.saveUserBaseInfo(userBean);
        hideProgress();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
