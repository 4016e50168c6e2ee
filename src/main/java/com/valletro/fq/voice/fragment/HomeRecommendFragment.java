/*
 * Shows a recommendation feed made of a paged list of users, a header with an image banner and a
 * three-column room grid, and a floating promotion icon. initRecycleView wires a
 * RefreshLayoutHelper to the list adapter and starts a refresh. Each refresh asks the
 * HomePresenter for banners, the promotion and the current user page, while a load-more asks only
 * for the page. The presenter answers through onBanners, getRecommend and recommendPromotion,
 * which fill the header, the list and the icon, and promotionJumpUrl carries the link from
 * recommendPromotion to the click handler set in initListener. Audio playback stops on refresh,
 * when the fragment is hidden and on stop, and an EventBus click code of 4356 triggers a refresh.
 */
package com.valletro.fq.voice.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.HomeRecommendAdapter;
import com.valletro.fq.voice.adapter.RoomEasyAdapter;
import com.valletro.fq.voice.contact.HomeContact;
import com.valletro.fq.voice.databinding.FragmentRecommendBinding;
import com.valletro.fq.voice.databinding.RecommendHeaderBannerBinding;
import com.valletro.fq.voice.presenter.HomePresenter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.entity.HomePageBean;
import com.selnotor.live.stub.entity.PageInfo;
import com.selnotor.live.stub.entity.RecommendPromotionBean;
import com.selnotor.live.stub.entity.UserListBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseFragment;
import com.selnotor.live.stub.utils.AudioPlaybackManager;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.eventbus.ClickEvent;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayoutHelper;
import com.selnotor.live.stub.view.refreshlayout.RefreshType;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 推荐 fragment页面
 */
@BindEventBus
public class HomeRecommendFragment extends BaseFragment<FragmentRecommendBinding, HomePresenter> implements HomeContact.IHomeRecommendView{

    /**
     * The header view is added to this adapter before the helper is set up, so the header sits
     * above every user row.
     */
    private HomeRecommendAdapter adapter;
    /**
     * The presenter callbacks write into this header, so it must be inflated before the first
     * refresh is started.
     */
    private RecommendHeaderBannerBinding headerView;
    /**
     * Holds the refresh type and the pager. The refresh listener and getRecommend both read it to
     * tell a refresh from a load-more.
     */
    private final RefreshLayoutHelper<UserListBean> refreshLayoutHelper = new RefreshLayoutHelper<>();
    /**
     * Only set when a promotion with an icon arrives. It is not cleared when the icon is hidden,
     * so it keeps the last link received.
     */
    private String promotionJumpUrl;

    public static HomeRecommendFragment newInstance() {
        return new HomeRecommendFragment();
    }

    @Override
    protected void initView(View contentView) {
        // Must be assigned before any room data arrives, because the room grid's click handler in
        // getRecommend uses this field.
        mRoomJump = RoomJoinController.getInstance();
        initRecycleView();
    }

    private void initRecycleView() {
        adapter = new HomeRecommendAdapter();
        // Inflated with no parent so that the adapter can take the root as its header view.
        headerView = RecommendHeaderBannerBinding.inflate(LayoutInflater.from(mContext));
        adapter.addHeaderView(headerView.getRoot());
        // Binds the refresh layout and the adapter to the helper. The pager used by the refresh
        // listener below comes from this helper.
        refreshLayoutHelper.setup(mBinding.layout_2,adapter);

        // A click is ignored when the row has no bean or the bean's user id is empty.
        adapter.setOnItemClickListener((a,v,p)->{
            UserListBean userListBean = adapter.getItem(p);
            if(userListBean != null && !TextUtils.isEmpty(userListBean.getUserId())) {
                PageJumpUtils.jumpToProfile(userListBean.getUserId());
            }
        });
        // Only views with these two ids fire the child-click listener below.
        adapter.addChildClickViewIds(R.id.item_conversation,R.id.item_recommend_header);
        adapter.setOnItemChildClickListener((a,v,p)->{
            UserListBean item = adapter.getItem(p);
            if(v.getId() == R.id.item_conversation){
                NimUIKit.startP2PSession(mContext,item.getUserId());
            }else if(v.getId() == R.id.item_recommend_header){
                // A room id of exactly "0" is treated as having no room, so the profile opens. Any
                // other value, including null, goes to the room join.
                if(TextUtils.equals("0",item.getRoomId())) {
                    // 进入个人主页
                    PageJumpUtils.jumpToProfile(item.getUserId());
                }else {
                    // 进入房间
                    RoomJoinController.getInstance().startJump(item.getRoomId(),mContext);
                }
            }
        });
        // The room "more" button posts a ClickEvent with code 1793 on the default EventBus. This
        // fragment's own onEvent reacts only to 4356, so it does not refresh itself.
        subscribeClick(headerView.recommendRoom.itemRoomMore,o->{
            ClickEvent clickEvent = new ClickEvent();
            clickEvent.setClick(1793);
            EventBus.getDefault().post(clickEvent);
        });

        // The same listener serves refresh and load-more. Header data is requested only on
        // refresh, and the user page number always comes from the helper's pager.
        refreshLayoutHelper.setRefreshLoadMoreListener(helper -> {
            if(helper.getRefreshType() == RefreshType.REFRESH){
                mPresenter.getBanners("INDEX");
                mPresenter.getRecommendPromotion();
                // Stops any playing audio so that it does not keep running across a reload of the
                // feed.
                AudioPlaybackManager.getInstance().stopAudio();
            }
            mPresenter.getRecommend(refreshLayoutHelper.getPager().getCurrentPage());
        });
        // Starts the first refresh, which runs the listener above and so makes the first presenter
        // requests.
        mBinding.layout_2.refresh();
    }

