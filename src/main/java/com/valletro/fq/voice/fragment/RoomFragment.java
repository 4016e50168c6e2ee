/*
 * Shows a two-column grid of rooms for one category id and pages through a room list fetched over
 * HTTP, 20 items per request. The category id comes from the arguments bundle set by newInstance,
 * is read in initView, and is saved and restored across state changes. refreshData resets to page
 * 1 and replaces the list, while loadMoreData requests mCurrentPage and appends to it. A page with
 * data moves the page counter on, and an empty page clears canLoadMore. After every response,
 * success or error, the optional listener gets onFinishLoadData with the current canLoadMore, and
 * tapping a room passes its id to the join controller.
 */
package com.valletro.fq.voice.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentRoomBinding;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.HomeRoomItemBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

public class RoomFragment extends BaseFragment<FragmentRoomBinding, BasePresenter> {

    /**
     * Next page that loadMoreData requests; it starts at 1 and moves on by one after each page
     * that returned items.
     */
    private int mCurrentPage = 1;
    /**
     * Cleared by an empty or null page and set again by a page with items; an error leaves it
     * unchanged.
     */
    private boolean canLoadMore = true;
    /**
     * Only the one-argument constructor sets this, so a fragment built through the no-argument
     * constructor reports its loads to nobody.
     */
    private HomeContact.IPartyView loadDataListener;
    public RoomFragment() {
    }

    /**
     * Category id sent as the first argument of getHomeRoomList; it is 0 when the bundle lacks the
     * key.
     */
    private int typeId;

    public RoomFragment(HomeContact.IPartyView loadDataListener) {
        this.loadDataListener = loadDataListener;
    }

    /**
     * A new fragment has no arguments yet, so the first branch is the normal path; the else branch
     * writes into an existing bundle.
     */
    public static RoomFragment newInstance(int type, HomeContact.IPartyView l) {
        RoomFragment fragment = new RoomFragment(l);
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            arguments.putInt("typeId", type);
            fragment.setArguments(arguments);
        } else {
            arguments.putInt("typeId", type);
        }
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room;
    }

    @Override
    protected boolean isLazyView() {
        return false;
    }

    @Override
    protected void initView(View view) {
        typeId = mBundle.getInt("typeId",0);
        // Shared controller from getInstance; onDestroy releases it.
        mRoomJump = RoomJoinController.getInstance();
        initRecyclerView();
    }

    RoomJoinController mRoomJump;
    private RoomAdapter mAdapter;

    private void initRecyclerView() {
        mAdapter = new RoomAdapter();
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes the adapter's current list, so the id comes from the row that
            // was tapped.
            mRoomJump.startJump(mAdapter.getItem(position).getId(), mContext);
        });
        if (mBinding != null) {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2,RecyclerView.VERTICAL,false));
            mBinding.recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saved so that onViewStateRestored can read typeId back after the fragment is recreated.
        outState.putInt("typeId",typeId);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        LogUtils.e("onViewStateRestored>>>>>>>>>>");
        if(savedInstanceState !=null) {
            typeId = savedInstanceState.getInt("typeId",0);
            // Rebuilds the adapter if it is missing and attaches it only when the binding exists.
            if(mAdapter ==null){
                LogUtils.e("mAdapter==null>>>>>>>>>>");
                mAdapter = new RoomAdapter();
                if (mBinding != null) {
                    mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2,RecyclerView.VERTICAL,false));
                    mBinding.recyclerView.setAdapter(mAdapter);
                }
            }
        }
        // Runs whether or not a saved bundle exists, so each restore of view state reloads page 1.
        refreshData();
    }

    public void refreshData() {
        // Reset before the request so that later pages continue from here; a refresh returning 20
        // rooms moves the counter to 2, and the next loadMoreData then asks for page 2.
        mCurrentPage = 1;
        loadData(true, 1);
    }

    public void loadMoreData() {
        loadData(false, mCurrentPage);
    }

    private void loadData(boolean isRefresh, int page) {
        // The end of the list is found only by an empty page, not by a short one: a last page of 7
        // rooms still leaves canLoadMore true, and one more request returns empty.
        HttpHelper.getRetrofitApi().getHomeRoomList(typeId, page, 20)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<HomeRoomItemBean>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<HomeRoomItemBean> t) {
                        if (t != null) {
                            if (isRefresh) {
                                // initRecyclerView recreates the adapter but attaches it to the
                                // list only if mBinding is present.
                                if (mAdapter == null) {
                                    initRecyclerView();
                                }
                                mAdapter.setList(t.data);
                                if (mBinding!=null){
                                    // The empty-state label appears when a refresh returns a null
                                    // or empty list.
                                    mBinding.dressUpEmptyTv.setVisibility(t.data == null || t.data.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            } else {
                                if (mAdapter == null) {
                                    initRecyclerView();
                                }
                                mAdapter.addData(t.data);
                            }
                            if (t.data == null || t.data.isEmpty()) {
                                canLoadMore = false;
                            } else {
                                canLoadMore = true;
                                mCurrentPage++;
                            }
                        }
                        // Called even when the response body is null, so the caller's loading
                        // state always ends.
                        if (loadDataListener != null) {
                            loadDataListener.onFinishLoadData(canLoadMore);
                        }
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        // The page counter is not moved, so a retry requests the same page.
                        toastShort(msg);
                        if (loadDataListener != null) {
                            loadDataListener.onFinishLoadData(canLoadMore);
                        }
                    }
                });
    }

    public boolean isCanLoadMore() {
        return canLoadMore;
    }

    @Override
    public void onDestroy() {
        if (mRoomJump != null) {
            mRoomJump.destroy();
        }
        super.onDestroy();
    }

}
