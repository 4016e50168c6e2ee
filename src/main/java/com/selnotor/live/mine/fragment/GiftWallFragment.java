/*
 * Shows a user's gift wall in a four-column grid, with an owned/total counter and an empty-state
 * label. newInstance stores the user id and type in the arguments. initView reads them back, asks
 * the presenter for the list and builds the grid. The result arrives in onMyGiftWall. The other
 * dress-up callbacks have empty bodies.
 */
package com.selnotor.live.mine.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.GiftWallAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentGiftWallBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.List;

/**
 * 礼物墙Fragment
 */
public class GiftWallFragment extends BaseFragment<FragmentGiftWallBinding, ProfilePresenterImpl> implements ProfileContact.IDressUpView {

    private GiftWallAdapter mAdapter;
    private String mUid;
    /**
     * The default of 1 is replaced in initView. Bundle.getInt gives 0 if the key is absent.
     */
    private int type = 1;

    public static GiftWallFragment newInstance(String uid, int type) {
        GiftWallFragment fragment = new GiftWallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", uid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift_wall;
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // Arguments must have been set through newInstance, because getArguments() is not
        // null-checked here.
        mUid = getArguments().getString("userId");
        type = getArguments().getInt("type");
        mPresenter.getMyGiftWallList(mUid, type);
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new GiftWallAdapter(mContext);
        // Four items per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onError(int server, String error) {
        // After the base error handling, the progress indicator is hidden so it does not stay on
        // screen.
        super.onError(server, error);
        hideProgress();
    }

    @Override
    public void onMyGiftWall(MyGiftWallBean bean) {
        hideProgress();
        // A null response only shows the empty label and leaves the counter and list unchanged.
        if (bean == null) {
            ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, true);
            return;
        }
        // Owned over total, for example 5 of 20 gifts displays "5/20".
        mBinding.giftNum.setText(bean.getHaveNum() + "/" + bean.getTotalNum());
        // The bean is non-null here, so visibility depends only on whether the list is empty. A
        // non-empty result hides any earlier empty label.
        ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, bean == null || bean.getList().isEmpty());
        mAdapter.setNewData(bean.getList());
    }


    @Override
    public void onDressSubclassMY(List<DressUpListBean> bean, boolean isVideo) {

    }

    @Override
    public void onAttireType(List<AttireTypeBean> bean) {

    }

    @Override
    public void onDressSubclassMyPack(List<BackGiftInfoBean> bean) {

    }

    @Override
    public void onAttireUp(String code, String message, String extra) {

    }

}
