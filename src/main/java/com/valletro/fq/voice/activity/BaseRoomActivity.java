/*
 * Runs the shared screen for a voice chat room that concrete room activities extend. initView
 * keeps the screen on, registers the activity as the room view on the ChatRoomMessageObserver
 * singleton and lets the subclass build its views, then getRoomData chains the channel join, room
 * info, permissions, online-status observers and seat fetch. Room state lives in that singleton
 * (roomId, mRoomBean, microInfos, roomPermission) and is read by almost every method, so methods
 * that dereference mRoomBean need getRoomData to have succeeded first. Most other methods wrap one
 * HttpHelper request whose result fills a lazily created dialog that is reused. Typed text and
 * emoji go through the server check in sendRoomMessage, then sendScreenMessage, which sends
 * through the NIM chat room service or only shows the message locally.
 */
package com.valletro.fq.voice.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.view.RxView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.valletro.fq.core.dialog.BaseDialogFragment;
import com.valletro.fq.core.utils.Const;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomMsgAdapter;
import com.valletro.fq.voice.adapter.chat.SimpleChatView;
import com.valletro.fq.voice.bgmusic.MiniMusicPopu;
import com.valletro.fq.voice.dialog.AllMicGiftDialog;
import com.valletro.fq.voice.dialog.EmojiDialog;
import com.valletro.fq.voice.dialog.InputTextDialog;
import com.valletro.fq.voice.dialog.MicroTimerDialog;
import com.valletro.fq.voice.dialog.OnlineUserDialog;
import com.valletro.fq.voice.dialog.PartHeartDialog;
import com.valletro.fq.voice.dialog.RoomBottomDialog;
import com.valletro.fq.voice.dialog.RoomCloseDialog;
import com.valletro.fq.voice.dialog.RoomPlayDialog;
import com.valletro.fq.voice.dialog.RoomUserCardDialog;
import com.valletro.fq.voice.fragment.RoomRankOnlineDalogFragment;
import com.valletro.fq.voice.fragment.RoomRecentContactDialog;
import com.valletro.fq.voice.giftwindow.AnimatorGiftModel;
import com.valletro.fq.voice.giftwindow.CustormAnim;
import com.valletro.fq.voice.giftwindow.GiftControl;
import com.valletro.fq.voice.utils.FloatGiftWindow;
import com.valletro.fq.voice.utils.RoomTextAttachment;
import com.selnotor.live.android.base.permission.CheckPermission;
import com.selnotor.live.android.base.permission.PermissionResult;
import com.selnotor.live.android.base.permission.PermissionUtils;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.IChatRoomView;
import com.selnotor.live.stub.controller.MusicController;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.controller.RoomStatusChangeObserver;
import com.selnotor.live.stub.controller.active.TimerTask;
import com.selnotor.live.stub.dialog.AlertDialog;
import com.selnotor.live.stub.dialog.EmptyMpDialog;
import com.selnotor.live.stub.dialog.GiftPanelDialog;
import com.selnotor.live.stub.dialog.OnPresentListener;
import com.selnotor.live.stub.dialog.STSelectTimeDialog;
import com.selnotor.live.stub.entity.AllMicGiftBean;
import com.selnotor.live.stub.entity.EmoticonListBean;
import com.selnotor.live.stub.entity.GiftPanelBean;
import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.OnLineUserBean;
import com.selnotor.live.stub.entity.RoomMsgCheckBean;
import com.selnotor.live.stub.entity.room.GiftFloatBean;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.ReceiveGiftBean;
import com.selnotor.live.stub.entity.room.ReciveGiftUser;
import com.selnotor.live.stub.entity.room.RoomDataModel;
import com.selnotor.live.stub.entity.room.RoomMicroBean;
import com.selnotor.live.stub.entity.room.RoomPermissionBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.entity.room.UserCardBean;
import com.selnotor.live.stub.entity.socket.MultiSend;
import com.selnotor.live.stub.enums.RoomPermissionEnum;
import com.selnotor.live.stub.enums.RoomTypeEnum;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.EasyClickListener;
import com.selnotor.live.stub.utils.EasyClickTypeListener;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.UserUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscriber;

/**
 * Subclasses supply the layout through getRoomLayoutId and fill their views through initRoomView,
 * initRoomInfo and initMicros, which are called from initView, getRoomData and getMicInfos in that
 * order.
 */
