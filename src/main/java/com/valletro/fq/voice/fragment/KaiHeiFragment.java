/*
 * Builds a user list whose header holds a horizontal category strip and a horizontal quick-room
 * strip, with all data coming from the HomePresenter. A refresh requests the header data through
 * kaiHeiTop and the current user page, while a load-more requests only the page. kaiHeiTop fills
 * both strips and adds or removes a quick-open tile as a header of the category strip. Clicking
 * that tile asks the presenter for a room id, which getQuickOpening then joins. initListener
 * attaches the click handlers and relies on the adapters and bindings created in initRecyclerView.
 * Audio stops on refresh, on hide and on stop, and EventBus code 4357 triggers a refresh.
 */
package com.valletro.fq.voice.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.InterestRoomActivity;
import com.valletro.fq.voice.adapter.FastKaiHeiAdapter;
import com.valletro.fq.voice.adapter.KaiHeiAdapter;
import com.valletro.fq.voice.adapter.KaiHeiHeaderCateAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentKaiHeiBinding;
import com.valletro.fq.voice.databinding.ItemFastRoomBinding;
import com.valletro.fq.voice.databinding.LayoutHeaderKaiheiBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.KaiHeiTopBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.RoomListBean;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshLoadMoreListener;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 开黑 fragment页面
 */
@BindEventBus
public class KaiHeiFragment extends BaseFragment<FragmentKaiHeiBinding, HomePresenter> implements HomeContact.IHomeKaiHeiView {
    /**
     * Owns the pager and the refresh state for the user list. kaiHeiUsers reports each page into
     * it.
     */
    private final RefreshLayoutHelper<UserListBean> refreshLayoutHelper = new RefreshLayoutHelper<>();
    private KaiHeiAdapter kaiHeiAdapter;
    /**
     * Feeds the horizontal category strip. It can also carry the quick-open tile as its own
     * header.
     */
    private KaiHeiHeaderCateAdapter cateAdapter;
    private FastKaiHeiAdapter fastAdapter;
    private LayoutHeaderKaiheiBinding headerBinding;
    /**
     * Inflated once and reused, so that the header checks in kaiHeiTop always add or remove this
     * same view.
     */
    private ItemFastRoomBinding fastRoomBinding;

    public static KaiHeiFragment newInstance() {
        KaiHeiFragment kaiHeiFragment = new KaiHeiFragment();
        // Gives the fragment an empty arguments bundle for the base class to read.
        kaiHeiFragment.setArguments(new Bundle());
        return kaiHeiFragment;
    }

    @Override
    protected void initView(View contentView) {
        initRecyclerView();
    }

    // 初始化 recyclerViews
    private void initRecyclerView() {
        // 设置 RecyclerView 的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        mBinding.kaiHeiLayout.setLayoutManager(layoutManager);
// 创建适配器
        kaiHeiAdapter = new KaiHeiAdapter();
        refreshLayoutHelper.setup(mBinding.kaiHeiLayout, kaiHeiAdapter);
        mBinding.kaiHeiLayout.setNoContentView("这里空空如也", 0);

// 设置适配器的头部View
        headerBinding = LayoutHeaderKaiheiBinding.inflate(LayoutInflater.from(mContext));
        kaiHeiAdapter.addHeaderView(headerBinding.getRoot());
        refreshLayoutHelper.setup(mBinding.kaiHeiLayout, kaiHeiAdapter);
        // Load-more stays off until a user page reports that more pages remain.
        refreshLayoutHelper.hasMore(false);


//        顶部的 cate list
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        headerBinding.headerCateRv.setLayoutManager(layoutManager2);
        cateAdapter = new KaiHeiHeaderCateAdapter();
        // The quick-open tile is only inflated here. kaiHeiTop decides whether it is attached to
        // the category strip.
        fastRoomBinding = ItemFastRoomBinding.inflate(LayoutInflater.from(mContext));
        headerBinding.headerCateRv.setAdapter(cateAdapter);
//        快速开黑 list
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        headerBinding.fastKaiheiRv.setLayoutManager(layoutManager3);
        fastAdapter = new FastKaiHeiAdapter();
        headerBinding.fastKaiheiRv.setAdapter(fastAdapter);

        refreshLayoutHelper.setRefreshLoadMoreListener(new RefreshLoadMoreListener<UserListBean>() {
            @Override
            public void onRefreshLoadMore(RefreshLayoutHelper<UserListBean> refreshLayoutHelper) {
                // Header data is requested only on refresh, and audio is stopped at the same
                // point.
                if(refreshLayoutHelper.getRefreshType() == RefreshType.REFRESH){
                    mPresenter.kaiHeiTop();
                    AudioPlaybackManager.getInstance().stopAudio();
                }
                // The first argument, 0, is passed as it stands. The page is read through the
                // outer field, because the parameter has the same name.
                mPresenter.getKaiHeiUsers(0, KaiHeiFragment.this.refreshLayoutHelper.getPager().getCurrentPage());
            }
        });
        // Starts the first refresh, which runs the listener above.
        mBinding.kaiHeiLayout.refresh();
    }

