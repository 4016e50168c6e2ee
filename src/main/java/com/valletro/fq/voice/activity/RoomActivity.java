/*
 * Drives the voice room screen on top of BaseRoomActivity. It builds the seat grid, the chat list
 * and a horizontal strip of users who are not on a seat, then reacts to room events that arrive
 * through the overridden callbacks. Most shared state lives in chatRoomManager: the seat list,
 * permissions, message lists, and the music and mute flags. Callbacks usually update that object
 * and then ask an adapter to refresh one seat position. initMicros and the callbacks use adapters
 * created in initRoomView, so initRoomView has to run before them. While the gift dialog is open,
 * the mMpSendGift id list is kept in step with each seat's gift-panel selected flag.
 */
package com.valletro.fq.voice.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.business.contact.RoomChatDialogFragment;
import com.netease.nim.uikit.business.session.module.CheckMessageTalkTimes;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomAudioAdapter;
import com.valletro.fq.voice.adapter.RoomBannerAdapter;
import com.valletro.fq.voice.adapter.RoomOnlineAdapter;
import com.valletro.fq.voice.bgmusic.RoomMusicManageActivity;
import com.valletro.fq.voice.databinding.ActivityRoomBinding;
import com.valletro.fq.voice.dialog.RoomUserCardDialog;
import com.valletro.fq.voice.utils.RoomFloatManager;
import com.valletro.fq.voice.utils.SvgaUtils;
import com.valletro.fq.voice.view.ViewWrapper;
import com.selnotor.live.android.base.permission.CheckPermission;
import com.selnotor.live.android.base.permission.PermissionResult;
import com.selnotor.live.android.base.permission.PermissionUtils;
import com.selnotor.live.stub.client.agora.AgoraClient;
import com.selnotor.live.stub.contact.RoomChatType;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.databinding.LayoutRoomMsgHeaderBinding;
import com.selnotor.live.stub.dialog.EmptyMpDialog;
import com.selnotor.live.stub.dialog.OnPresentListener;
import com.selnotor.live.stub.dialog.RechargeDialog;
import com.selnotor.live.stub.entity.BannerBean;
import com.selnotor.live.stub.entity.BaseListDataBean;
import com.selnotor.live.stub.entity.RechargeDialogBean;
import com.selnotor.live.stub.entity.RoomOnlineUser;
import com.selnotor.live.stub.entity.SideFloatBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.entity.room.BroadCastGiftBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.ReceiveGiftBean;
import com.selnotor.live.stub.entity.room.ReciveGiftUser;
import com.selnotor.live.stub.entity.room.RoomDataModel;
import com.selnotor.live.stub.entity.room.RoomDownMicUsers;
import com.selnotor.live.stub.entity.room.RoomMessageBean;
import com.selnotor.live.stub.entity.room.RoomMicroBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.entity.room.RoomUserStatusBean;
import com.selnotor.live.stub.entity.room.UserCardBean;
import com.selnotor.live.stub.entity.socket.GiftGivingPresentBean;
import com.selnotor.live.stub.entity.socket.MultiSend;
import com.selnotor.live.stub.entity.socket.receive.DownMicroMsg;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;
import com.selnotor.live.stub.enums.RoomPermissionEnum;
import com.selnotor.live.stub.enums.RoomScreenMsgType;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.support.bean.DouyinRecommendBean;
import com.selnotor.live.stub.utils.DyPopupUtil;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.SideFloatManager;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.ViewBindUtils;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;

@BindEventBus
public class RoomActivity extends BaseRoomActivity<ActivityRoomBinding, BasePresenter> {
    /**
     * Filled from the launch extras; when isShowGift is true, initMicros opens the gift dialog for
     * this uid and giftAvatar.
     */
    @Autowired(name = "giftUid")
    public String giftUid;

    @Autowired(name = "giftAvatar")
    public String giftAvatar;

    @Autowired(name = "isShowGift")
    public boolean isShowGift;

    /**
     * Header of the message list holding the risk tip and welcome text; it is inflated in
     * initMicros, and roomNameChanged writes to it afterwards, so it must exist by then.
     */
    private LayoutRoomMsgHeaderBinding msgHeaderBinding;
    RechargeDialog mRechargeDialog;
    private SvgaUtils svgaUtils;
    /**
     * Ten-second polling of page 1 of under-seat users. It starts when the online strip is
     * scrolled past its first item and is cancelled on return to the start or in onDestroy.
     */
    private Subscription mSubscription;
    /**
     * Created lazily in onEvent; every new notice is queued and the whole queue is handed to
     * SideFloatManager.
     */
    private Queue<SideFloatBean> mSideFloatMessage;

    /**
     * First visible position of the online strip, recorded in onScrolled; updateDownMicUsers
     * replaces the list only while this is 0 or less, so a user scrolled into later pages keeps
     * their place.
     */
    private int mFirstPosition;
    /**
     * Whether the online strip is expanded; starts true, is set by showHideOnline, and is read by
     * setDownMicNumber to pick the arrow state and decide whether to apply the new width at once.
     */
    private boolean showOnlineDownMic = true;
    private RoomOnlineAdapter onlineAdapter;
    private RoomAudioAdapter mMpAdapter;
    /**
     * Ids picked as gift recipients on the seat grid; each add or remove here goes with setting
     * the same seat's giftPanelSelected flag and refreshing its background.
     */
    public List<String> mMpSendGift = new ArrayList<>();
    /**
     * Last page of under-seat users loaded, 10 per page; it is reset to 1 whenever page 1 is
     * requested and is compared with totalPage before the next page is fetched.
     */
    private int onlinePage = 1;
    private int totalPage;

    /**
     * Pixel width of the expanded online strip, recomputed in setDownMicNumber and used as the
     * animation target in showHideOnline.
     */
    private int downMicWidth;

    @Override
    protected int getRoomLayoutId() {
        return R.layout.activity_room;
    }

