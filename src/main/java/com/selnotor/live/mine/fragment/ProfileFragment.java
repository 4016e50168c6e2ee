/*
 * Shows a user's uid, birthday, constellation and intro as read-only fields, filled in from a
 * UserBean its host passes to setProfileData.
 */
package com.selnotor.live.mine.fragment;

import android.text.TextUtils;
import android.view.View;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.FragmentProfileBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.TimeUtils;

public class ProfileFragment extends BaseFragment<FragmentProfileBinding, ProfilePresenterImpl> {
    private UserBean mUserBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initView(View view) {
        // Applies a bean that was supplied before the binding existed.
        if (mUserBean != null) {
            setProfileData(mUserBean);
        }
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    /**
     * Data pushed before the binding exists is kept and shown by initView. userBean must not be
     * null.
     */
    public void setProfileData(UserBean userBean){
        mUserBean = userBean;
        if(mBinding != null){

            // An empty uid is shown as an empty string.
            mBinding.idTv.setText(TextUtils.isEmpty(userBean.getUid()) ? "" : userBean.getUid());
            // A missing birthday falls back to January 1 of the year nineteen years before the
            // current system year: a current year Y gives "(Y-19)-01-01".
            mBinding.birthTv.setText(TextUtils.isEmpty(userBean.getBirthday()) ?  (TimeUtils.getSysYear() - 19) + "-01-01" : userBean.getBirthday());
            mBinding.xzTv.setText(userBean.getConstellation());
            // An empty intro shows the default intro text from resources.
            mBinding.singTv.setText(TextUtils.isEmpty(userBean.getIntro()) ? getString(R.string.profile_default_intro) : userBean.getIntro());
        }

    }
}