public abstract class BaseRoomActivity<T extends ViewBinding,P extends BasePresenter> extends BaseActivity<T,P> implements IChatRoomView.IRoomView, EasyClickListener{
    /**
     * Process-wide singleton, so roomId, the room bean, seat list and permission list it holds
     * outlive this activity and are shared with whatever else uses the observer.
     */
    protected ChatRoomMessageObserver chatRoomManager = ChatRoomMessageObserver.getInstance();
    public RoomMsgAdapter mMsgAdapter;
    /**
     * Display size in pixels; filled in initView and refreshed in showGiftFloat, where -point.x is
     * the start offset of the gift animation.
     */
    public Point point = new Point();
    TimerTask attentionTimerTask = new TimerTask();
    /**
     * Started in getRoomData when the user joins off mic, and stopped in onStop.
     */
    TimerTask upMicTimerTask = new TimerTask();//上麦倒计时任务
    /**
     * Reconfigured with layout, hide mode and animation on every showGiftFloat call before gifts
     * are queued.
     */
    GiftControl giftControl = new GiftControl(this);
    /**
     * Created on first showGiftDialog; toSendGift and the click throttle in subscribeClick use it
     * afterwards, and toSendGift calls it without a null check.
     */
    public GiftPanelDialog mGiftDialog;
    private AlertDialog mAlertDlg;
    OnlineUserDialog mOnlineDialog;
    public RoomUserCardDialog mDataAvatarDialog;
    private RoomRankOnlineDalogFragment mRoomRankFragment;
    private RoomRecentContactDialog mRoomChatDailogFragment;
    private MicroTimerDialog mTimerDialog;
    private RoomBottomDialog mUncommonDialog;
    private STSelectTimeDialog mSTSelectTimeDialog;
    private InputTextDialog mInputDialog;
    private EmptyMpDialog mEmptyMpDialog;
    public EmojiDialog mEmojiDialog;
    /**
     * Emoji list cached after the first successful fetch in showEmojiDialog; null means it has not
     * been loaded yet.
     */
    private List<EmoticonListBean> mEmojiBean;
    private boolean isEmotionSending;
    protected RoomJoinController mJoinController;
    public MiniMusicPopu miniPlaySongPop;
    /**
     * Paint, saved layer id and gradient are shared between the onDraw and onDrawOver callbacks of
     * the decoration added in doTopGradualEffect.
     */
    private Paint mPaint;
    private int layerId;
    private LinearGradient linearGradient;
    /**
     * Reused list: cleared and refilled on each getOnLineUser success, then handed to the input
     * dialog.
     */
    private List<OnLineUserBean> onLineUserList = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return getRoomLayoutId();
    }

    @Override
    protected void setNativeLightStatusBar(boolean blackIcon, boolean isTransparent) {
        // Ignores both arguments and always applies setTransForImage(true, false), so every room
        // screen gets the same status bar treatment.
        setTransForImage(true,false);
    }

    protected abstract int getRoomLayoutId();

    @Override
    protected void initView() {
        // Keeps the display awake for as long as this window is shown, for the whole stay in the
        // room.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Captures the display size once at start; showGiftFloat reads it again before use.
        getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        if (mDataAvatarDialog == null) {
            // Built once per activity instance; showAvatarDialog calls it without a null check, so
            // it must exist before any user card is opened.
            mDataAvatarDialog = new RoomUserCardDialog(mContext);
        }
        mJoinController = RoomJoinController.getInstance();
        /*注册聊天室消息通知*/
        ChatRoomMessageObserver.getInstance().setRoomView(this);
        // Subclass views must exist before getRoomData's success callback calls initRoomInfo on
        // them.
        initRoomView();
        // recovery is 1 when the cached room bean already belongs to roomId, i.e. the same room is
        // re-entered, and 0 otherwise; with 1 the server call is flagged and the up-mic reminder
        // timer is skipped.
        if (chatRoomManager.mRoomBean != null && TextUtils.equals(chatRoomManager.mRoomBean.getRoomId(), chatRoomManager.roomId)) {
            getRoomData(chatRoomManager.roomId, 1);
        }else{
            getRoomData(chatRoomManager.roomId, 0);
        }
    }

    protected abstract void initRoomView();


    @SuppressLint("CheckResult")
    @Override
    protected void subscribeClick(View view, Consumer<Object> onClickCallBack) {
        // Only the first click in each VIEW_THROTTLE_TIME window passes; for example two taps
        // close together fire the callback once. Each accepted click closes an open gift panel
        // before the caller's consumer runs.
        RxView.clicks(view).throttleFirst(Const.VIEW_THROTTLE_TIME, TimeUnit.MILLISECONDS)
                .map(new Function<Object, Object>() {
                    @Override
                    public Object apply(Object aLong) throws Exception {
                        if (mGiftDialog != null && mGiftDialog.isShowing()) {
                            mGiftDialog.dismiss();
                        }
                        return aLong;
                    }
                }).subscribe(onClickCallBack);
    }

    /**
     * 获取房间信息
     */
    protected void getRoomData(final String roomId, int recovery) {
        // Progress is hidden in both callbacks, so every path of the request closes it.
        showProgress();
        HttpHelper.getRetrofitApi().getRoomData(roomId, recovery)
                .subscribe(new NewSubscriberCallBack<RoomDataModel>() {
                    @Override
                    protected void onSuccess(RoomDataModel roomBean) {
                        hideProgress();
                        if (roomBean != null) {
                            // Stored first because the calls below and later dialogs read
                            // mRoomBean from the manager rather than the local bean.
                            chatRoomManager.mRoomBean = roomBean;
                            // The channel join uses the token already held on the manager; it
                            // comes before initRoomInfo and initRoomData so the subclass sees a
                            // joined room.
                            chatRoomManager.initAgoraEngineAndJoinChannel(roomId, chatRoomManager.swToken);
                            initRoomInfo(roomBean);
                            // Passes 5 for the GEBO template type and 9 for every other template.
                            chatRoomManager.initRoomData(roomBean.getTemplateType() == RoomTypeEnum.GEBO.getType() ? 5 : 9);
                            getPermissionList(roomId);
                            // The status observer is looked up by yunxinRoomId; its view is set
                            // before it is registered so status changes always have a target.
                            RoomStatusChangeObserver.getInstance(chatRoomManager.yunxinRoomId).setView(BaseRoomActivity.this);
                            NIMClient.getService(ChatRoomServiceObserver.class).observeOnlineStatus(RoomStatusChangeObserver.getInstance(chatRoomManager.yunxinRoomId), true);
                            if (TextUtils.equals(roomBean.getUserId(), UserUtils.getUserBaseInfo().getUid())) {//如果自己是房主则订阅云信消息
                                NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(chatRoomManager.messageReceiverObserver, true);
                                chatRoomManager.mRoomBean.setUserLevelFontColor(roomBean.getUserLevelFontColor());
                            }
                            // Seat info is fetched only after room data is stored, using the
                            // manager's roomId rather than the roomId argument.
                            getMicInfos(chatRoomManager.roomId);
                            if (!chatRoomManager.isOnMicro(UserUtils.getUserId()) && recovery != 1) {//不在麦位且不是重新进入同一房间时，倒计时结束后提示上麦
                                upMicTimerTask.startTimer(60);
                                // The listener checks the seat state again when the timer fires,
                                // because the user may have gone on mic during the wait; the
                                // reminder is then skipped.
                                upMicTimerTask.setOnTimerListener(() -> {
                                    if (!chatRoomManager.isOnMicro(UserUtils.getUserId())) {
                                        chatRoomManager.notInviteWheatTip();
                                    }
                                });
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        hideProgress();
                        // A failed room load leaves the room through the manager and shows the
                        // server's message.
                        chatRoomManager.quitRoom();
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }



    protected void getPermissionList(String roomId){
        HttpHelper.getRetrofitApi().getPermissionList(roomId)
                .subscribe(new NewSubscriberCallBack<RoomPermissionBean>() {
                    @Override
                    protected void onSuccess(RoomPermissionBean bean) {
                        // Clear then addAll makes the list mirror the server; on error the
                        // previous permissions are kept.
                        chatRoomManager.roomPermission.clear();
                        chatRoomManager.roomPermission.addAll(bean.getPermissionList());
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                });
    }



    protected void closeOpenRoom(int openType) {
        // Result and errors are both ignored; openType is passed through unchanged.
        HttpHelper.getRetrofitApi().closeOpenRoom(chatRoomManager.roomId,openType)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                    }
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                });
    }


    /**
     * 清空所有魅力值
     */
    protected void clearAllHeartValue(int userId){
        // The server call takes a list of ids; a one-element list clears the value for this single
        // user, and errors are toasted.
        List<Integer> list = new ArrayList<>();
        list.add(userId);
        HttpHelper.getRetrofitApi().setHeartValueRemoveJava(chatRoomManager.roomId,list)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object result) {
                    }
                });
    }

    /**
     * 清空部分魅力值
     */
    protected void clearPartHeartValue(int userId){
        // The partial clear is delegated to PartHeartDialog, which receives the user and room id.
        new PartHeartDialog(userId,chatRoomManager.roomId).show(getSupportFragmentManager());
    }


    /**
     * 展示用户信息弹窗
     */
    public void showAvatarDialog(RoomUserCardDialog.OnAvatarListener listener, String userId) {
        HttpHelper.getRetrofitApi().getRoomUserInfo(chatRoomManager.roomId, userId)
                .subscribe(new NewSubscriberCallBack<UserCardBean>() {
                    @Override
                    protected void onSuccess(UserCardBean bean) {
                        // Seat lookup by the card's user id; null means the user is not on any
                        // seat.
                        MicroBean microBean = chatRoomManager.getMicroInfoByUid(String.valueOf(bean.getUserId()));
                        boolean countDownStatus = false;
                        // A countdown counts as running only when more than one second is left,
                        // with end time in seconds. Example: end 1000, now 998 gives 2 and true;
                        // now 999 gives 1 and false. An end time of 0 or no seat leaves it false.
                        if (microBean != null && microBean.getCountDownEndTime() != 0) {
                            long currentTime = System.currentTimeMillis() / 1000;//系统时间戳
                            if (microBean.getCountDownEndTime() - currentTime > 1) {
                                countDownStatus = true;
                            } else {//说明倒计时已经结束
                                countDownStatus = false;
                            }
                        }else{//不在麦位或倒计时结束时间为0说明不存在倒计时
                        }
                        // The listener is replaced on every call, so the last caller receives the
                        // card's actions.
                        mDataAvatarDialog.setOnAvatarListener(listener);
                        // micLock equal to 1 is passed as locked, and the SEND_SELF check tells
                        // the card whether self-gifting is allowed.
                        mDataAvatarDialog.setData(bean.getMicLock() == 1, chatRoomManager.mRoomBean.getUserIdentity(), bean, chatRoomManager.roomId, countDownStatus,chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType()));
                        mDataAvatarDialog.showAtBottom();
                    }
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }



    /**
     * 展示礼物动画到layout布局上
     */
    protected void showGiftWindow(RelativeLayout roomRoot, ReceiveGiftBean giftBean) {
        GiftFloatBean bean = new GiftFloatBean();
        bean.giftName = giftBean.getGiftName();
        // One receiver shows that nickname; several show the count, e.g. 3 receivers give "3人". An
        // empty list produces "0人".
        if (giftBean.getToUserInfoList().size() == 1) {
            bean.userName = giftBean.getToUserInfoList().get(0).getToUserNickname();//单人
        } else {
            bean.userName = String.format("%s人", giftBean.getToUserInfoList().size());//多人
        }
        bean.num = giftBean.getNum();
        FloatGiftWindow.getInstance().add(roomRoot,bean);
    }

    protected void showGiftFloat(LinearLayout giftLayout, ReceiveGiftBean giftBean) {
        // Re-reads the display size so the animation offset follows the current width.
        getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        giftControl.setGiftLayout(giftLayout, 2)//设置礼物显示布局和同屏显示礼物的个数
                .setHideMode(false)//设置礼物显示布局是否显示在最上层
                .setCustormAnim(new CustormAnim(-point.x, 0));//设置自定义礼物动画效果
        // Each receiver gets its own model with the same gift, count, image and sender, stamped
        // with the current time, and is queued on giftControl.
        for (ReciveGiftUser reciveGiftUser : giftBean.getToUserInfoList()) {
            AnimatorGiftModel model = new AnimatorGiftModel();
            model.setGiftId(giftBean.getGiftName())
                    .setReciverName(reciveGiftUser.getToUserNickname())
                    .setReciverId(reciveGiftUser.getToUserId())
                    .setGiftName(giftBean.getGiftName())
                    .setGiftCount(giftBean.getNum())
                    .setGiftPic(giftBean.getGiftImage())
                    .setSendUserId(giftBean.getFromUserId())
                    .setSendUserName(giftBean.getFromUserNickname())
                    .setSendGiftTime(System.currentTimeMillis())
                    .setCurrentStart(true);
            giftControl.loadGift(model);
        }
    }

    private void showSongPop(ImageView ivMusic, EasyClickTypeListener typeListener) {
        ivMusic.setVisibility(View.VISIBLE);
        // Marks music as playing on the shared manager whenever the mini player is opened.
        chatRoomManager.isPlayMusic = true;
        Glide.with(mContext).load(R.drawable.room_music_iv).into(ivMusic);
        // The popup is built once with the first typeListener; later calls reuse it and their
        // listener is not applied.
        if (miniPlaySongPop == null) {
            miniPlaySongPop = new MiniMusicPopu(this, typeListener);
        }
        miniPlaySongPop.showAsDropDown(ivMusic);
    }

    protected void initMusicPopu(ImageView ivMusic, EasyClickTypeListener typeListener){
        // A non-empty shared collection is shown at once; otherwise page 1 with 20 entries is
        // fetched first, and on error nothing is shown.
        if (MusicController.getInstance().collectionMusics.size()>0){
            showSongPop(ivMusic,typeListener);
        }else {
            HttpHelper.getRetrofitApi().getMyMusicList(1,20).subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                @Override
                protected void onSuccess(MusicAllBean musicAllBean) {
                    // Appended to the shared MusicController collection, so later calls skip the
                    // fetch.
                    MusicController.getInstance().collectionMusics.addAll(musicAllBean.data);
                    showSongPop(ivMusic,typeListener);
                }

                @Override
                protected void onError(int errorCode, String errorMsg) {

                }
            });
        }
    }

    protected void initMpMsg(SimpleChatView mMsgRv){
        mMsgAdapter = new RoomMsgAdapter(this);
        // Zero change duration makes item updates apply without the default cross-fade.
        if (mMsgRv.getItemAnimator()!=null)mMsgRv.getItemAnimator().setChangeDuration(0);
        mMsgRv.setAdapter(mMsgAdapter);
        // The fade decoration is added before the list is set up with a buffer time of 50 and a
        // cap of 200 messages.
        doTopGradualEffect(mMsgRv);
        mMsgRv.setBufferTime(50);
        mMsgRv.setMaxChatNum(200);
        mMsgRv.setUp();
    }

    /**
     * Fades the top edge of the message list: onDraw opens an offscreen layer before items are
     * drawn, onDrawOver paints the gradient over it with DST_IN so item pixels keep only the
     * gradient's alpha, then restores the layer onto the canvas. A null view adds nothing.
     */
    public void doTopGradualEffect(SimpleChatView mMsgRv) {
        if (mMsgRv==null) return;
        mPaint = new Paint();
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        // The gradient runs from transparent at y 0 to opaque black at y 100 and CLAMP keeps it
        // black below that, so the 200 px rectangle fades only the top 100 px; a row at y 50 keeps
        // about half its alpha.
        linearGradient = new LinearGradient(0, 0, 0, 100, new int[]{Color.TRANSPARENT, Color.BLACK}, null, Shader.TileMode.CLAMP);//上透明,下正常
        mMsgRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                // Xfermode is set again before each draw because it is cleared after the rectangle
                // is painted.
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);//设置渐变样式
                c.drawRect(0, 0, parent.getRight(), 200, mPaint);//画顶部渐变区域
                mPaint.setXfermode(null);
                // Pairs with the saveLayer in onDraw; layerId carries the save count between the
                // two callbacks, so both must run for each frame.
                c.restoreToCount(layerId);
            }

            @Override
            public void onDraw(@androidx.annotation.NonNull Canvas c, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), mPaint, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }


    /**
     * 获取麦位信息
     */
    protected void getMicInfos(String roomId) {
        HttpHelper.getRetrofitApi().getMicInfos(roomId)
                .subscribe(new NewSubscriberCallBack<RoomMicroBean>() {
                    @Override
                    protected void onSuccess(RoomMicroBean roomMicroBean) {
                        // Stored before initMicros so the subclass and later lookups such as
                        // getMicroInfoByUid see the new seat list.
                        chatRoomManager.microInfos = roomMicroBean.getMicroInfoList();//这里保存的是数据源
                        initMicros(roomMicroBean);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        // Seats are required for the room, so a failed fetch leaves the room like
                        // a failed room load.
                        chatRoomManager.quitRoom();
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * 初始化房间信息
     **/
    protected abstract void initRoomInfo(RoomDataModel roomBean);

    /**
     * 初始化麦位信息
     **/
    protected abstract void initMicros(RoomMicroBean roomMicroBean);

    /**
     * 封麦
     */
    protected void forbidMicro(int index, final int isForbid) {
        // index is the seat and isForbid is passed through; the result and errors are ignored.
        HttpHelper.getRetrofitApi().forbidMicro(chatRoomManager.roomId, index, isForbid)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object object) {
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                });
    }

    /**
     * 锁麦
     */
    protected void lockMic(int index, int isLock) {
        // Only errors are reported, as a toast; success updates nothing locally.
        HttpHelper.getRetrofitApi().micLock(chatRoomManager.roomId, index, isLock)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(Object object) {
                    }
                });
    }

    /**
     * 邀请上麦或者下麦
     */
    protected void inviteUpLeaveMic(int micIndex, String userId, int inviteType) {//1上麦
        // Result and errors are ignored; callers here pass 1 from the online-user dialog.
        HttpHelper.getRetrofitApi().inviteMic(chatRoomManager.roomId, micIndex, userId, inviteType)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(Object object) {
                    }
                });
    }


    /**
     * 上麦或者下麦
     */
    @CheckPermission(permissions = Manifest.permission.RECORD_AUDIO)
    protected void upDownMic(String roomId, int micIndex, int action) {
        // The audio permission is requested first, and the seat change is sent only when it is
        // granted; a refusal shows a short toast instead.
        PermissionUtils.checkPermissionsEach(this, new String[]{Manifest.permission.RECORD_AUDIO}, true)
                .subscribe(new Subscriber<PermissionResult>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("selnotor", Log.getStackTraceString(e));
                    }

                    @Override
                    public void onNext(PermissionResult permissionResult) {//是否有录音权限
                        if (permissionResult.granted) {
                            HttpHelper.getRetrofitApi().upMic(roomId, micIndex, action)
                                    .subscribe(new NewSubscriberCallBack<MicroBean>() {
                                        @Override
                                        protected void onSuccess(MicroBean object) {//刷新
                                            // After a successful seat change the invitation item
                                            // in the message list is refreshed.
                                            mMsgAdapter.refreshInviteWheatItem();
                                        }
                                        @Override
                                        protected void onError(int errorCode, String errorMsg) {
                                            ToastUtils.showToast(errorMsg);
                                        }
                                    });
                        } else {
                            Toast.makeText(BaseRoomActivity.this, getString(R.string.permission_no_permission), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * 获取房间玩法说明
     */
    protected void getRoomDesc() {
        // A new dialog each time, titled "room rule" and filled from the loaded room description.
        RoomPlayDialog mPlayDialog = new RoomPlayDialog(mContext);
        mPlayDialog.setPlayIntro("room rule", chatRoomManager.mRoomBean.getDesc());
        mPlayDialog.show();
    }

    /**
     * 在线用户展示
     */
    protected void showOnlineDialog(int micIndex) {
        if (mOnlineDialog != null) {
            mOnlineDialog = null;
        }
        // A fresh dialog is built on every call, so micIndex and the listener always match this
        // request.
        mOnlineDialog = new OnlineUserDialog(mContext);
        mOnlineDialog.setViewModel(this, chatRoomManager.roomId, micIndex);
        mOnlineDialog.setOnlineUserDialogListener(userId -> {//在线用户邀请上麦
            // An invite for seat micIndex is sent only if the user is not already on any seat;
            // otherwise a toast is shown.
            if (!chatRoomManager.isOnMicro(String.valueOf(userId))) {
                inviteUpLeaveMic(micIndex, userId, 1);
            } else {
                ToastUtils.showToast(getString(R.string.toast_user_already_on_mic_voice));
            }
        });
        mOnlineDialog.showAtBottom();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void handleSavedInstanceState(Bundle savedInstanceState) {
        // Restores the room id into the shared manager so initView loads the same room after
        // recreation.
        chatRoomManager.roomId = savedInstanceState.getString("roomId");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same "roomId" key that handleSavedInstanceState reads.
        outState.putString("roomId", chatRoomManager.roomId);
    }


    /*房间底部设置弹窗*/
    protected void showBottomDialog(RoomBottomDialog.RoomBottomDialogListener listener, EasyClickTypeListener gifListener, DialogInterface.OnDismissListener dismissListener) {
        // The dialog is created once and reused; nothing is shown until room data has loaded.
        if (mUncommonDialog == null) {
            mUncommonDialog = new RoomBottomDialog(this);
        }
        if (chatRoomManager.mRoomBean != null) {
            // Screen switch 0 is passed as on and lock 1 as locked, together with the template
            // type, seat list and the user's identity.
            mUncommonDialog.setData(chatRoomManager.mRoomBean.getScreenSwitchStatus() == 0, chatRoomManager.mRoomBean.getLock() == 1, chatRoomManager.mRoomBean.getTemplateType(), chatRoomManager.microInfos,chatRoomManager.mRoomBean.getUserIdentity(), gifListener);
            mUncommonDialog.setOnDismissListener(dismissListener);
            mUncommonDialog.setRoomBottomDialogListener(listener);
            mUncommonDialog.showAtBottom(chatRoomManager.roomId, 0, 0);
        }
    }


    /**
     * 展示房间榜单
     */
    protected void showRankDialog(int magicType) {
        if (mRoomRankFragment == null) {
            // Built once with the first magicType; later calls show the same fragment and their
            // magicType is not used.
            mRoomRankFragment =  RoomRankOnlineDalogFragment.newInstance(chatRoomManager.roomId,magicType);
        }
        mRoomRankFragment.showAtBottom(getSupportFragmentManager());
    }

    /**
     * 展示空麦
     */
    protected void showEmptyMpDialog(MicroBean bean, EmptyMpDialog.OnEmptyMpListener listener) {
        // Ignores a null seat, so a dialog reused from an earlier seat is not shown.
        if (bean == null) {
            return;
        }
        if (mEmptyMpDialog == null) {
            mEmptyMpDialog = new EmptyMpDialog(this);
        }
        mEmptyMpDialog.setData(bean);
        mEmptyMpDialog.setEmptyMpListener(listener);
        mEmptyMpDialog.showAtBottom();
    }

    /**
     * 房间内聊天列表展示
     */
    protected void showRoomChatListDailog(boolean showVisitorDot,BaseDialogFragment.OnDismissListener dismissListener) {
        if (mRoomChatDailogFragment == null) {
            mRoomChatDailogFragment = new RoomRecentContactDialog();
        }
        // The visitor dot and dismiss listener are applied on each open of the reused fragment.
        mRoomChatDailogFragment.showVisitorDot(showVisitorDot);
        mRoomChatDailogFragment.setOnDismissListener(dismissListener);
        mRoomChatDailogFragment.showAtBottom(getSupportFragmentManager());
    }

    protected void showMessageDot(){
        // Dots are applied only while the chat list is showing; otherwise the call is dropped.
        if (mRoomChatDailogFragment!=null&& mRoomChatDailogFragment.isVisible()){
            mRoomChatDailogFragment.showMessageDot();
        }
    }

    protected void showVisitorDot(){
        if (mRoomChatDailogFragment!=null&& mRoomChatDailogFragment.isVisible()){
            mRoomChatDailogFragment.showVisitorDot(true);
        }
    }

    /**
     * 输入文字功能展示
     */
    protected void initInputDialog(String nickName, String userId) {
        if (mInputDialog == null) {
            mInputDialog = new InputTextDialog(this);
        }
        // A non-empty nickname sets the user to mention; an empty one keeps whatever the reused
        // dialog already holds.
        if (!TextUtils.isEmpty(nickName)) {
            mInputDialog.setAiTeName(nickName, userId);
        }
        // Refreshes the online list each time the input opens; getOnLineUser relies on
        // mInputDialog, which exists by this point.
        getOnLineUser();
        mInputDialog.show();
        // Empty text is dropped and a muted room (disableMsg 1) only shows a toast; otherwise the
        // text goes to the server check with giftId -1 and type 1.
        mInputDialog.setOnTextSendListener((text,extraType) -> {
            if (TextUtils.isEmpty(text)) return;
            if (chatRoomManager.mRoomBean.getDisableMsg()==1){//房间禁言
                toastShort(getString(R.string.toast_muted_contact_admin));
                return;
            }
            sendRoomMessage(-1, text, 1, extraType);
        });
    }




    /**
     * 展示表情
     */
    protected void showEmojiDialog() {
        // A general user cannot open emojis while the screen switch status is 1.
        if (chatRoomManager.mRoomBean.getUserIdentity() == RoomPermissionEnum.GENERAL.getType() && chatRoomManager.mRoomBean.getScreenSwitchStatus() == 1) {
            toastShort(getString(R.string.toast_public_chat_closed));
            return;
        }
        if (mEmojiDialog == null) {
            mEmojiDialog = new EmojiDialog(mContext);
        }
        // The dialog closes first. If the room is muted only a toast appears; emoji with mic 0 go
        // straight to the screen as type 2 and roleType 0, tagged with the sender's seat or -1,
        // and all others go through the server check by emoji id.
        mEmojiDialog.setOnEmojioCheckedListener(emoji -> {
            mEmojiDialog.dismiss();
            if (chatRoomManager.mRoomBean.getDisableMsg()==1){//房间禁言
                toastShort(getString(R.string.toast_muted_contact_admin));
            }else{
                if (emoji.getMic() == 0) {
                    MicroBean microBean = chatRoomManager.getMicroInfoByUid(UserUtils.getUserId());
                    sendScreenMessage(2, 0,microBean!=null?microBean.getIndex():-1, emoji.getSvga(), "");
                } else {
                    sendRoomMessage(emoji.getId(), "", 2,"");
                }
            }
        });
        // The cached list is reused; the first open fetches it, caches it and shows the dialog
        // only on success. The on-mic flag is computed at each show.
        if (mEmojiBean != null) {
            mEmojiDialog.setEmojiData(mEmojiBean, chatRoomManager.isOnMicro(UserUtils.getUserBaseInfo().getUid()), isEmotionSending);
            mEmojiDialog.showAtBottom();
        } else {
            HttpHelper.getRetrofitApi().getEmoticon()
                    .subscribe(new NewSubscriberCallBack<List<EmoticonListBean>>() {
                        @Override
                        protected void onSuccess(List<EmoticonListBean> list) {
                            mEmojiBean = list;
                            mEmojiDialog.setEmojiData(mEmojiBean, chatRoomManager.isOnMicro(UserUtils.getUserBaseInfo().getUid()), isEmotionSending);
                            mEmojiDialog.showAtBottom();
                        }

                        @Override
                        protected void onError(int errorCode, String errorMsg) {
                            ToastUtils.showToast(errorMsg);
                        }
                    });
        }
    }

    /**
     * 展示礼物弹窗
     */
    protected void showGiftDialog(boolean singleSelect,boolean showBagGift,RoomUserBean roomUserBean,OnPresentListener listener, PopupWindow.OnDismissListener dismissListener,List<MicroBean> microroom) {
        // Created once; present and dismiss listeners are replaced on every call.
        if (mGiftDialog == null) {
            mGiftDialog = new GiftPanelDialog(mContext, 0);
        }
        mGiftDialog.setOnPresentListener(listener);
        mGiftDialog.setOnDismissListener(dismissListener);
        // Three modes: single select with bag gifts lists the seats with this user preselected;
        // single select alone wraps the user in a MicroBean with index -1; otherwise the seats are
        // listed with no preselection.
        if (singleSelect){
            if (showBagGift){
                mGiftDialog.setMicroData(microroom,roomUserBean,chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType()));
            }else{//只送给指定用户
                MicroBean micBean = new MicroBean();
                micBean.setMicUserInfo(roomUserBean);
                micBean.setIndex(-1);
                mGiftDialog.setSingleData(micBean,0);
            }
        }else{//未指定接收人
            mGiftDialog.setMicroData(microroom,null,chatRoomManager.roomPermission.contains(RoomPermissionEnum.SEND_SELF.getType()));
        }
        // The panel appears only after gifts and balance arrive; on error it stays hidden and a
        // toast is shown.
        HttpHelper.getRetrofitApi().getGifts("ROOM",chatRoomManager.roomId)
                .subscribe(new NewSubscriberCallBack<GiftPanelBean>() {
                               @Override
                               protected void onSuccess(GiftPanelBean bean) {
                                   mGiftDialog.setGiftData(bean.getGiftList());
                                   mGiftDialog.setBalance(bean.getCoin());
                                   mGiftDialog.show(mBinding.getRoot());
                               }

                               @Override
                               protected void onError(int errorCode, String errorMsg) {
                                   ToastUtils.showToast(errorMsg);
                               }
                           }
                );
    }


    /**
     * 发送礼物
     */
    protected void toSendGift(final MultiSend sendModel, String type) {
        // Receiver ids and seat ids are collected into parallel lists, skipping null entries, so
        // position i in both refers to the same pick.
        List<String> toBeGave = new ArrayList<>();
        List<Integer> indexList = new ArrayList<>();
        for (int i = 0; i < sendModel.getMicros().size(); i++) {
            if (sendModel.getMicros().get(i) != null) {
                toBeGave.add(sendModel.getMicros().get(i).getToUserid());
                indexList.add(sendModel.getMicros().get(i).getMicId());
            }
        }
        // With nobody picked, a toast is shown and the send button is enabled again so the user
        // can retry.
        if (toBeGave.size() == 0) {
            ToastUtils.showToast(getString(R.string.toast_select_gift_receiver_voice));
            mGiftDialog.resumeSendBtnEnable(true);
            return;
        }
        HttpHelper.getRetrofitApi().sendGift(chatRoomManager.roomId, sendModel.getGiftId(), toBeGave, type, indexList, sendModel.getCount()+"")
                .subscribe(new NewSubscriberCallBack<String>() {
                    @Override
                    protected void onSuccess(String balance) {
                        // The send button is enabled again on both success and error.
                        mGiftDialog.resumeSendBtnEnable(true);
                        if ("PACKAGE".equals(type)) {
                            // Bag gifts are reduced by count times receivers, e.g. 3 each to 2
                            // people takes 6; other types refresh the item. The balance returned
                            // as a string is shown.
                            mGiftDialog.updatePackageGiftNum(sendModel.getCount() * toBeGave.size());
                        } else {
                            mGiftDialog.updateItem();
                        }
                        mGiftDialog.setBalance(balance);
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        mGiftDialog.resumeSendBtnEnable(true);
                        // Error code 211 opens a two-button alert whose right button goes to the
                        // recharge page and then closes it; any other error is toasted.
                        if (errorCode != 211) {
                            ToastUtils.showToast(errorMsg);
                        } else {
                            showTwoAlert("账户余额不足，请充值", "取消", null, "充值", (view, dialog) -> {
                                PageJumpUtils.jumpToRecharge(BaseRoomActivity.this);
                                dialog.dismiss();
                            });
                        }
                    }
                });
    }

    /**
     * 展示计时弹窗
     **/
    protected void showTimerDialog(int micIndex) {
        if (mTimerDialog == null) {
            mTimerDialog = new MicroTimerDialog(mContext);
        }
        // The listener is replaced on every call so the chosen time is sent for the current
        // micIndex; result and errors are ignored.
        mTimerDialog.setOnTimerListener(countTime -> HttpHelper.getRetrofitApi().micCountDown(chatRoomManager.roomId, countTime, micIndex)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(Object object) {
                    }
                }));
        mTimerDialog.show();
    }

    protected void showTwoAlert(String msg, String txtLeft, AlertDialog.OnClickListener listenerLeft, String txtRight, AlertDialog.OnClickListener listenerRight) {
        // One alert is reused; each call replaces the message and both buttons, and a null
        // listener is passed straight to the button.
        if (mAlertDlg == null) {
            mAlertDlg = new AlertDialog(mContext);
        }
        mAlertDlg.setMessage(msg);
        mAlertDlg.setLeftButton(txtLeft, listenerLeft);
        mAlertDlg.setRightButton(txtRight, listenerRight);
        mAlertDlg.show();
    }

    /**
     * 获取在线列表用户信息
     */
    protected void getOnLineUser() {
        HttpHelper.getRetrofitApi().getRoomOnlineUser(chatRoomManager.roomId)
                .subscribe(new NewSubscriberCallBack<List<RoomUserBean>>() {
                    @Override
                    protected void onSuccess(List<RoomUserBean> bean) {
                        // Cleared before the null check, so a null response leaves the list empty
                        // and the input dialog is not updated.
                        onLineUserList.clear();
                        if (bean == null)return;
                        if(bean!=null){
                            for (int i = 0; i < bean.size(); i++) {
                                onLineUserList.add(new OnLineUserBean(bean.get(i).getUserId(),bean.get(i).getNickname(),bean.get(i).getAvatar()));
                            }
                            mInputDialog.setOnLineUserBeanList(onLineUserList);
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                });
    }


    /**
     * 校验并发送房间消息
     */
    protected void sendRoomMessage(int giftId, String content, int type,String clientExtra) {
        HttpHelper.getRetrofitApi().checkRoomMsg(chatRoomManager.roomId, giftId, content, type,clientExtra)
                .subscribe(new NewSubscriberCallBack<RoomMsgCheckBean>() {
                    @Override
                    protected void onSuccess(RoomMsgCheckBean bean) {
                        // The server's check decides delivery. roleType 2 is never put on the
                        // screen; only its alertMsg is shown, and only if it is not empty. For any
                        // other roleType, the type, image and content returned by the server are
                        // shown, not the local text. An emoji is tagged with the sender's seat
                        // index, or -1 when the sender is off mic.
                        if (bean.roleType != 2) {//roleType不为2才发送到公屏
                            MicroBean microBean = chatRoomManager.getMicroInfoByUid(UserUtils.getUserId());
                            sendScreenMessage(bean.type, bean.roleType, microBean != null ? microBean.getIndex() : -1, bean.image, bean.content);
                        } else {
                            if (!TextUtils.isEmpty(bean.alertMsg)) {
                                ToastUtils.showToast(bean.alertMsg);
                            }
                        }
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }
                });

    }

    /**
     * Each success builds a new AllMicGiftDialog for the room; errors are ignored.
     */
    protected void getAllMicGift(int giftType) {
        HttpHelper.getRetrofitApi().getAllMicGift(giftType)
                .subscribe(new NewSubscriberCallBack<AllMicGiftBean>() {
                    @Override
                    protected void onSuccess(AllMicGiftBean allMicGiftBeans) {
                        AllMicGiftDialog mGiftDailog = new AllMicGiftDialog(allMicGiftBeans,false,chatRoomManager.roomId);
                        mGiftDailog.show(getSupportFragmentManager());
                    }

                    @Override
                    protected void onError(int errorCode, String errorMsg) {
                    }
                });
    }


    /**
     * Builds a custom chat room message from the attachment and the room's level font color.
     * roleType 0 sends it through the NIM chat room service and shows it locally only after
     * success; roleType 1 only shows it locally; any other value shows and sends nothing.
     */
    private void sendScreenMessage(int type, int roleType, int atMicIndex, String image, String content) {
        String userLevelFontColor = chatRoomManager.mRoomBean.getUserLevelFontColor();
        MsgAttachment msgAttachment = new RoomTextAttachment(type, image, atMicIndex, userLevelFontColor, content, chatRoomManager.roomId);
        msgAttachment.toJson(false);
        ChatRoomMessage roomMessage = ChatRoomMessageBuilder.createChatRoomCustomMessage(chatRoomManager.yunxinRoomId, msgAttachment);
        // Every screen message is marked with subtype 1208.
        roomMessage.setSubtype(1208);
        if (roleType==0){//通过云信发送到聊天室
            NIMClient.getService(ChatRoomService.class).sendMessage(roomMessage, true)
                    .setCallback(new RequestCallback<Void>() {
                        @Override
                        public void onSuccess(Void param) {//发送成功后本地展示
                            LogUtils.d("发送成功");
                            // The attachment string shown locally is the same one that was sent.
                            chatRoomManager.userScreenMsg(roomMessage.getAttachStr());
                        }

                        @Override
                        public void onFailed(int code) {
                            LogUtils.d("发送失败"+code);
                        }

                        @Override
                        public void onException(Throwable exception) {
                            LogUtils.d("发送失败"+exception.getMessage());
                        }
                    });
        }else if (roleType==1){
            chatRoomManager.userScreenMsg(roomMessage.getAttachStr());//仅本地展示
        }
    }

    /**
     * 展示禁言时间选择
     */
    protected void showSelectTimeDialog(String userId, int enterRoomMsgType) {
        // The dialog is reused; its listener is replaced on every call so it carries the current
        // userId and enterRoomMsgType.
        if (mSTSelectTimeDialog == null) {
            mSTSelectTimeDialog = new STSelectTimeDialog(mContext);
        }
        mSTSelectTimeDialog.setOnSelectTimeListener(minute -> {
            // Type 1 calls addOrRemoveBlackList with 1 as its third argument and any other type
            // with 2; both pass 1 and the chosen minute, and only errors are toasted.
            if (enterRoomMsgType == 1) {
                HttpHelper.getRetrofitApi().addOrRemoveBlackList(chatRoomManager.roomId, userId, 1, 1, minute)
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                ToastUtils.showToast(errorMsg);
                            }

                            @Override
                            protected void onSuccess(Object object) {
                            }
                        });
            } else {
                HttpHelper.getRetrofitApi().addOrRemoveBlackList(chatRoomManager.roomId, userId, 2, 1, minute)
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onError(int errorCode, String errorMsg) {
                                ToastUtils.showToast(errorMsg);
                            }

                            @Override
                            protected void onSuccess(Object object) {
                            }
                        });
            }
        });
        mSTSelectTimeDialog.showAtBottom();
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Both timers stop whenever the activity stops; neither is restarted in onResume.
        upMicTimerTask.stopTimer();
        attentionTimerTask.stopTimer();
    }


    @Override
    public void onBackPressed() {
        // Back does not finish the activity directly; it goes through the follow prompt in
        // onLeveRoom.
        onLeveRoom();
    }

    protected void onLeveRoom() {//离开房间不是销毁房间
        // The prompt appears only when room data is loaded, the user is not the owner and does not
        // yet follow the room; in every other case, including no room data, the user leaves at
        // once.
        if (chatRoomManager.mRoomBean != null && chatRoomManager.mRoomBean.getUserIdentity()!= RoomPermissionEnum.OWNER.getType() && chatRoomManager.mRoomBean.getFollowStatus() != 1) {
            RoomCloseDialog mCloseDialog = new RoomCloseDialog(mContext);
            mCloseDialog.setRoomCloseListener(new RoomCloseDialog.RoomCloseListener() {
                @Override
                public void onFocusCloseRoom() {
                    // Entrance type 1 makes attentionRoom leave the room after the follow
                    // succeeds.
                    attentionRoom(1);
                }

                @Override
                public void onCloseRoom() {
                    leaveRoom();
                }
            });
            mCloseDialog.show();
        } else {//房主或已经关注过的直接离开
            leaveRoom();
        }
    }

    /** 关注房间*/
    protected void attentionRoom(int entranceType) {
        // Always sends a follow request with 1; entranceType only picks what happens after
        // success: 1 leaves, 2 refreshes the follow item in the message list, anything else shows
        // a toast.
        HttpHelper.getRetrofitApi().attentionroom(chatRoomManager.roomId, 1)
        .subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // Marked locally so the next leave skips the follow prompt.
                chatRoomManager.mRoomBean.setFollowStatus(1);
                if (entranceType ==1){
                    leaveRoom();
                }else if (entranceType==2){//刷新消息项
                    if (mMsgAdapter!=null)mMsgAdapter.refreshAttentionItem();
                }else{
                    ToastUtils.showToast(getString(R.string.toast_follow_success_voice));
                }
            }

            @Override
            protected void onError(int errorCode, String errorMsg) {
                ToastUtils.showToast(errorMsg);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
