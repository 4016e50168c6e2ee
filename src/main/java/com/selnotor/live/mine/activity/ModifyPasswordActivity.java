/*
 * Changes the account password: the old password and the new password, typed twice, are validated
 * locally. The new password is Base64-encoded, then both are handed to the login presenter. The
 * progress indicator stays up until setPassword or onError is called.
 */
package com.selnotor.live.mine.activity;

import android.util.Base64;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.databinding.ActivityMobifyPasswordStBinding;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.mvp.BaseActivity;

public class ModifyPasswordActivity extends BaseActivity<ActivityMobifyPasswordStBinding, LoginPresenterImpl> implements LoginContact.ISetPasswordView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mobify_password_st;
    }

    /**
     * The two new-password fields must match and not be empty, and the new password must differ
     * from the old one before anything is sent.
     */
    @Override
    protected void initView() {
        subscribeClick(mBinding.loginBtn, v -> {
            String newPassword = mBinding.accountEdit.getText().toString();
            String accountEd = mBinding.newPassword.getText().toString();
            String lodAccount = mBinding.lodAccountEdit.getText().toString();
            if(newPassword.isEmpty() || !newPassword.equals(accountEd)){
                toastShort(getString(R.string.toast_password_mismatch));
                return;
            }
            if(lodAccount.equals(accountEd)){
                toastShort(getString(R.string.toast_password_same_as_old));
                return;
            }
            showProgress();
            // Only the new password is encoded; the old one goes to the presenter as typed. With
            // Base64.DEFAULT the output may end with a line break.
            String encodeToString = Base64.encodeToString(accountEd.getBytes(), Base64.DEFAULT);
            mPresenter.onPassword(lodAccount,encodeToString);
        });
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    public void onError(int code, String msg) {
        // The progress indicator is hidden again after the base handling, so a failed request
        // leaves the button usable, and the server's message is shown.
        super.onError(code, msg);
        hideProgress();
        toastShort(msg);
    }

    @Override
    public void setPassword(String result) {
        toastShort(getString(R.string.toast_set_success_toast));
        hideProgress();
        finish();
    }
}