    @Override
    protected void initRoomView() {

        svgaUtils = new SvgaUtils(this, mBinding.svgaIv);
        // The seat adapter starts on chatRoomManager.microInfos; initMicros later swaps in the
        // server's list with setList.
        mMpAdapter = new RoomAudioAdapter(chatRoomManager.microInfos);
        //设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        // Four columns with the first seat taking a full row: position 0 gets span 4, so seats 1
        // to 4 fill the second row, 5 to 8 the third, and so on.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return position == 0 ? 4 : 1;
            }
        });
        mBinding.rvRoomMic.setLayoutManager(gridLayoutManager);
        mBinding.rvRoomMic.setNestedScrollingEnabled(false);
        // A zero change duration makes single-item updates redraw without the default cross-fade;
        // the null check covers a list whose animator was removed.
        if (mBinding.rvRoomMic.getItemAnimator() != null)
            mBinding.rvRoomMic.getItemAnimator().setChangeDuration(0);
        mBinding.rvRoomMic.setAdapter(mMpAdapter);
        mBinding.rvRoomMic.setVisibility(View.VISIBLE);

        initMpMsg(mBinding.roomMsgRv);

        //room online list in the room
        mBinding.roomOnline.rvOnlineAvatar.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // This listener drives both the page-1 polling and the paging of the online strip from the
        // scroll position.
        mBinding.roomOnline.rvOnlineAvatar.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    mFirstPosition = linearLayoutManager.findFirstVisibleItemPosition();

                    int lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Once the strip is scrolled past the first avatar, polling starts unless a
                    // subscription is already live. Back at position 0 the polling is stopped, and
                    // live updateDownMicUsers pushes replace the list there instead.
                    if (mFirstPosition > 0) {
                        if (mSubscription == null || mSubscription.isUnsubscribed()) {
                            roomDownMicUpdate();
                        }
                    } else {
                        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
                            mSubscription.unsubscribe();
                        }
                    }
                    // Loads the next page when fewer than 3 items lie past the last fully visible
                    // one, the strip is off its start, and the scroll is to the right. Example: 10
                    // items with last fully visible 8 gives 10 - 8 = 2, which is below 3, so with
                    // onlinePage 1 and totalPage 3 page 2 is requested.
                    if (onlineAdapter.getData().size() - lastVisibleItem < 3 && mFirstPosition != 0) {
                        if (dx > 0) {
                            //大于0表示，正在向右滚动
                            if (onlinePage < totalPage) {
                                onlinePage++;
                                getRoomDownMicUsers(onlinePage);
                            }
                        }
                    }


                }
            }
        });

        // Collapses the strip; showHideOnline(false) also shows the left arrow.
        mBinding.roomOnline.roomOnlineHide.setOnClickListener(view -> {
            showHideOnline(false);
        });
        // Tapping the count opens the rank dialog when the strip is already expanded or has no
        // users; otherwise it expands the strip.
        mBinding.roomOnline.llNumber.setOnClickListener(view -> {
            if (showOnlineDownMic || onlineAdapter.getData().isEmpty()) {
                showRankDialog(1);
            } else {
                showHideOnline(true);
            }
        });

        onlineAdapter = new RoomOnlineAdapter();
        mBinding.roomOnline.rvOnlineAvatar.setAdapter(onlineAdapter);
        onlineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RoomOnlineUser datum = onlineAdapter.getItem(position);
                // Only entries with userType 0 open a user card; taps on other types are ignored.
                if (datum.userType == 0) {
                    showUserDialog(datum.userId);
                }
            }
        });

        //房间item点击
        mMpAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap on a seat outside the avatar and lock views only closes an open gift dialog.
            if (mGiftDialog != null && mGiftDialog.isShowing()) {
                mGiftDialog.dismiss();
            }
        });
        //  The whole room gift panel slide selection micro
        mMpAdapter.addChildClickViewIds(R.id.avatar_iv, R.id.lock_iv);
        mMpAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            try {
                MicroBean item = mMpAdapter.getItem(position);
                if (item != null) {
                    // While the gift dialog is open, a tap toggles the seated user as a recipient
                    // and returns early; a tap on an empty seat closes the dialog instead.
                    if (mGiftDialog != null && mGiftDialog.isShowing()) {
                        if (item.getMicUserInfo() != null) {
                            String userId = item.getMicUserInfo().getUserId();
                            if (mMpSendGift.contains(userId)) {
                                mMpSendGift.remove(userId);
                                int itemPos = mMpAdapter.getUidItemPos(userId);
                                item.setGiftPanelSelected(false);
                                if (itemPos != -1) mMpAdapter.onMicroSendGiftBg(itemPos);
                            } else {
                                // Users holding SEND_SELF may select their own seat; anyone else
                                // can only add other users, so a tap on their own seat adds
                                // nothing.
                                if (chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType())) {
                                    mMpSendGift.add(userId);
                                    int itemPos = mMpAdapter.getUidItemPos(userId);
                                    item.setGiftPanelSelected(true);
                                    if (itemPos != -1) mMpAdapter.onMicroSendGiftBg(itemPos);
                                } else {
                                    if (!TextUtils.equals(userId, UserUtils.getUserId())) {
                                        mMpSendGift.add(userId);
                                        int itemPos = mMpAdapter.getUidItemPos(userId);
                                        item.setGiftPanelSelected(true);
                                        if (itemPos != -1) mMpAdapter.onMicroSendGiftBg(itemPos);
                                    }
                                }

                            }
                            // The dialog receives the whole current list after every toggle, not
                            // just the changed id.
                            mGiftDialog.setSendSelUser(mMpSendGift);
                        } else {
                            mGiftDialog.dismiss();
                        }

                        return;
                    }

                    boolean me = chatRoomManager.isOnMicro(UserUtils.getUserId());
                    if (item.getMicUserInfo() != null) {
                        showUserDialog(item.getMicUserInfo().getUserId());
                    } else {
                        // Counts the seat-management permissions the user holds, leaving out the
                        // Host, General and Boss menu types. With none, an empty-seat tap takes
                        // that seat directly; otherwise the empty-seat menu opens. Example:
                        // holding General and MIC_LOCK_SWITCH gives count 1, so the menu is shown.
                        int count = 0;
                        for (RoomMicMenuEnum rmme : RoomMicMenuEnum.values()) {
                            if (rmme.getType() != RoomMicMenuEnum.Host.getType() && rmme.getType() != RoomMicMenuEnum.General.getType() && rmme.getType() != RoomMicMenuEnum.Boss.getType()) {
                                if (chatRoomManager.roomPermission.contains(rmme.getType())) {
                                    count++;
                                }
                            }
                        }
                        if (count == 0) {
                            upDownMic(chatRoomManager.roomId, item.getIndex(), 1);
                        } else {
                            showEmptyDialog(item);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception in the tap handler is printed and swallowed, leaving the selection
                // as far as it got.
                e.printStackTrace();
            }
        });
    }

    /**
     * Observable.interval emits its first tick after 10 seconds and then one every 10 seconds, and
     * each tick reloads page 1. Assigning here replaces mSubscription, so callers check that it is
     * null or unsubscribed before starting a new one.
     */
    private void roomDownMicUpdate() {
        mSubscription = Observable.interval(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .subscribe(tick -> {
                    getRoomDownMicUsers(1);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the polling so its ticks no longer fire requests after the screen is destroyed.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
    }

    //更新麦下列表
    private void getRoomDownMicUsers(int pageNum) {
        // Asking for page 1 resets onlinePage, so scrolling pages forward again from 2 after any
        // refresh.
        if (pageNum == 1) {
            this.onlinePage = 1;
        }
        LogUtils.d("调用了更新麦下用户 pageNum=="+pageNum);
        HttpHelper.getRetrofitApi().getRoomUnderMicUserList(chatRoomManager.roomId, pageNum, 10)
                .subscribe(new NewSubscriberCallBack<BaseListDataBean<RoomOnlineUser>>() {
                    @Override
                    protected void onSuccess(BaseListDataBean<RoomOnlineUser> roomUnderMicUserBaseListDataBean) {
                        if (roomUnderMicUserBaseListDataBean.data != null) {

                            // Page 1 replaces the adapter list and scrolls to the start; later
                            // pages append and scroll to the first new item, so page 3 scrolls to
                            // position (3 - 1) * 10 = 20.
                            if (pageNum == 1) {
                                onlineAdapter.setList(roomUnderMicUserBaseListDataBean.data);
                                mBinding.roomOnline.rvOnlineAvatar.scrollToPosition(0);

                            } else {

                                onlineAdapter.addData(roomUnderMicUserBaseListDataBean.data);
                                mBinding.roomOnline.rvOnlineAvatar.scrollToPosition((pageNum - 1) * 10);

                            }

                            // The total shown comes from pageInfo, and totalPage bounds the paging
                            // in onScrolled; a response with null data changes nothing.
                            setDownMicNumber(roomUnderMicUserBaseListDataBean.pageInfo.getTotalNum());

                            totalPage = roomUnderMicUserBaseListDataBean.pageInfo.getTotalPage();
                        }
                    }

                    @Override
                    protected void onError(int code, String message) {
                        // Only a toast is shown on failure; onlinePage has already been advanced
                        // by the scroll listener.
                        ToastUtils.showToast(message);
                    }
                });
    }

    /**
     * 伸缩动画
     */
    private void showHideOnline(boolean isShow) {
        // The state is stored first so setDownMicNumber knows whether to apply width changes.
        // Expanding fades in and grows from the current width to downMicWidth; collapsing fades
        // out and shrinks to 0. Both animations run together over 250 ms.
        showOnlineDownMic = isShow;
        AnimatorSet animSet = new AnimatorSet();
        ObjectAnimator oa;
        ObjectAnimator oaWidth;
        if (isShow) {
            mBinding.roomOnline.imgArrowLeft.setVisibility(View.GONE);
            oa = ObjectAnimator.ofFloat(mBinding.roomOnline.llOnline, "alpha", 0f, 1f);

            ViewWrapper wrapper = new ViewWrapper(mBinding.roomOnline.llOnline);
            oaWidth = ObjectAnimator.ofInt(wrapper, "trueWidth", downMicWidth);

            // Expanding refreshes the strip from page 1.
            getRoomDownMicUsers(1);
        } else {

            oa = ObjectAnimator.ofFloat(mBinding.roomOnline.llOnline, "alpha", 1f, 0f);

            ViewWrapper wrapper = new ViewWrapper(mBinding.roomOnline.llOnline);
            // The collapse starts from the computed width rather than whatever width the wrapper
            // reports.
            wrapper.setTrueWidth(downMicWidth);
            oaWidth = ObjectAnimator.ofInt(wrapper, "trueWidth", 0);
            mBinding.roomOnline.imgArrowLeft.setVisibility(View.VISIBLE);
        }
        animSet.setDuration(250);
        animSet.playTogether(oaWidth, oa);
        animSet.start();

    }

    /**
     * Runs the action picked in the empty-seat menu for this seat. The toggles send the opposite
     * of the seat's current state: lock 0 sends 1 and lock 1 sends 0, and disableMic works the
     * same way.
     */
    private void showEmptyDialog(MicroBean item) {
        showEmptyMpDialog(item, new EmptyMpDialog.OnEmptyMpListener() {
            @Override
            public void onSelected(RoomMicMenuEnum rmme) {
                switch (rmme) {
                    case General:
                        upDownMic(chatRoomManager.roomId, item.getIndex(), 1);
                        break;
                    case UPPER_LOWER_MIC:
                        showOnlineDialog(item.getIndex());
                        break;
                    case MIC_LOCK_SWITCH:
                        if (item.getLock() == 0) {
                            lockMic(item.getIndex(),1);
                        } else lockMic(item.getIndex(),0);
                        break;
                    case CLEAR_CARDIAC_VALUE:
                        clearAllHeartValue(item.getIndex());
                        break;
                    case CLEAR_SELF_CARDIAC_VALUE:
                        clearPartHeartValue(item.getIndex());
                        break;
                    // A countdown counts as running when countDownTimes is above 0 and the end
                    // time, in epoch seconds, is not yet past. Example: end 1000 and now 990 give
                    // leftTime 10, so a stop is requested and the inner break skips the timer
                    // dialog. Otherwise the case falls through to showTimerDialog.
                    case COUNT_DOWN:
                        if (item.getCountDownTimes() > 0) {
                            long nowSeconds = System.currentTimeMillis() / 1000;
                            long leftTime = item.getCountDownEndTime() - nowSeconds;
                            if (leftTime >= 0) {
                                HttpHelper.getRetrofitApi().stopMicCountDown(chatRoomManager.roomId, item.getIndex())
                                        .subscribe(new NewSubscriberCallBack<Object>() {
                                            @Override
                                            protected void onSuccess(Object object) {
                                            }

                                            @Override
                                            protected void onError(int code, String message) {
                                            }
                                        });
                                break;
                            }
                        }
                        showTimerDialog(item.getIndex());
                        break;
                    case MIC_SWITCH:
                        if (item.getDisableMic() == 0) {
                            forbidMicro(item.getIndex(), 1);
                        } else forbidMicro(item.getIndex(), 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void initMicros(RoomMicroBean microList) {
        // Only a seated user gets mic controls here. With music off and the mic closed,
        // onClientRoleChanged(2, 1, 1) clears music and runs the permission and role switch.
        // Otherwise the button gets the mic-off label and the mute icon follows closedMic.
        if (chatRoomManager.isOnMicro(UserUtils.getUserId())) {
            if (!chatRoomManager.isPlayMusic && chatRoomManager.closedMic) {
                onClientRoleChanged(2,1,1);
            } else {
                mBinding.roomBottom.mpIntroTv.setText(getString(R.string.btn_mic_off));
                GlideUtils.loadRes(mBinding.roomBottom.muteIv, chatRoomManager.closedMic ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
                mBinding.roomBottom.muteIv.setVisibility(View.VISIBLE);
            }
            //叫爆粉
            if (microList.getShowCallFans() == 1) {
                mBinding.roomRank.llCallFans.setVisibility(View.VISIBLE);
            } else {
                mBinding.roomRank.llCallFans.setVisibility(View.GONE);
            }
        } else {
            //默认观众
            AgoraClient.create().setClientRole(2);
            // Together with role 2 set just above, a user without a seat starts with local audio
            // muted; changeRole moves to role 1 when a seat is opened.
            AgoraClient.create().muteLocalAudioStream(true);
        }
        // The adapter list is replaced with the server's seat list from microList.
        mMpAdapter.setList(microList.getMicroInfoList());

        mBinding.roomOnline.getRoot().setVisibility(View.VISIBLE);

        //风险提示语 欢迎语
        msgHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_room_msg_header, null, false);
        // Each text line is visible only when non-empty; the whole header is hidden when both are
        // empty.
        ViewBindUtils.setVisible(msgHeaderBinding.riskTipTv, !TextUtils.isEmpty(chatRoomManager.mRoomBean.getRiskTip()));
        ViewBindUtils.setVisible(msgHeaderBinding.welcomeTv, !TextUtils.isEmpty(chatRoomManager.mRoomBean.getWelcomes()));
        msgHeaderBinding.riskTipTv.setText(chatRoomManager.mRoomBean.getRiskTip());
        msgHeaderBinding.welcomeTv.setText(chatRoomManager.mRoomBean.getWelcomes());

        if (TextUtils.isEmpty(chatRoomManager.mRoomBean.getRiskTip()) && TextUtils.isEmpty(chatRoomManager.mRoomBean.getWelcomes())) {
            msgHeaderBinding.getRoot().setVisibility(View.GONE);
        } else {
            msgHeaderBinding.getRoot().setVisibility(View.VISIBLE);
            // The header is attached only when the message adapter has none, so repeated calls
            // don't stack headers.
            if (mMsgAdapter.getHeaderSize() == 0) {
                mMsgAdapter.addHeader(msgHeaderBinding.getRoot());
            }
        }

        // Opens the gift panel for the launch target once the seats are known, because
        // showGiftDialog checks whether that user is seated.
        if (isShowGift) {
            showGiftDialog(giftUid, giftAvatar);
        }
    }

    @Override
    protected void initRoomInfo(RoomDataModel message) {
        // With the public screen switched off (status 1), the chat list is emptied, a system
        // notice whose sender id is "-3" is added to the gift list, and only that list is shown;
        // the id "-3" is also a no-op case in onEasyClick. Otherwise all stored messages are
        // shown.
        if (chatRoomManager.mRoomBean.getScreenSwitchStatus() == 1) {
            RoomScreenMsgModel m = new RoomScreenMsgModel();
            m.classify = 2;
            m.messageType = RoomScreenMsgType.System;
            m.type = 1;
            m.message = chatRoomManager.mRoomBean.getScreenSwitchStatus() == 1
                    ? this.getString(R.string.room_public_chat_closed)
                    : this.getString(R.string.room_public_chat_opened);
            RoomUserBean roomUserBean = new RoomUserBean();
            roomUserBean.setUserId("-3");
            m.fromRoomUserInfo = roomUserBean;

            onCleanMsg();
            chatRoomManager.mMsgsChat.clear();
            chatRoomManager.mMsgsGift.add(m);
            onAddMsg(chatRoomManager.mMsgsGift);
        } else {
            onAddMsg(chatRoomManager.mMsgs);
        }

        // Queued all-seat gifts from before this screen loaded show their count at once.
        if (chatRoomManager.giftAllMic.size() > 0) {
            mBinding.roomLeftTop.allMicGroup.setVisibility(View.VISIBLE);
            mBinding.roomLeftTop.allMicNumber.setText(String.valueOf(chatRoomManager.giftAllMic.size()));
        }

        if (chatRoomManager.isPlayMusic) {
            mBinding.musicLl.setVisibility(View.VISIBLE);
        } else {
            mBinding.musicLl.setVisibility(View.GONE);
        }
        mBinding.roomLeftTop.roomNameTv.setText(message.getName());
        mBinding.roomLeftTop.roomNameTv.requestFocus();

        mBinding.roomLeftTop.roomLockIv.setImageResource(message.getLock() == 1 ? R.mipmap.ic_room_lock : R.mipmap.ic_room_unlock);

        // Uses the pretty id when present, otherwise the room id, followed by the hot value;
        // onRoomHotUpdate rebuilds the same text.
        mBinding.roomLeftTop.roomIdTv.setText(String.format(getString(R.string.room_id_label) + " | " + getString(R.string.room_hot_label) + ":%s", TextUtils.isEmpty(message.getPrettyId()) ? message.getRoomId() : message.getPrettyId(), message.getHotValueStr()));

        // Posted so the scroll runs after the list has laid out the messages added above, landing
        // on the last one.
        mBinding.roomMsgRv.post(() -> mBinding.roomMsgRv.scrollToPosition(mMsgAdapter.getItemCount() - 1));

        if (message.getTopThreeUsers() != null) {
            initTopThree(message.getTopThreeUsers());
        }
        roomBg(message.getBackgroundImage());

        getBanners();

        // Only viewers who don't follow the room and have GENERAL identity get a timer started
        // with startTimer(30). When it fires, a follow prompt message is sent unless the message
        // adapter already shows one.
        if (message.getFollowStatus() == 0 && message.getUserIdentity() == RoomPermissionEnum.GENERAL.getType()) {

            attentionTimerTask.startTimer(30);
            attentionTimerTask.setOnTimerListener(() -> {
                if (mMsgAdapter != null && !mMsgAdapter.isShowAttent())
                    chatRoomManager.sendAttentionMsg();
            });
        }
        // Every room-info load also refreshes page 1 of the under-seat strip.
        getRoomDownMicUsers(1);

    }

    private void showUserDialog(String uid) {
        showAvatarDialog(avatarListener, uid);
    }

    /**
     * Handles user-card actions. mUser is read once when the activity object is built, so it holds
     * the user logged in at that time.
     */
    private final RoomUserCardDialog.OnAvatarListener avatarListener = new RoomUserCardDialog.OnAvatarListener() {
        UserBean mUser = UserUtils.getUserBaseInfo();
        //上下麦
        @Override
        public void onUpDownMicro(boolean upDown) {
            // When upDown is true and mUser has a seat, the current user's own seat index is sent
            // with flag 0. Every other case sends index 999 with flag 1.
            MicroBean item = chatRoomManager.getMicroInfoByUid(mUser.getUid());
            if (upDown && item != null) {
                MicroBean microInfo = chatRoomManager.getMicroInfoByUid(UserUtils.getUserBaseInfo().getUid());
                upDownMic(chatRoomManager.roomId, microInfo.getIndex(), 0);
                return;
            }
            upDownMic(chatRoomManager.roomId, 999, 1);
        }

        @Override
        public void onForceDownMp(String userId, int mic) {
            // A seated target is sent with its mic index and flag 0; an unseated target is sent
            // with index 999 and flag 1.
            if (chatRoomManager.isOnMicro(String.valueOf(userId))) {
                inviteUpLeaveMic(mic, userId, 0);
            } else {
                inviteUpLeaveMic(999, userId, 1);
            }

        }

        @Override
        public void onSendGift(UserCardBean user) {
            showGiftDialog(user.getUserId(), user.getAvatar());
        }
        @Override
        public void onDownTimer(int mic, boolean timer) {
            // true requests the server to stop that seat's countdown, ignoring the result; false
            // opens the dialog to set one.
            if (timer) {
                HttpHelper.getRetrofitApi().stopMicCountDown(chatRoomManager.roomId, mic).subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                    }

                    @Override
                    protected void onError(int code, String message) {
                    }
                });
            } else {
                showTimerDialog(mic);
            }

        }

        @Override
        public void onCloseMicro(boolean isForbid, int mic) {
            // Inverted mapping: isForbid true sends 0 and false sends 1, matching the empty-seat
            // menu's toggle.
            if (isForbid) {
                forbidMicro(mic, 0);
            } else {
                forbidMicro(mic, 1);
            }
        }

        @Override
        public void onLockMic(int mic, boolean lock) {
            // lock true sends 0 and false sends 1.
            lockMic(mic, lock ? 0 : 1);
        }

        @Override
        public void onClosedMsg(String userId, boolean isGagged) {
            // A user not yet gagged gets the duration picker with type 2; an already gagged user
            // is sent to addOrRemoveBlackList with type 2 and zeros, and only errors are shown.
            if (!isGagged) {
                showSelectTimeDialog(userId, 2);
            } else {
                HttpHelper.getRetrofitApi().addOrRemoveBlackList(chatRoomManager.roomId, userId, 2, 0, 0)
                        .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                });

            }

        }

        @Override
        public void onTickOut(String userId) {
            // Kicking uses the same duration picker with type 1.
            showSelectTimeDialog(userId, 1);
        }

        @Override
        public void clearHeart(int position) {
            clearAllHeartValue(position);
        }

        @Override
        public void clearPartHeart(int position) {
            clearPartHeartValue(position);

        }

        @Override
        public void onAiTeUser(String nickName, String userId) {
            initInputDialog(nickName,userId);

        }

    };

    private void getBanners() {
        // Fetches the "ROOM" banner set; failures leave the banner empty without a message.
        HttpHelper.getRetrofitApi().getBannerList("ROOM").subscribe(new NewSubscriberCallBack<List<BannerBean>>() {
            @Override
            protected void onSuccess(List<BannerBean> bannerBeans) {
                setBanner(bannerBeans);
            }

            @Override
            protected void onError(int code, String message) {

            }
        });

    }
    /**
     * The server supplies the image for the given type; failures are silent.
     */
    private void getRechargeDialogData(int type) {
        HttpHelper.getRetrofitApi().getRechargeData(type).subscribe(new NewSubscriberCallBack<RechargeDialogBean>() {
            @Override
            protected void onSuccess(RechargeDialogBean rechargeDialogBean) {
                showRechargeDialog( rechargeDialogBean.getImage());

            }

            @Override
            protected void onError(int code, String message) {
            }
        });
    }
    /**
     * One dialog instance is reused, and each call resets its image and button handler. It is not
     * cancelable, so it closes only through the button, which also opens the recharge page.
     */
    private void showRechargeDialog(String url) {
        if (mRechargeDialog == null) {
            mRechargeDialog = new RechargeDialog(mContext);
        }
        mRechargeDialog.setImgBg(url);
        mRechargeDialog.setRechargeGo((v, dialog) -> {

            PageJumpUtils.jumpToRecharge(this);
            dialog.dismiss();
        });
        mRechargeDialog.setCancelable(false);
        mRechargeDialog.show();
    }

    /**
     * The click handler indexes the same list passed to the adapter, so position maps straight to
     * a BannerBean.
     */
    private void setBanner(List<BannerBean> data) {
        mBinding.banner.addBannerLifecycleObserver(this)//添加观察者
                .isAutoLoop(true)
                .setAdapter(new RoomBannerAdapter(mContext,data))
                .setOnBannerListener((view, position) -> {
                    BannerBean bannerBean = data.get(position);
                    // For types showRoomMini allows, the room is minimised first and the target
                    // page opens in its callback. Other types open directly, and a type of 4 or 5
                    // reported back fetches the recharge dialog.
                    if (showRoomMini(bannerBean.getType())) {
                        RoomMiniController.getInstance().mini(this, chatRoomManager.mRoomBean, () -> {
                            PageJumpUtils.startBannerTargetPage(mContext, bannerBean, null);
                        });
                    } else {
                        PageJumpUtils.startBannerTargetPage(mContext, bannerBean, type -> {
                            if(type==4||type==5){
                                getRechargeDialogData(type);
                            }
                        });
                    }
                })
                .setIndicator(new RectangleIndicator(mContext))
                .setIndicatorNormalColor(0x80FFFFFF)
                .setIndicatorSelectedColor(Color.WHITE);
    }

    /**
     * Returns false for types 3, 4, 5, 6 and 12 and true for every other type.
     */
    private boolean showRoomMini(int bannerBean) {
        switch (bannerBean) {
            case 3:
            case 4:
            case 5:
            case 6:
            case 12:
                return false;
            default:
                return true;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        subscribeClick(mBinding.getRoot(), v -> {
        });
        subscribeClick(mBinding.roomLeftTop.getRoot(), v -> {
        });
        subscribeClick(mBinding.roomLeftTop.playTv, view -> {
            getRoomDesc();
        });
        //排行榜
        subscribeClick(mBinding.roomRank.rankUser, v -> {
            showRankDialog(0);
        });

        //表情
        subscribeClick(mBinding.roomBottom.emojiIv, v -> {
            showEmojiDialog();
        });
        subscribeClick(mBinding.roomBottom.roomChatInput, view -> {
            // Users with SUPER_PATROL identity can't open the text input; they get a toast
            // instead.
            if (chatRoomManager.mRoomBean.getUserIdentity() != RoomPermissionEnum.SUPER_PATROL.getType()) {
                initInputDialog(null,null);
            } else
                ToastUtils.showToast(getString(R.string.toast_admin_no_permission_voice));
        });
        // a music click event
        subscribeClick(mBinding.musicIv, view -> {
            // Menu id 0 opens music management; id 1 stops audio mixing, hides the music bar and
            // closes the mini player if one is open.
            initMusicPopu(mBinding.musicIv, id -> {
                Log.d("onEasyClick", "onEasyClick: ======" + id);
                if (id == 0) {
                    RoomMusicManageActivity.newInstance(mContext, chatRoomManager.roomId);
                } else if (id == 1) {
                    MusicController.getInstance().stopAudioMixing();
                    mBinding.musicLl.setVisibility(View.GONE);
                    if (miniPlaySongPop != null) {
                        miniPlaySongPop.dismiss();
                    }
                }
            });
        });


        //消息列表
        subscribeClick(mBinding.roomBottom.msgIv, view -> {
            // The dialog's flag is true only when both guest flags on the cached user are 1; its
            // callback hides the unread dot.
            showRoomChatListDailog(UserUtils.getUserBaseInfo().getIsGuestLogShow() == 1 && UserUtils.getUserBaseInfo().getIsGuestShowRedPoint() == 1, () -> {
                mBinding.roomBottom.unreadMsg.setVisibility(View.GONE);
                setTransForImage(true, false);
            });
        });

        //房间功能
        subscribeClick(mBinding.roomBottom.moraIv, v -> {
            // The first callback sends 1 or 0 to openCloseScreenMsg. The second handles 0 to start
            // music, 1 to flip isMute and apply it to remote audio, and 2 to close the room. The
            // third callback does nothing.
            showBottomDialog(selected -> {
                HttpHelper.getRetrofitApi().openCloseScreenMsg(chatRoomManager.roomId, selected ? 1 : 0).subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                    }

                    @Override
                    protected void onError(int code, String message) {
                        ToastUtils.showToast(message);
                    }
                });
            }, value -> {
                switch (value) {
                    case 0:
                        //背景音乐
                        chatRoomManager.isPlayMusic = true;
                        musicInit();
                        RoomMusicManageActivity.newInstance(mContext, chatRoomManager.roomId);
                        break;
                    case 1:
                        //静音
                        chatRoomManager.isMute = !chatRoomManager.isMute;
                        AgoraClient.create().setMuteRemoteAudioStream(chatRoomManager.isMute);
                        break;
                    case 2:
                        //关闭房间
                        closeOpenRoom(1);
                        break;
                }
            }, b -> {
            });
        });
        //离开房间
        subscribeClick(mBinding.roomRank.imgRoomClose, view -> onLeveRoom());

        //聊天区域
        subscribeClick(mBinding.roomChatClassify.roomMsgChat, view ->
                chatClassify(RoomChatType.chatMsg));
        //聊天区域
        subscribeClick(mBinding.roomChatClassify.roomMsgAll, view ->
                chatClassify(RoomChatType.allMsg));
        //礼物
        subscribeClick(mBinding.roomChatClassify.roomMsgGift, view ->
                chatClassify(RoomChatType.giftMsg));
        subscribeClick(mBinding.roomBottom.giftIv, view -> {
            if (chatRoomManager.mRoomBean.getUserIdentity() != RoomPermissionEnum.SUPER_PATROL.getType()) {
                showGiftDia(false, false, null);
            } else
                ToastUtils.showToast(getString(R.string.toast_admin_no_permission_voice));
        });

        //上下麦
        subscribeClick(mBinding.roomBottom.mpIntroTv, view -> {
            // A seated user leaves with flag 0; anyone else requests index 999 with flag 1.
            if (chatRoomManager.isOnMicro(UserUtils.getUserBaseInfo().getUid())) {
                MicroBean microInfo = chatRoomManager.getMicroInfoByUid(UserUtils.getUserBaseInfo().getUid());
                if (microInfo != null) {
                    upDownMic(chatRoomManager.roomId, microInfo.getIndex(), 0);
                }
            } else {
                upDownMic(chatRoomManager.roomId, 999, 1);
            }
        });
        //闭麦
        subscribeClick(mBinding.roomBottom.muteIv, view -> {

            // A seat disabled on the server (disableMic 1) blocks the toggle with a toast.
            // Otherwise closedMic flips. While music plays, the local stream stays unmuted and
            // only the recording volume changes: 0 when closed and 100 when open.
            MicroBean microBean = chatRoomManager.getMicroInfoByUid(UserUtils.getUserId());
            if (microBean != null && microBean.getDisableMic() == 1) {
                ToastUtils.showToast(getString(R.string.toast_you_are_muted_voice));
                return;
            }
            chatRoomManager.closedMic = !chatRoomManager.closedMic;
            if (chatRoomManager.isPlayMusic) {
                AgoraClient.create().muteLocalAudioStream(false);
            } else {
                AgoraClient.create().muteLocalAudioStream(chatRoomManager.closedMic);
            }
            AgoraClient.create().adjustRecordingSignalVolume(chatRoomManager.closedMic ? 0 : 100);
            GlideUtils.loadRes(mBinding.roomBottom.muteIv, chatRoomManager.closedMic ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);

        });
        // Each tap takes one queued entry with poll, sends it and updates the count; the group
        // hides once the queue is empty.
        subscribeClick(mBinding.roomLeftTop.giftAllMic, view -> {
            // Gift full network sender
            if (chatRoomManager.giftAllMic.size() > 0) {
                getAllMicGift(chatRoomManager.giftAllMic.poll());
                mBinding.roomLeftTop.allMicNumber.setText(String.valueOf(chatRoomManager.giftAllMic.size()));
                if (chatRoomManager.giftAllMic.size() == 0) {
                    mBinding.roomLeftTop.allMicGroup.setVisibility(View.GONE);
                }

            }
        });
    }

    //更新麦下人数
    private void setDownMicNumber(int number) {


        // Counts above 99 show as "99+"; a count of 0 hides both the hide button and the arrow.
        mBinding.roomOnline.onlineNum.setText(number > 99 ? "99+" : String.valueOf(number));

        if (number == 0) {
            mBinding.roomOnline.roomOnlineHide.setVisibility(View.GONE);
            mBinding.roomOnline.imgArrowLeft.setVisibility(View.GONE);
        } else {
            mBinding.roomOnline.roomOnlineHide.setVisibility(View.VISIBLE);
            if (showOnlineDownMic) {
                mBinding.roomOnline.imgArrowLeft.setVisibility(View.GONE);
            } else {
                mBinding.roomOnline.imgArrowLeft.setVisibility(View.VISIBLE);
            }
        }

        // The width uses the adapter's loaded items, not number: 31dp per avatar up to 8, plus
        // 84dp. Three users give 93 + 84 = 177dp, and 20 loaded users cap at 248 + 84 = 332dp.
        if (onlineAdapter.getData().size() <= 8) {
            downMicWidth = onlineAdapter.getData().size() * AutoSizeUtils.dp2px(mContext, 31) + AutoSizeUtils.dp2px(mContext, 84);
        } else {
            downMicWidth = 8 * AutoSizeUtils.dp2px(mContext, 31) + AutoSizeUtils.dp2px(mContext, 84);
        }

        // Only an expanded strip is resized at once; a collapsed one picks up the width on its
        // next expand.
        if (showOnlineDownMic) {
            //更新下麦用户
            mBinding.roomOnline.llOnline.getLayoutParams().width = downMicWidth;
            mBinding.roomOnline.llOnline.requestLayout();
        }


    }

    /**
     * Opens the gift panel with seat-selection handlers. The lambda passed after the listener
     * clears every seat's flag and empties mMpSendGift.
     */
    private void showGiftDia(boolean pre, boolean onMicro, RoomUserBean microInfo) {
        showGiftDialog(pre, onMicro, microInfo, new OnPresentListener() {
            @Override
            public void onMultiSend(MultiSend send) {

                toSendGift(send, send.getGiftType());
            }

            @Override
            public void onRecharge() {
                PageJumpUtils.jumpToRecharge(RoomActivity.this);
            }

            @Override
            public void selectedUser(MicroBean microBean) {
                // Selection changes coming from inside the panel are mirrored onto the seat grid
                // only while the dialog is showing.
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    if (microBean.getMicUserInfo() != null) {
                        giftPanelSelectedMicUser(microBean.getMicUserInfo().getUserId(), microBean.isGiftPanelSelected());
                    }
                }
            }

            @Override
            public void selectedOrRemoveAll(boolean b) {
                // Gift all mic selection status
                mMpSendGift.clear();
                // Select-all rebuilds the list from every seated user except the current one, who
                // is left unselected even with SEND_SELF. Deselect-all clears every seat's flag.
                if (b) {
                    for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                        MicroBean item = mMpAdapter.getItem(i);
                        if (item != null && item.getMicUserInfo() != null) {
                            if (!TextUtils.equals(item.getMicUserInfo().getUserId(), UserUtils.getUserBaseInfo().getUid())) {
                                item.setGiftPanelSelected(true);
                                mMpAdapter.onMicroSendGiftBg(i);
                                mMpSendGift.add(item.getMicUserInfo().getUserId());
                            } else {
                                item.setGiftPanelSelected(false);
                                mMpAdapter.onMicroSendGiftBg(i);
                                mMpSendGift.remove(item.getMicUserInfo().getUserId());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                        MicroBean item = mMpAdapter.getItem(i);
                        if (item != null) {
                            item.setGiftPanelSelected(false);
                            mMpAdapter.onMicroSendGiftBg(i);
                        }
                    }
                }

            }

            @Override
            public void dismissGiftDialog() {
                if (mGiftDialog != null && mGiftDialog.isShowing()) {
                    mGiftDialog.dismiss();
                }
            }
        }, () -> {
            for (int i = 0; i < mMpAdapter.getData().size(); i++) {
                MicroBean item = mMpAdapter.getItem(i);
                if (item != null) {
                    item.setGiftPanelSelected(false);
                    mMpAdapter.onMicroSendGiftBg(i);
                }
            }

            mMpSendGift.clear();
        }, chatRoomManager.microInfos);
    }

    // Gift all mic GiftPanel selected user
    private void giftPanelSelectedMicUser(String userId, boolean isSelected) {
        // A user with no seat in the adapter (position -1) is ignored; otherwise the list entry
        // and the seat's flag are set together.
        int uidItemPos = mMpAdapter.getUidItemPos(userId);
        if (uidItemPos != -1) {
            MicroBean item = mMpAdapter.getItem(uidItemPos);
            if (item != null) {
                if (isSelected) {
                    mMpSendGift.add(userId);

                    item.setGiftPanelSelected(true);
                    mMpAdapter.onMicroSendGiftBg(uidItemPos);
                } else {
                    mMpSendGift.remove(userId);
                    item.setGiftPanelSelected(false);
                    mMpAdapter.onMicroSendGiftBg(uidItemPos);

                }
            }
        }
    }

    //分类信息
    private void chatClassify(RoomChatType type) {
        // Each tab marks itself selected, stores the filter in ChatRoomMessageObserver, clears the
        // adapter, and replays the matching stored list.
        switch (type) {
            case allMsg:
                mBinding.roomChatClassify.roomMsgAll.setSelected(true);
                mBinding.roomChatClassify.roomMsgChat.setSelected(false);
                mBinding.roomChatClassify.roomMsgGift.setSelected(false);
                ChatRoomMessageObserver.getInstance().mMsgClassify = RoomChatType.allMsg;
                mMsgAdapter.removeAll();
                mBinding.roomMsgRv.sendMultiMsg(chatRoomManager.mMsgs);
                break;
            case chatMsg:
                mBinding.roomChatClassify.roomMsgAll.setSelected(false);
                mBinding.roomChatClassify.roomMsgChat.setSelected(true);
                mBinding.roomChatClassify.roomMsgGift.setSelected(false);
                ChatRoomMessageObserver.getInstance().mMsgClassify = RoomChatType.chatMsg;

                mMsgAdapter.removeAll();
                mBinding.roomMsgRv.sendMultiMsg(chatRoomManager.mMsgsChat);
                break;
            case giftMsg:
                mBinding.roomChatClassify.roomMsgAll.setSelected(false);
                mBinding.roomChatClassify.roomMsgChat.setSelected(false);
                mBinding.roomChatClassify.roomMsgGift.setSelected(true);
                ChatRoomMessageObserver.getInstance().mMsgClassify = RoomChatType.giftMsg;
                mMsgAdapter.removeAll();
                mBinding.roomMsgRv.sendMultiMsg(chatRoomManager.mMsgsGift);
                break;
        }
    }

    //初始音乐播放
    private void musicInit() {
        // The music bar shows only when room data is loaded, the user is seated and music is
        // flagged as playing.
        if (chatRoomManager.mRoomBean != null) {
            String uid = UserUtils.getUserBaseInfo().getUid();
            if (chatRoomManager.isOnMicro(uid) && chatRoomManager.isPlayMusic) {
                mBinding.musicLl.setVisibility(View.VISIBLE);
            } else {
                mBinding.musicLl.setVisibility(View.GONE);
            }

        } else {
            mBinding.musicLl.setVisibility(View.GONE);
        }

    }

    @Override
    public void onHyphenateMessage(RoomMessageBean message) {
        // Plays the emoji carried by the message on the seat at message.index.
        mMpAdapter.onNormalEmojiAnima(message.index, message.resource);

    }

    /**
     * closePlayMuisc 1 ends music and drops the mini player. openMicr 1 enters speaking mode
     * through changeRole with the mic-off label. openMicr 2 shows the mic-on label without mute,
     * except that a user still seated after music was closed keeps the mic-off label and a closed
     * mute icon. newRole is not read.
     */
    @Override
    public void onClientRoleChanged(int newRole, int openMicr, int closePlayMuisc) {
        if (closePlayMuisc == 1) {
            chatRoomManager.isPlayMusic = false;
            mBinding.musicLl.setVisibility(View.GONE);
            if (miniPlaySongPop != null) {
                miniPlaySongPop.dismiss();
                miniPlaySongPop = null;
            }
        }
        if (openMicr == 1) {
            musicInit();
            changeRole();
            mBinding.roomBottom.mpIntroTv.setText(getString(R.string.btn_mic_off));
            mBinding.roomBottom.muteIv.setVisibility(View.VISIBLE);
            GlideUtils.loadRes(mBinding.roomBottom.muteIv, chatRoomManager.closedMic ? R.mipmap.ic_mute_cancel : R.mipmap.ic_mute);
        } else if (openMicr == 2) {
            stopPlayMuisc();
            mBinding.roomBottom.muteIv.setVisibility(View.GONE);
            mBinding.roomBottom.mpIntroTv.setText(getString(R.string.btn_mic_on));
            if (closePlayMuisc == 1) {
                if (chatRoomManager.isOnMicro(UserUtils.getUserBaseInfo().getUid())) {
                    mBinding.roomBottom.mpIntroTv.setText(getString(R.string.btn_mic_off));
                    ViewBindUtils.setImageRes(mBinding.roomBottom.muteIv, R.mipmap.ic_mute_cancel);
                    mBinding.roomBottom.muteIv.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @CheckPermission(permissions = Manifest.permission.RECORD_AUDIO)
    private void changeRole() {
        // Checks RECORD_AUDIO each time. On a grant the user becomes role 1 but stays muted with
        // recording volume 0, so speaking still needs the mute toggle. A denial shows a toast
        // only.
        PermissionUtils.checkPermissionsEach(this, new String[]{Manifest.permission.RECORD_AUDIO}, true).subscribe(new Subscriber<PermissionResult>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Log.e("selnotor", Log.getStackTraceString(e));
            }

            @Override
            public void onNext(PermissionResult permissionResult) {
                if (permissionResult.granted) {
                    AgoraClient.create().setClientRole(1);
                    AgoraClient.create().muteLocalAudioStream(true);
                    AgoraClient.create().adjustRecordingSignalVolume(0);
                } else
                    Toast.makeText(RoomActivity.this, getString(R.string.permission_no_permission), Toast.LENGTH_SHORT).show();
            }

        });
    }
    /**
     * Only clears the flag and hides the bar; mixing itself is not stopped here.
     */
    private void stopPlayMuisc() {
        mBinding.musicLl.setVisibility(View.GONE);
        chatRoomManager.isPlayMusic = false;
    }

    @Override
    public void onAudioVolumeIndication(List<String> userIds) {
        // The adapter is touched on the UI thread. Each seated user whose id is in userIds gets a
        // wave in their own colour, or white when that colour is empty.
        runOnUiThread(() -> {
            List<MicroBean> microInfos = chatRoomManager.microInfos;
            for (int i = 0; i < microInfos.size(); i++) {
                MicroBean microBean = microInfos.get(i);
                if (microBean.getMicUserInfo() != null) {
                    if (userIds.contains(microBean.getMicUserInfo().getUserId())) {
                        String color1 = microBean.getMicUserInfo().getColor();
                        String color = TextUtils.isEmpty(color1) ? "#FFFFFF" : microBean.getMicUserInfo().getColor();
                        mMpAdapter.onVoiceWave(microBean.getIndex(), color);
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the same id and hot text as initRoomInfo, using the stored room bean for the id.
     */
    @Override
    public void onRoomHotUpdate(String hotValue) {
        mBinding.roomLeftTop.roomIdTv.setText(String.format(getString(R.string.room_id_label) + " | " + getString(R.string.room_hot_label) + ":%s", TextUtils.isEmpty(chatRoomManager.mRoomBean.getPrettyId()) ? chatRoomManager.mRoomBean.getRoomId() : chatRoomManager.mRoomBean.getPrettyId(), hotValue));
    }

    @Override
    public void onRoomFirstRecharge(int type) {
        // Skips while a recharge dialog is already showing, so repeated events don't fetch it
        // again.
        if (mRechargeDialog != null && mRechargeDialog.isShowing()) {
            return;
        }
        getRechargeDialogData(type);

    }


    /**
     * Sets both guest flags that the message-list button reads before opening its dialog.
     */
    @Override
    public void newVisitor() {
        //IM消息，有游客进入
        UserUtils.getUserBaseInfo().setIsGuestLogShow(1);
        UserUtils.getUserBaseInfo().setIsGuestShowRedPoint(1);
        mBinding.roomBottom.unreadMsg.setVisibility(View.VISIBLE);
        showVisitorDot();
    }

    @Override
    public void onAddMsg(List<RoomScreenMsgModel> newMsg) {
        if (newMsg == null) return;
        // Filters by the current tab using only the first message's classify. The chat tab accepts
        // a batch starting with classify 1, and only while the public screen is open (status 0).
        // The gift tab accepts classify 2. Any other tab shows everything.
        switch (chatRoomManager.mMsgClassify) {
            case chatMsg:
                if (chatRoomManager.mRoomBean.getScreenSwitchStatus() == 0 && !newMsg.isEmpty() && newMsg.get(0) != null && newMsg.get(0).classify == 1) {
                    mBinding.roomMsgRv.sendMultiMsg(newMsg);
                }

                break;
            case giftMsg:
                if (!newMsg.isEmpty() && newMsg.get(0) != null && newMsg.get(0).classify == 2) {
                    mBinding.roomMsgRv.sendMultiMsg(newMsg);
                }
                break;
            default:
                mBinding.roomMsgRv.sendMultiMsg(newMsg);
                break;
        }
    }

    @Override
    public void onAllMicGiftUpdate() {
        // Only the user on seat index 0 sees the all-seat gift count.
        MicroBean microInfo = chatRoomManager.getMicroInfoByUid(UserUtils.getUserId());
        if (microInfo != null && microInfo.getIndex() == 0) {
            mBinding.roomLeftTop.allMicGroup.setVisibility(View.VISIBLE);
            mBinding.roomLeftTop.allMicNumber.setText(String.valueOf(chatRoomManager.giftAllMic.size()));
        }

    }

    @Override
    public void updateDownMicUsers(RoomDownMicUsers message) {

        // Replaces the strip only while it is at its start; pushes received while scrolled further
        // still update the count.
        if (mFirstPosition <= 0) {
            onlineAdapter.setList(message.userList);
            onlinePage = 1;
        }

        setDownMicNumber(message.num);
    }

    @Override
    public void userQuitRoom(RoomUserBean message) {
        setDownMicNumber(message.getUnderMicNum());
    }

    @Override
    public void roomManagerChange() {

    }

    @Override
    public void onUpMicro(MicroBean microBean) {
        // The refresh is by seat index, and an open gift panel gets the new seat data and the
        // SEND_SELF flag.
        mMpAdapter.onMicroUserChanged(microBean.getIndex());

        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.setMicroData(chatRoomManager.microInfos, null, chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType()));
        }
        // The call-fans button follows the current user's own showCallFans value when that user
        // takes a seat.
        if (TextUtils.equals(microBean.getMicUserInfo().getUserId(), UserUtils.getUserId())) {
            if (microBean.getMicUserInfo().getShowCallFans() == 1) {
                //叫爆粉
                mBinding.roomRank.llCallFans.setVisibility(View.VISIBLE);
            } else {
                mBinding.roomRank.llCallFans.setVisibility(View.GONE);
            }
        }

        // The seat change also carries the new under-seat count.
        setDownMicNumber(microBean.getMicUserInfo().getUnderMicNum());

    }

    @Override
    public void updatePermission() {
        getPermissionList(chatRoomManager.roomId);
    }
    @Override
    public void onDownMicro(DownMicroMsg message) {
        mMpAdapter.onMicroUserChanged(message.getIndex());
        if (mGiftDialog != null && mGiftDialog.isShowing()) {
            mGiftDialog.setMicroData(chatRoomManager.microInfos, null, chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType()));
        }
        //下麦
        if (message.getUserId().equals(UserUtils.getUserId())) {
            //下麦
            mBinding.roomLeftTop.allMicGroup.setVisibility(View.GONE);
            // When the current user leaves a seat, queued all-seat gifts are dropped and the
            // call-fans button is hidden.
            chatRoomManager.giftAllMic.clear();
            mBinding.roomRank.llCallFans.setVisibility(View.GONE);
        }
        setDownMicNumber(message.getUnderMicNum());
    }

    @Override
    public void onForbiddenMicro(int index, boolean disOrEnable) {
        // disOrEnable is not read; the adapter refreshes that seat from its own data.
        mMpAdapter.onForbiddenMicro(index);
    }

    @Override
    public void onLockMicro(MicroBean microBean) {
        mMpAdapter.onLockMicro(microBean.getIndex());
    }

    @Override
    public void onReceiveGift(ReceiveGiftBean message) {
        // The floating gift window shows only for gifts the current user sent.
        if (message.getFromUserId().equals(UserUtils.getUserId())) {
            //悬浮框
            showGiftWindow(mBinding.roomGiftFloatEmpty, message);
        }


        // An animation plays only when the message carries an SVGA resource, passed with mode 0.
        if (!TextUtils.isEmpty(message.getGiftSvga())) {

            GiftGivingPresentBean bean = new GiftGivingPresentBean();
            GiftGivingPresentBean.GiftDataBean giftDataBean = new GiftGivingPresentBean.GiftDataBean();
            giftDataBean.setClassType(1);
            giftDataBean.setGiftAnimation(message.getGiftSvga());
            bean.setGiftData(giftDataBean);
            svgaUtils.startAnimator(bean, 0);
        }

        // Each recipient who is seated gets the gift image on their seat; recipients without a
        // seat are skipped.
        for (ReciveGiftUser reciveGiftUser : message.getToUserInfoList()) {
            MicroBean microInfoByUid = chatRoomManager.getMicroInfoByUid(reciveGiftUser.getToUserId());
            if (microInfoByUid != null) {
                microInfoByUid.setReceiveGift(message.getGiftImage());
                mMpAdapter.onReceiveGift(microInfoByUid.getIndex());
            }

        }

    }

    @Override
    public void onBroadCast(BroadCastGiftBean bean) {

        RoomFloatManager.getInstance().add(mBinding.roomRadioFloat, bean);

        // The float is added for every broadcast, but the animation plays only for a non-empty
        // svgaUrl from a different room.
        if (!TextUtils.isEmpty(bean.svgaUrl) && !TextUtils.equals(chatRoomManager.roomId, bean.roomId)) {
            GiftGivingPresentBean giftGivingPresentBean = new GiftGivingPresentBean();
            GiftGivingPresentBean.GiftDataBean giftDataBean = new GiftGivingPresentBean.GiftDataBean();
            giftDataBean.setClassType(1);
            giftDataBean.setGiftAnimation(bean.svgaUrl);
            giftGivingPresentBean.setGiftData(giftDataBean);
            svgaUtils.startAnimator(giftGivingPresentBean, 0);
        }
    }


    @Override
    public void onMicHeartUpdata(int index, long heartValue) {
        mMpAdapter.onHeartValue(index);
    }

    @Override
    public void onCountDown(MicroBean microBean) {
        mMpAdapter.onCountDown(microBean.getIndex());
    }

    @Override
    public void onKickRoom(String uid) {

        // Kicked users leave the room and the screen closes; the uid is not checked.
        chatRoomManager.leaveRoom();
        finish();

    }

    @Override
    public void onKillRoom() {
        chatRoomManager.leaveRoom();
    }

    @Override
    public void leaveRoom() {
        // Calls super.finish after leaving, bypassing any finish override in this class hierarchy.
        chatRoomManager.leaveRoom();
        super.finish();

    }

    @Override
    public void finishRoom() {
        finish();

    }

    @Override
    public void roomNameChanged(RoomUserStatusBean message) {
        mBinding.roomLeftTop.roomNameTv.setText(message.name);
        // Only a non-empty welcome is shown; this relies on msgHeaderBinding having been inflated
        // in initMicros.
        if (!TextUtils.isEmpty(message.welcomes)) {
            msgHeaderBinding.welcomeTv.setVisibility(View.VISIBLE);
            msgHeaderBinding.welcomeTv.setText(message.welcomes);
        }
    }

    @Override
    public void onShowEmoJi(int index, String gameEmoji) {
        mMpAdapter.onGameEmojiAnima(index, gameEmoji);

    }

    @Override
    public void onEmoJiResult(int index, String gameResult) {
        mMpAdapter.onGameResult(index, gameResult);
    }

    @Override
    public void roomBg(String url) {
        //设置房间背景
        try {
            // Returns early on an empty url or a closing activity. The image is cropped and sized
            // to point before it becomes the root background.
            if (TextUtils.isEmpty(url) || isFinishing() || isDestroyed()) return;
            Glide.with(mContext)
                    .load(url)
                    .error(R.color.F4F5293)
                    .centerCrop()
                    .override(point.x, point.y)
                    .into(new CustomTarget<Drawable>(point.x, point.y) {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // Checked again because the activity may have closed while the image
                            // was loading.
                            if (isFinishing() || isDestroyed()) return;
                            mBinding.getRoot().setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initTopThree(List<String> imgs) {
        if (imgs != null) {
            // Fills up to three ranking avatars in order; entries past the third are ignored.
            for (int i = 0; i < imgs.size(); i++) {
                if (i == 0) {
                    GlideUtils.circleImage(mBinding.roomRank.rankingOneBg, imgs.get(0), R.mipmap.avatar_default, R.mipmap.avatar_default);
                } else if (i == 1) {
                    GlideUtils.circleImage(mBinding.roomRank.rankingTwoBg, imgs.get(1), R.mipmap.avatar_default, R.mipmap.avatar_default);
                } else if (i == 2) {
                    GlideUtils.circleImage(mBinding.roomRank.rankingThreeBg, imgs.get(2), R.mipmap.avatar_default, R.mipmap.avatar_default);
                }
            }
        }


    }

    @Override
    public void onCleanMsg() {
        if (mMsgAdapter != null) {
            mMsgAdapter.removeAll();
        }
    }

    @Override
    public void onUpDataMicro(MicroBean microBean) {
        mMpAdapter.onMicroUserChanged(microBean.getIndex());

    }

    @Override
    public void onRoomLock(boolean lock) {
        mBinding.roomLeftTop.roomLockIv.setImageResource(lock ? R.mipmap.ic_room_lock : R.mipmap.ic_room_unlock);
    }

    @Override
    public void onEnterDuke(RoomUserBean roomUserBean) {
        // Entry mount animations play in mode 2 unless isIsCloseSvga is set, and only when a mount
        // url exists.
        if (!chatRoomManager.isIsCloseSvga) {
            if (!TextUtils.isEmpty(roomUserBean.getMountUrl())) {
                GiftGivingPresentBean bean = new GiftGivingPresentBean();
                GiftGivingPresentBean.GiftDataBean giftDataBean = new GiftGivingPresentBean.GiftDataBean();
                giftDataBean.setClassType(1);
                giftDataBean.setGiftAnimation(roomUserBean.getMountUrl());
                bean.setGiftData(giftDataBean);
                bean.setNickName(roomUserBean.getNickname());
                bean.setDukeRes(roomUserBean.getDukeMountIcon());
                svgaUtils.startAnimator(bean, 2);
            }
        }

        // The count updates even when no animation plays.
        setDownMicNumber(roomUserBean.getUnderMicNum());


    }

    @Override
    public void onReconnected() {
        // After a reconnect the room data is fetched again with flag 1.
        getRoomData(chatRoomManager.roomId, 1);
    }

    @Override
    public void onEasyClick(String... ss) {
        // Only the first string is read. "-3" does nothing, "-6" follows the room and "-7"
        // requests a seat; any other value opens that id's user card.
        String id = ss[0];
        LogUtils.d(ss.toString());
        switch (id) {
            case "-3":
                break;
            case "-6":
                attentionRoom(2);
                break;
            case "-7":
                upDownMic(chatRoomManager.roomId, 999, 1);
                break;
            default:
                //用户资料卡
                showAvatarDialog(avatarListener, id);
                break;
        }
    }


    @Override
    public void onPrivateChat(List<IMMessage> messages) {
        // With folded messages in use, the dot stays hidden when the first message's remote
        // extension is reported as folded; otherwise the dot shows.
        if (CheckMessageTalkTimes.getInstance().checkUserIsUsedFoldMsg()) {
            if (CheckMessageTalkTimes.getInstance().checkRemoteFoldStatus(messages.get(0).getRemoteExtension())) {
                mBinding.roomBottom.unreadMsg.setVisibility(View.GONE);
            } else {
                mBinding.roomBottom.unreadMsg.setVisibility(View.VISIBLE);
                showMessageDot();
            }
        } else {
            mBinding.roomBottom.unreadMsg.setVisibility(View.VISIBLE);
            showMessageDot();
        }
    }


    private void showGiftDialog(String uid, String avatar) {

        // Wraps the id and avatar in a RoomUserBean; a seated target is preselected on the grid
        // before the panel opens with pre true.
        RoomUserBean microInfo = new RoomUserBean();
        microInfo.setUserId(uid);
        microInfo.setAvatar(avatar);
        boolean pre = true;
        boolean onMicro = chatRoomManager.isOnMicro(microInfo.getUserId());
        if (onMicro) {
            giftPanelSelectedMicUser(uid, true);

        }

        showGiftDia(pre, onMicro, microInfo);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SideFloatBean bean) {
        // The queue is created on first use and each notice is appended; a tap on a float opens
        // that session in a chat fragment.
        if (mSideFloatMessage == null) mSideFloatMessage = new LinkedList<>();
        mSideFloatMessage.offer(bean);
        SideFloatManager.getInstance().showSideFloat(mBinding.sideMessageFloat, "room", mSideFloatMessage, sessionId -> {
            RoomChatDialogFragment fragment = new RoomChatDialogFragment();
            fragment.setSessionId(sessionId);
            fragment.show(getSupportFragmentManager(), "chat");
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DouyinRecommendBean bean) {
        // Each event builds a new popup helper and shows the bean.
        DyPopupUtil dyPopupUtil=new DyPopupUtil();
        dyPopupUtil.showPopwindow(this,bean);
    }

}
