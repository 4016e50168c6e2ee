/*
 * Shows a paged list of online users and routes taps to a profile, a one-to-one chat or a voice
 * room. initView builds the adapter and hands it, with the layout, to a RefreshLayoutHelper. The
 * helper's refresh/load-more listener asks HomePresenter for the current page. The presenter's
 * answer comes back through getOnlineUsers, which feeds the helper and sets whether more pages
 * remain.
 */
package com.valletro.fq.voice.fragment;

import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeRecommendAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentOnlineBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;

public class OnlineFragment extends BaseFragment<FragmentOnlineBinding, HomePresenter> implements HomeContact.IHomeOnlineView{

    /**
     * Owns paging for this list: its pager supplies the page number sent to the presenter, and its
     * success and hasMore calls receive each result.
     */
    private final RefreshLayoutHelper<UserListBean> refreshLayoutHelper = new RefreshLayoutHelper<>();
    private RoomJoinController mRoomJump;
    private HomeRecommendAdapter adapter;

    public static OnlineFragment newInstance() {
        return new OnlineFragment();
    }

    @Override
    protected void initView(View view) {
        this.mRoomJump = RoomJoinController.getInstance();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new HomeRecommendAdapter();
        refreshLayoutHelper.setup(mBinding.layout_2, adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            UserListBean item = adapter.getItem(position);
            // Items without a user id are ignored rather than opening a profile with an empty id.
            if (item != null && !TextUtils.isEmpty(item.getUserId())) {
                PageJumpUtils.jumpToProfile(item.getUserId());
            }
        });
        // Only these two child view ids are reported to the child click listener below.
        adapter.addChildClickViewIds(R.id.item_conversation, R.id.item_recommend_header);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            UserListBean item = this.adapter.getItem(position);
            if (view.getId() == R.id.item_conversation) {
                NimUIKit.startP2PSession(mContext, item.getUserId());
            } else if (view.getId() == R.id.item_recommend_header) {
                // A room id of "0" makes the header open the user's profile; any other id is
                // passed to RoomJoinController to enter that room.
                if (TextUtils.equals("0", item.getRoomId())) {
                    PageJumpUtils.jumpToProfile(item.getUserId());
                } else {
                    RoomJoinController.getInstance().startJump(item.getRoomId(), mContext);
                }
            }
        });
        refreshLayoutHelper.setRefreshLoadMoreListener(helper -> {
            // Audio is stopped only on a full refresh, not on load-more, and before the request is
            // sent.
            if (helper.getRefreshType() == RefreshType.REFRESH) {
                AudioPlaybackManager.getInstance().stopAudio();
            }
            mPresenter.getOnlineUsers(refreshLayoutHelper.getPager().getCurrentPage());
        });
        // Called after the listener is attached so that this first refresh reaches it and loads
        // the initial page.
        mBinding.layout_2.refresh();
    }

    @Override
    public void getOnlineUsers(BaseListDataBean<UserListBean> listDataBean) {
        // A null result shows the layout's empty state and skips the helper, so its paging state
        // is left as it was.
        if (listDataBean == null) {
            mBinding.layout_2.onNoContent();
            return;
        }
        refreshLayoutHelper.success(listDataBean.data);
        PageInfo pageInfo = listDataBean.pageInfo;
        // More pages remain while the returned page is below the total: page 2 of 5 gives true,
        // and page 5 of 5 gives false.
        refreshLayoutHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
    }

    @Override
    protected boolean isLazyView() {
        return true;
    }

}
