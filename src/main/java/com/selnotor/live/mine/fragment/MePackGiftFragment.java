/*
 * Shows the current user's backpack gifts in a four-column grid, with an empty label when there
 * are none. No user id is passed in. initView asks the presenter for the backpack and builds the
 * grid, and onDressSubclassMyPack fills it. Among the other dress-up callbacks, onDressSubclassMY
 * only hides progress and onAttireUp shows a toast. The remaining two have empty bodies.
 */
package com.selnotor.live.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.MePackAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.FragmentMePackBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.AttireTypeBean;
import com.selnotor.live.stub.entity.BackGiftInfoBean;
import com.selnotor.live.stub.entity.DressUpListBean;
import com.selnotor.live.stub.entity.MyGiftWallBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.List;

public class MePackGiftFragment extends BaseFragment<FragmentMePackBinding, ProfilePresenterImpl> implements ProfileContact.IDressUpView {

    private MePackAdapter mAdapter;

    public static MePackGiftFragment newInstance() {
        return new MePackGiftFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me_pack;
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

    @Override
    protected void initView(View view) {
        // The request is sent before the adapter is created in the same call.
        mPresenter.getDressSubclassMyPack();
        initRecyclerView();
    }

    private void initRecyclerView() {
        mAdapter = new MePackAdapter(mContext);
        // Four items per row.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }


    @Override
    public void onDressSubclassMY(List<DressUpListBean> bean, boolean isVideo) {
        // Only hides the progress indicator, and the received list is ignored.
        hideProgress();
    }

    @Override
    public void onError(int server, String error) {
        super.onError(server, error);
        hideProgress();
    }

    @Override
    public void onAttireType(List<AttireTypeBean> bean) {

    }

    @Override
    public void onDressSubclassMyPack(List<BackGiftInfoBean> bean) {
        hideProgress();
        // A null or empty list shows the label, and the same list is given to the adapter.
        ViewBindUtils.setVisible(mBinding.dressUpEmptyTv, bean == null || bean.isEmpty());
        mAdapter.setNewData(bean);
    }

    @Override
    public void onMyGiftWall(MyGiftWallBean bean) {

    }

    @Override
    public void onAttireUp(String code, String message, String extra) {
        hideProgress();
        // The toast shows the code argument, not the message.
        ToastUtils.showToast(code);
    }
}
