/*
 * Shows the user's block list as a paged list with pull-to-refresh and load-more, fetching 20
 * entries per page through the presenter. The refresh listener resets the page to 1 and the
 * load-more listener advances it, and both then call getBlacklist. onBlackUserData replaces or
 * appends entries depending on aPage and switches between the list and an empty view. Deleting a
 * row asks the presenter to undo the block and drops the row locally straight away.
 */
package com.selnotor.live.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.adapter.BlackUserAdapter;
import com.selnotor.live.mine.contact.ProfileContact;
import com.selnotor.live.mine.databinding.ActivityBlackListBinding;
import com.selnotor.live.mine.presenter.ProfilePresenterImpl;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.mvp.BaseActivity;

public class BlackListActivity extends BaseActivity<ActivityBlackListBinding, ProfilePresenterImpl> implements ProfileContact.IBlackUserView {

    private BlackUserAdapter mBlackUserAdapter;
    /**
     * One-based page number shared by the refresh, load-more and response handlers.
     */
    int aPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initView() {
        initRefreshLayout();
        initRecyclerView();
        getBlacklist();
    }

    private void initRefreshLayout() {
        mBinding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            aPage = 1;
            getBlacklist();
        });
        mBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request; a null response in onBlackUserData steps it
            // back.
            aPage++;
            getBlacklist();
        });
    }

    private void getBlacklist() {
        // Asks for the list with category 2 and 20 entries per page.
        mPresenter.getFansOrBlackUser(2, aPage, 20);
    }

    private void initRecyclerView() {
        mBlackUserAdapter = new BlackUserAdapter(mContext, R.layout.item_black_user);
        mBlackUserAdapter.addChildClickViewIds(R.id.delete_menu_btn);
        mBlackUserAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.delete_menu_btn) {
                BlackUserData.ListBean item = mBlackUserAdapter.getItem(position);
                if (item != null) {
                    // Sends the unblock request and removes the row at once, without waiting for
                    // the reply.
                    mPresenter.blackout(String.valueOf(item.userId), "2");
                    mBlackUserAdapter.remove(position);
                    // Once the last row is gone, autoRefresh reloads page 1, which also switches
                    // to the empty view if the server list is empty.
                    if (mBlackUserAdapter.getData().size() <= 0) {
                        mBinding.refreshLayout.autoRefresh();
                    }
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mBlackUserAdapter);
    }

    @Override
    protected ProfilePresenterImpl initPresenter() {
        return new ProfilePresenterImpl();
    }

    @Override
    public void onBlackUserData(BlackUserData data) {
        hideProgress();
        if (data != null) {
            // Page 1 replaces the whole list; later pages append to it.
            if (aPage == 1) {
                mBinding.refreshLayout.finishRefresh();
                if (data.data != null) {
                    mBlackUserAdapter.setNewData(data.data);
                    if (data.data.size()==0){
                        ((ActivityBlackListBinding) mBinding).refreshLayout.setVisibility(View.GONE);
                        ((ActivityBlackListBinding) mBinding).listNull.setVisibility(View.VISIBLE);
                    }else {
                        ((ActivityBlackListBinding) mBinding).refreshLayout.setVisibility(View.VISIBLE);
                        ((ActivityBlackListBinding) mBinding).listNull.setVisibility(View.GONE);
                    }
                }
                // Load-more stays enabled whenever the response has a list, even an empty one;
                // only a null list turns it off.
                mBinding.refreshLayout.setEnableLoadMore(data.data != null);
            } else {
                mBinding.refreshLayout.finishLoadMore();
                if (data.data != null) {
                    mBlackUserAdapter.addData(data.data);
                    // Show the empty view only when no entries are loaded at all
                    if (mBlackUserAdapter.getData().size()==0){
                        ((ActivityBlackListBinding) mBinding).refreshLayout.setVisibility(View.GONE);
                        ((ActivityBlackListBinding) mBinding).listNull.setVisibility(View.VISIBLE);
                    }else {
                        ((ActivityBlackListBinding) mBinding).refreshLayout.setVisibility(View.VISIBLE);
                        ((ActivityBlackListBinding) mBinding).listNull.setVisibility(View.GONE);
                    }
                }
                // Same rule after an appended page: for example an empty page 4 still leaves
                // load-more on.
                mBinding.refreshLayout.setEnableLoadMore(data.data != null);

            }
        } else {
            // A null response stops both indicators; a failed load-more steps the page back.
            mBinding.refreshLayout.finishRefresh();
            // Rolls back the failed page, for example 3 back to 2, so the next load-more asks for
            // page 3 again.
            if (aPage > 1) {
                aPage--;
                mBinding.refreshLayout.finishLoadMore();
            }
        }
    }
}
