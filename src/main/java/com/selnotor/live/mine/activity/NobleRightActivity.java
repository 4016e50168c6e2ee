/*
 * Shows two noble anonymity switches, for the room ranking and the room online list, taken from
 * the cached user info. Each change goes straight to the presenter under its own type code. A
 * failure restores both switches from the cache.
 */
package com.selnotor.live.mine.activity;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.contact.NobleRightContract;
import com.selnotor.live.mine.databinding.ActivityNobleRightBinding;
import com.selnotor.live.mine.presenter.NobleRightPresenterImpl;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.view.ToggleButton;

public class NobleRightActivity extends BaseActivity<ActivityNobleRightBinding, NobleRightPresenterImpl> implements NobleRightContract.INobleRightView, ToggleButton.OnToggleChangedListener {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_noble_right;
    }

    @Override
    protected void initView() {
       setToggleBtn();
    }
    @Override
    protected void initListener() {
        mBinding.btnRankAnonymous.setOnToggleChangedListener(this);
        mBinding.btnOnlineAnonymous.setOnToggleChangedListener(this);
    }
    @Override
    public void onToggle(ToggleButton toggleButton, boolean on) {
        int id = toggleButton.getId();
        if (id == R.id.btn_rank_anonymous) {
            mPresenter.setNobleRight(on ? "1" : "0", 5);
        } else if (id == R.id.btn_online_anonymous) {
            mPresenter.setNobleRight(on ? "1" : "0", 6);
        }
    }

    @Override
    public void onError(int code, String msg) {
        ToastUtils.showToast(msg);
        hideProgress();
        // The cached values are still the old ones after a failure, so this puts the switch the
        // user changed back.
        setToggleBtn();
    }

    /**
     * The presenter has already written the new value into the cached user info.
     */
    @Override
    public void onNobleRightSuc(String result) {
        hideProgress();
    }

    private void setToggleBtn() {
        // With no cached user info, both switches keep whatever state the layout gave them.
        if (UserUtils.getUserBaseInfo() != null) {
            mBinding.btnRankAnonymous.setToggle(UserUtils.getUserBaseInfo().getRoomRankAnonymousStatus() == 1, true);
            mBinding.btnOnlineAnonymous.setToggle(UserUtils.getUserBaseInfo().getRoomOnlineAnonymousStatus() == 1, true);
        }
    }

}