    /**
     * Each call sets a new adapter bound to the given list. The lifecycle observer ties the
     * banner's auto loop to this fragment's lifecycle.
     */
    private void initBanner(Banner banner,List<BannerBean> banners) {
        banner.addBannerLifecycleObserver(this)
                .isAutoLoop(true)
                .setAdapter(new BannerImageAdapter<BannerBean>(banners) {
                    @Override
                    public void onBindView(BannerImageHolder holder, BannerBean data, int position, int size) {
                        GlideUtils.loadImage(holder.imageView,data.getImage());
                    }
                }).setOnBannerListener((bannersData,position)->{
            // The clicked bean is taken from the list captured for this call. If the jump helper
            // reports CHAT_PAGE, a P2P session opens using the bean's jump content as the account.
            PageJumpUtils.startBannerTargetPage(mContext,banners.get(position),bannerType -> {
                if(bannerType == PageJumpUtils.CHAT_PAGE) {
                    NimUIKit.startP2PSession(mContext,banners.get(position).getJumpContent());
                }
            });
        }).setIndicator(new RectangleIndicator(mContext));
    }

    @Override
    public void onBanners(List<BannerBean> banners) {
        // A null or empty list hides the banner instead of building an empty one.
        if(banners != null && banners.size() > 0) {
            headerView.recommendBanner.setVisibility(View.VISIBLE);
            initBanner(headerView.recommendBanner,banners);
        }else {
            headerView.recommendBanner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getRecommend(HomePageBean homePageBean) {
        // A null page shows the no-content state and leaves the header and the pager flags
        // unchanged.
        if(homePageBean == null) {
            mBinding.layout_2.onNoContent();
            return;
        }
        // The room title is made visible once any page has arrived, even when the room grid below
        // stays hidden.
        headerView.getRoot().getViewById(R.id.item_room_title).setVisibility(View.VISIBLE);
        refreshLayoutHelper.success(homePageBean.getUserList());
        PageInfo pageInfo = homePageBean.pageInfo;
        // For example, page 2 of 3 gives 2 < 3, so more pages remain. Page 3 of 3 gives false, and
        // load-more stops.
        refreshLayoutHelper.hasMore(pageInfo.getPage() < pageInfo.getTotalPage());
        // The room grid is rebuilt only on refresh, so appending a user page does not reset it.
        if (refreshLayoutHelper.getRefreshType() == RefreshType.REFRESH){
            if(homePageBean.getRoomList() != null && !homePageBean.getRoomList().isEmpty()) {
                headerView.recommendRoom.getRoot().setVisibility(View.VISIBLE);
                // A new adapter and layout manager are created on every refresh. The value 23 is
                // passed as it stands.
                RoomEasyAdapter roomEasyAdapter = new RoomEasyAdapter(23,
                        R.layout.item_home_recommend_room);
                headerView.recommendRoom.itemRoomRv.setLayoutManager(new GridLayoutManager(getContext(),3));
                headerView.recommendRoom.itemRoomRv.setAdapter(roomEasyAdapter);
                roomEasyAdapter.setList(homePageBean.getRoomList());
                roomEasyAdapter.setOnItemClickListener((a,v,p)->{
                    // The room is looked up in the list from the page that built this grid.
                    mRoomJump.startJump(homePageBean.getRoomList().get(p).getRoomId(),getContext());
                });
            }else {
                headerView.recommendRoom.getRoot().setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void recommendPromotion(RecommendPromotionBean result) {
        // A null result or an empty icon URL hides the icon.
        if(result == null || TextUtils.isEmpty(result.getIconUrl())) {
            mBinding.ivPromotion.setVisibility(View.GONE);
        }else {
            mBinding.ivPromotion.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(mBinding.ivPromotion,result.getIconUrl());
            promotionJumpUrl = result.getJumpUrl();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Audio is stopped only when the fragment becomes hidden. Any exception from the stop is
        // swallowed, so hiding still completes.
        if(hidden) {
            try {
                AudioPlaybackManager.getInstance().stopAudio();
            }catch (Exception e){

            }
        }
    }

    @Override
    protected void initListener() {
        // Clicks do nothing until recommendPromotion has stored a non-empty jump URL.
        subscribeClick(mBinding.ivPromotion,o->{
            if(!TextUtils.isEmpty(promotionJumpUrl)) {
                PageJumpUtils.jumpToSystemWeb(getContext(),promotionJumpUrl);
            }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        AudioPlaybackManager.getInstance().stopAudio();
    }

    @Override
    public void onError(int code, String msg) {
        super.onError(code, msg);
        // After the base handling, the presenter's message is shown as a toast.
        ToastUtils.showToast(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClickEvent event) {
        // Only click code 4356 is handled. The refresh goes through the helper, which leads to the
        // refresh listener set in initRecycleView.
        if(event.getClick() == 4356) {
            refreshLayoutHelper.refresh();
        }
    }

    @Override
    protected boolean isLazyView() {
        // Returning true opts this fragment into the base class's lazy-view handling.
        return true;
    }

    RoomJoinController mRoomJump;
}
