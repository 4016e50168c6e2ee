/*
 * Lists a user's interests in a vertical list and shows an empty label when there are none. The
 * uid comes from newInstance, and initView requests that user's interests from the presenter.
 * getMyInterestList then fills the adapter. Audio played through the shared AudioPlaybackManager
 * is stopped when the fragment stops or is hidden. getInterestList has an empty body.
 */
package com.selnotor.live.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.InterestAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentInterestBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.socket.InterestBean;
import com.selnotor.live.stub.entity.socket.MyInterestBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.List;

public class InterestFragment extends BaseFragment<FragmentInterestBinding, ProfilePresenterImpl> implements ProfileContact.InterestAuthView {


    private InterestAdapter mAdapter;
    /**
     * Set by newInstance and also stored in the arguments, so it survives recreation.
     */
    String mUid;

    public static InterestFragment newInstance(String mUid) {
        InterestFragment instance = new InterestFragment();
        instance.mUid = mUid;
        Bundle args = new Bundle();
        args.putString("uid", mUid);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest;
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // The argument value wins. The field is only a fallback if the key is missing, which
            // matters after recreation, when the field starts out null.
            mUid = getArguments().getString("uid", mUid);
        }
        // The request is sent even if mUid is still null at this point.
        mPresenter.getMyInterestType(mUid);
        initRecyclerView();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops any clip so playback does not continue once the screen is no longer visible.
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Exceptions from stopping are swallowed, so hiding the fragment never fails because
            // of audio.
            try {
                AudioPlaybackManager.getInstance().stopAudio();
            } catch (Exception e) {

            }
        }
    }

    private void initRecyclerView() {
        mAdapter = new InterestAdapter(mContext);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int server, String error) {
        super.onError(server, error);
        hideProgress();
    }

    @Override
    public void getInterestList(List<InterestBean> bean) {

    }

    @Override
    public void getMyInterestList(List<MyInterestBean> bean) {
        hideProgress();
        // A null or empty list shows the label. The list, including null, is then passed to the
        // adapter unchanged.
        ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, bean == null || bean.isEmpty());
        mAdapter.setNewData(bean);
    }
}