    @Override
    protected void initListener() {
        // Opens InterestRoomActivity and passes the tapped category's labelId under the key
        // "labelId".
        cateAdapter.setOnItemClickListener((a, v, p) -> {
            KaiHeiTopBean.InterestItemBean item = cateAdapter.getItem(p);
            Intent intent = new Intent();
            intent.setClass(mContext, InterestRoomActivity.class);
            intent.putExtra("labelId", item.labelId);
            startActivity(intent);
        });
        headerBinding.kaiheiMore.setOnClickListener(v -> {
        });
        // Joins the room of the tapped quick-room item.
        fastAdapter.setOnItemClickListener((a, v, p) -> {
            RoomListBean item = fastAdapter.getItem(p);
            RoomJoinController.getInstance().startJump(item.getRoomId(), mContext);
        });
// 用户列表的点击事件
        kaiHeiAdapter.setOnItemClickListener((a, v, p) -> {
            // 进入个人主页
            PageJumpUtils.jumpToProfile(kaiHeiAdapter.getItem(p).getUserId());
        });
        // Only views with these two ids fire the child-click listener below.
        kaiHeiAdapter.addChildClickViewIds(R.id.item_conversation, R.id.item_recommend_header);
        kaiHeiAdapter.setOnItemChildClickListener((a, v, p) -> {
            UserListBean item = kaiHeiAdapter.getItem(p);
            if (v.getId() == R.id.item_conversation) {
                NimUIKit.startP2PSession(mContext, item.getUserId());
            } else if (v.getId() == R.id.item_recommend_header) {
                // Any room id other than "0" joins that room. A room id of "0" opens the user's
                // profile instead.
                if (!TextUtils.equals(item.getRoomId(), "0")) {
                    RoomJoinController.getInstance().startJump(item.getRoomId(), mContext);
                } else {
                    // 进入个人主页
                    PageJumpUtils.jumpToProfile(item.getUserId());
                }
            }
        });
        // The tile click only asks the presenter for a room. The id arrives later in
        // getQuickOpening.
        subscribeClick(fastRoomBinding.fastRoom, o -> {
            mPresenter.getQuickOpening();
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void kaiHeiTop(KaiHeiTopBean bean) {
        // The category list is replaced on every header load.
        cateAdapter.setList(bean.interestLabel);
        // A null or empty room list hides the quick-room title, the "more" button and the strip
        // together.
        if (bean.roomList != null && !bean.roomList.isEmpty()) {
            headerBinding.kaiheiMore.setVisibility(View.VISIBLE);
            headerBinding.fastKaiheiTitle.setVisibility(View.VISIBLE);
            headerBinding.fastKaiheiRv.setVisibility(View.VISIBLE);
            fastAdapter.setList(bean.roomList);
        } else {
            headerBinding.fastKaiheiRv.setVisibility(View.GONE);
            headerBinding.kaiheiMore.setVisibility(View.GONE);
            headerBinding.fastKaiheiTitle.setVisibility(View.GONE);
        }
        // The tile is shown only when quickOpening equals 1, and any other value removes it. The
        // header checks keep the tile from being added twice, and its image loads only at the
        // moment it is added.
        if (bean.quickOpening == 1) {
            if (!cateAdapter.hasHeaderLayout()) {
                cateAdapter.addHeaderView(fastRoomBinding.getRoot(), -1, 0);
                GlideUtils.loadImage(fastRoomBinding.fastRoom, bean.quickOpeningImage);
            }
        } else {
            if (cateAdapter.hasHeaderLayout()) {
                cateAdapter.removeHeaderView(fastRoomBinding.getRoot());
            }
        }
    }

    @Override
    public void getQuickOpening(Integer roomId) {
        // The room id from the presenter is converted to a string before the join.
        RoomJoinController.getInstance().startJump(String.valueOf(roomId), mContext);
    }

    @Override
    public void kaiHeiUsers(BaseListDataBean<UserListBean> result) {
        // A null page shows the no-content state and leaves the pager flags unchanged.
        if (result == null) {
            mBinding.kaiHeiLayout.onNoContent();
            return;
        }
        refreshLayoutHelper.success(result.data);
        PageInfo pageInfo = result.pageInfo;
        // For example, page 2 of 2 gives false, which stops load-more.
        refreshLayoutHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Audio is stopped only when the fragment becomes hidden. Any exception from the stop is
        // ignored.
        if (hidden) {
            try {
                AudioPlaybackManager.getInstance().stopAudio();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops audio whenever the fragment stops.
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Only click code 4357 is handled. It refreshes through the layout, which reaches the
        // refresh listener.
        if (event.getClick() == 4357) {
            mBinding.kaiHeiLayout.refresh();
        }
    }

    @Override
    protected boolean isLazyView() {
        // Returning true opts this fragment into the base class's lazy-view handling.
        return true;
    }
}
