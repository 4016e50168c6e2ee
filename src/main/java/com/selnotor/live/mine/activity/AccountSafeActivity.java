/*
 * Account security page for the password, the phone number and account cancellation. It reads the
 * cached user from UserUtils to choose labels and where each row leads. It requests fresh user
 * info on every resume. When the presenter calls onUserInfo, it updates the phone number, the
 * cancellation label and the password label.
 */
package com.selnotor.live.mine.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityAccountsafeBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.UserUtils;

public class AccountSafeActivity extends BaseActivity<ActivityAccountsafeBinding, ProfilePresenterImpl> implements ProfileContact.IProfileView {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_accountsafe;
    }

    @Override
    protected void initView() {

        // A cancel status of 2 shows the cancellation label; any other value hides it.
        if (UserUtils.getUserBaseInfo().getCancelStatus() != 2){
            mBinding.tvCancellation.setVisibility(View.GONE);
        }else {
            mBinding.tvCancellation.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so changes made on pages opened from here show up on return.
        if (UserUtils.getUserBaseInfo()!=null){
            mPresenter.userInfo(UserUtils.getUserBaseInfo().getUid(),0);
        }
    }

    @Override
    protected void initListener() {
        subscribeClick(mBinding.setPassword,view -> {
            // An isPwd of 0 opens the set-password page with PAGE 1. Any other value opens the
            // change-password page.
            if (UserUtils.getUserBaseInfo().getIsPwd() == 0){
                Intent intent = new Intent(this, SetPasswordActivity.class);
                intent.putExtra("PAGE", 1);
                startActivity(intent);
            }else {
                startActivity(new Intent(this, ModifyPasswordActivity.class));
            }
        });

        subscribeClick(mBinding.rlResetPhoneNumber,view -> {
            // Does nothing when no mobile number is stored.
            if (!TextUtils.isEmpty(UserUtils.getUserBaseInfo().getMobile())){
                startActivity(new Intent(mContext, VerifyOldPhoneActivity.class));
            }
        });

        subscribeClick(mBinding.cancellationLayout,view -> {
            // Status 2 only shows a toast; any other value opens the cancellation page.
            if (UserUtils.getUserBaseInfo().getCancelStatus() != 2){
                startActivity(new Intent(mContext, CancellationActivity.class));
            }else {
                ToastUtils.showToast(getString(R.string.toast_apply_cancellation));
            }
        });
    }

    @Override
    public void onUserInfo(UserBean data) {
        // Hides the progress indicator first, even when data is null.
        hideProgress();
        if (null != data){

            mBinding.tvUserPhoneNumber.setText(data.getMobile());

            if (data.getCancelStatus() != 2){
                mBinding.tvCancellation.setVisibility(View.GONE);
            }else {
                mBinding.tvCancellation.setVisibility(View.VISIBLE);
            }

            // The label matches the page that the set password row opens for the same isPwd value.
            mBinding.isPassword.setText(data.getIsPwd() == 0?"set password":"Change Password");
        }
    }

    @Override
    public void onSaveDistribute(String msg, int flag) {

    }
}
