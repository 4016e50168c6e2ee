/*
 * Shows two toggles whose state comes from flags in the cached user info from UserUtils, where 1
 * means on. A tap sends the new value through the presenter's saveDistribute with a code, 11 for
 * the recommend toggle and 7 for the send-order toggle. onSaveDistribute gets the value and code
 * back and writes the matching field into the cached UserBean. On error, the toggles are reset
 * from the cache, which was left unchanged.
 */
package com.selnotor.live.mine.activity;

import android.view.View;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityInterestSetBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.ToggleButton;

public class SetInterestActivity extends BaseActivity<ActivityInterestSetBinding, ProfilePresenterImpl>
        implements ProfileContact.IProfileView, ToggleButton.OnToggleChangedListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_interest_set;
    }

    @Override
    protected void initView() {
        // Both lookups are null-checked, so with no cached user the send-order row and tag are
        // hidden, and they show only when getIsInterestingAudit is 1.
        mBinding.rlSendOrder.setVisibility(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getIsInterestingAudit() == 1 ? View.VISIBLE : View.GONE);
        mBinding.kaiheiTag.setVisibility(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getIsInterestingAudit() == 1 ? View.VISIBLE : View.GONE);
        setToggleButton();
    }

    @Override
    protected void initListener() {
        mBinding.closeRecommend.setOnToggleChangedListener(this);
        mBinding.closeSendOrder.setOnToggleChangedListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onToggle(ToggleButton toggleButton, boolean toggle) {
        int id = toggleButton.getId();
        if (id == R.id.close_recommend) {
            showProgress();
            // true is sent as "1" and false as "0". The codes 11 and 7 must match the branches in
            // onSaveDistribute, which route the reply to the right field.
            mPresenter.saveDistribute(String.valueOf(toggle ? 1 : 0), 11);
        } else if (id == R.id.close_send_order) {
            showProgress();
            mPresenter.saveDistribute(String.valueOf(toggle ? 1 : 0), 7);
        }
    }

    @Override
    public void onSaveDistribute(String distributeOrderStatus, int status) {
        // Integer.parseInt relies on the returned status being the "0" or "1" string built in
        // onToggle.
        if (status == 11) {
            hideProgress();
            UserBean mUserBean = UserUtils.getUserBaseInfo();
            mUserBean.setInterestRecommend(Integer.parseInt(distributeOrderStatus));
            UserUtils.saveUserBaseInfo(mUserBean);
        } else if (status == 7) {
            hideProgress();
            UserBean mUserBean = UserUtils.getUserBaseInfo();
            mUserBean.setDistributeOrderStatus(Integer.parseInt(distributeOrderStatus));
            UserUtils.saveUserBaseInfo(mUserBean);
        }
    }

    @Override
    public void onError(int code, String message) {
        hideProgress();
        toastShort(message);
        // Resetting from the cache puts the toggle back to its last saved value, visually undoing
        // the failed tap.
        setToggleButton();
    }

    /**
     * 获取用户信息
     */
    @Override
    public void onUserInfo(UserBean bean) {

    }

    private void setToggleButton() {
        // An absent user or a flag other than 1 shows the toggle off.
        mBinding.closeRecommend.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getInterestRecommend() == 1, true);
        mBinding.closeSendOrder.setToggle(UserUtils.getUserBaseInfo() != null && UserUtils.getUserBaseInfo().getDistributeOrderStatus() == 1, true);
    }
}
