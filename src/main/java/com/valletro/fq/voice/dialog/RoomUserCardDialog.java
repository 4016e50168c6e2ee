/*
 * Builds and fills a user profile card shown inside a voice room, including a grid of moderation
 * actions for the viewed user. The constructor attaches adapters to the three lists, and setData
 * then fills every view from a UserCardBean and registers all click handlers. setData builds the
 * action grid from the room's permission set and the user's mic seat. Grid taps, the self mic
 * button, the gift buttons and the @ button go to the OnAvatarListener given through
 * setOnAvatarListener. Most handlers call dismiss() before they act. Views are only written when
 * setData runs, so it must be called with fresh data before the card is shown again.
 */
package com.valletro.fq.voice.dialog;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.RoomEasyAdapter;
import com.valletro.fq.voice.adapter.RoomUserGiftWallAdapter;
import com.valletro.fq.voice.adapter.UserCardLabelAdapter;
import com.valletro.fq.voice.databinding.DialogUserDataBinding;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.entity.RoomFunctionItem;
import com.selnotor.live.stub.entity.room.UserCardBean;
import com.selnotor.live.stub.enums.RoomMicUserMenuEnum;
import com.selnotor.live.stub.enums.RoomPermissionEnum;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.ClipboardUtil;
import com.selnotor.live.stub.utils.GradientUtil;
import com.selnotor.live.stub.utils.PageJumpUtils;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.stub.utils.ViewBindUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户信息
 */
public class RoomUserCardDialog extends BaseDialog<DialogUserDataBinding> {
    /**
     * Receives the action callbacks. The grid and self mic handlers skip the callback when this is
     * null; the gift and @ handlers call it directly, so it should be set before the card is
     * shown.
     */
    private OnAvatarListener mListener;

    public void setOnAvatarListener(OnAvatarListener listener) {
        mListener = listener;
    }

    /**
     * Cleared and rebuilt on every setData call, then handed to mEasyAdapter as its data.
     */
    public List<RoomFunctionItem> mRoomRadioList = new ArrayList<>();
    /**
     * Backs the action grid in permissionsRv, which the constructor lays out in four columns.
     */
    RoomEasyAdapter mEasyAdapter = new RoomEasyAdapter(14, R.layout.item_room_user_data);
    private final UserCardLabelAdapter labelAdapter;
    private final RoomUserGiftWallAdapter giftWallAdapter;
    String mRoomId;
    /**
     * Stored by setData so the COUNT_DOWN grid action can later pass it to onDownTimer.
     */
    private boolean mIsHaveTime;

    /**
     * Decides between the lock and unlock label and icon, and is passed unchanged to onLockMic
     * when that action is tapped.
     */
    private boolean mIsLock;

    /**
     * Uses mBinding right after super(context), so the base constructor must already have inflated
     * and bound dialog_user_data.
     */
    public RoomUserCardDialog(Context context) {
        super(context);
        // Four columns, so for example seven actions fill one row of four and a second row of
        // three.
        mBinding.permissionsRv.setLayoutManager(new GridLayoutManager(mContext, 4));
        mBinding.permissionsRv.setAdapter(mEasyAdapter);

        // 设置可滚动标签
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        // The tag list and the gift wall each get their own horizontal LinearLayoutManager,
        // because a layout manager can be attached to only one RecyclerView.
        mBinding.labelRv.setLayoutManager(linearLayoutManager);
        labelAdapter = new UserCardLabelAdapter();
        mBinding.labelRv.setAdapter(labelAdapter);

        // 设置礼物墙
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mBinding.giftWallRv.setLayoutManager(linearLayoutManager1);
        giftWallAdapter = new RoomUserGiftWallAdapter();
        mBinding.giftWallRv.setAdapter(giftWallAdapter);

    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_user_data;
    }

    @Override
    protected int getAnimationResId() {
        return R.style.anim_bottom_in_out;
    }

    @Override
    protected float getWidthPercent() {
        return 1;
    }


    /**
     * Fills the card for one user. isLock and isHaveTime describe that user's mic seat, rolesType
     * is checked against SUPER_PATROL for the self gift button, and canHandsel allows that button.
     * roomId is stored in mRoomId.
     */
    public void setData(boolean isLock, int rolesType, UserCardBean bean, String roomId, boolean isHaveTime, boolean canHandsel) {
        mRoomRadioList.clear();
        mRoomId = roomId;
        mIsHaveTime = isHaveTime;
        mIsLock = isLock;
        // Walks the enum constants in their declared order, so the grid order follows the enum and
        // not the order of the switch cases.
        for (RoomMicUserMenuEnum micUserMenuEnum : RoomMicUserMenuEnum.values()) {
            // Adds an action only when its value is in the room permission set held by the
            // ChatRoomMessageObserver singleton. If the set is empty, the grid stays empty.
            if (ChatRoomMessageObserver.getInstance().roomPermission.contains(micUserMenuEnum.getValue())) {
                // A mic index of -1 means the user has no seat. In that case only mute, kick and
                // mic up/down can be offered, because the seat-bound actions need a mic index.
                if (bean.getMicIndex() == -1) {
                    switch (micUserMenuEnum) {
                        case TABOO_SWITCH:
                            // The label resource holds two labels separated by "/". With
                            // disableMsg == 1 (muted), the part at index 1 and the open icon are
                            // used; any other value uses index 0 and the close icon.
                            mRoomRadioList.add(new RoomFunctionItem(
                                    bean.getDisableMsg() == 1 ? ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[1] : ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[0],
                                    bean.getDisableMsg() == 1 ? R.mipmap.user_card_open_msg : R.mipmap.user_card_close_msg,
                                    micUserMenuEnum));
                            break;
                        case KICK_OUT:
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_kick_out), R.mipmap.user_card_tickout, micUserMenuEnum));
                            break;
                        case UPPER_LOWER_MIC:
                            // In this branch micIndex is always -1, so the condition always picks
                            // the up-mic label and the invite-mic icon.
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(bean.getMicIndex() != -1 ? R.string.menu_down_mic : R.string.menu_up_mic),
                                    bean.getMicIndex() != -1 ? R.mipmap.user_card_invite_down_mic : R.mipmap.user_card_invite_mic,
                                    micUserMenuEnum));
                            break;

                    }
                } else {
                    // The user holds a seat, so all seven seat-related actions are allowed here,
                    // still filtered by the permission check above.
                    switch (micUserMenuEnum) {
                        case UPPER_LOWER_MIC:
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(bean.getMicIndex() != -1 ? R.string.menu_down_mic : R.string.menu_up_mic),
                                    bean.getMicIndex() != -1 ? R.mipmap.user_card_invite_down_mic : R.mipmap.user_card_invite_mic,
                                    micUserMenuEnum));
                            break;
                        case TABOO_SWITCH:
                            mRoomRadioList.add(new RoomFunctionItem(
                                    bean.getDisableMsg() == 1 ? ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[1] : ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[0],
                                    bean.getDisableMsg() == 1 ? R.mipmap.user_card_open_msg : R.mipmap.user_card_close_msg,
                                    micUserMenuEnum));
                            break;
                        case KICK_OUT:
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_kick_out), R.mipmap.user_card_tickout, micUserMenuEnum));
                            break;
                        case MIC_SWITCH:
                            // Same "/" split as mute: micDisableMic == 1 takes the second label
                            // and the open-mic icon.
                            mRoomRadioList.add(new RoomFunctionItem(
                                    bean.getMicDisableMic() == 1 ? ResourceHelper.getString(R.string.menu_mic_on_off).split("/")[1] : ResourceHelper.getString(R.string.menu_mic_on_off).split("/")[0],
                                    bean.getMicDisableMic() == 1 ? R.mipmap.user_card_open_mic : R.mipmap.user_card_close_mic,
                                    micUserMenuEnum));
                            break;
                        case MIC_LOCK_SWITCH:
                            // mIsLock true takes the second half of the lock/unlock label and the
                            // unlock icon.
                            mRoomRadioList.add(new RoomFunctionItem(
                                    mIsLock ? ResourceHelper.getString(R.string.menu_lock_unlock_mic).split("/")[1] : ResourceHelper.getString(R.string.menu_lock_unlock_mic).split("/")[0],
                                    mIsLock ? R.mipmap.user_card_unlock_mic : R.mipmap.user_card_lock_mic,
                                    micUserMenuEnum));
                            break;
                        case COUNT_DOWN: // 自动下麦倒计时
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_countdown), mIsHaveTime ? R.mipmap.user_card_countdown : R.mipmap.user_card_countdown, micUserMenuEnum));
                            break;
                        case CLEAR_CARDIAC_VALUE: //清空麦上心动值
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_clear_heart_all), R.mipmap.user_card_clear_heart_value, micUserMenuEnum));
                            break;
                        case CLEAR_SELF_CARDIAC_VALUE://清空自己心动值
                            mRoomRadioList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_clear_heart_part), R.mipmap.clear_part_heart_value, micUserMenuEnum));
                            break;
                    }
                }
            }
        }
        // Replacing the list keeps repeated setData calls from stacking old actions under new ones.
        mEasyAdapter.setList(mRoomRadioList);
        // The user id as a String. The self check, the report route, and the profile and gift wall
        // jumps all use it.
        String mBeViewed = String.valueOf(bean.getUserId());
        //隐藏关注等相关布局
        if (mBeViewed.equals(UserUtils.getUserBaseInfo().getUid())) {
            mBinding.centerLayout.setVisibility(View.GONE);
            mBinding.followTv.setVisibility(View.GONE);
            mBinding.followLine.setVisibility(View.GONE);
            mBinding.chatTv.setVisibility(View.GONE);
            mBinding.aiteTv.setVisibility(View.GONE);
            mBinding.permissionsRv.setVisibility(View.VISIBLE);
            //判断自己是否在麦上 还是麦下
            mBinding.downMicroMine.setText(ResourceHelper.getString(bean.getMicIndex() != -1 ? R.string.menu_down_mic : R.string.menu_up_mic));
            mBinding.downMicroMineLine.setVisibility(View.VISIBLE);
            mBinding.downMicroMine.setVisibility(View.VISIBLE);
            mBinding.llProcessSelf.setVisibility(View.VISIBLE);
            // The divider is tinted only when the grid has actions. 0x00ffffff has zero alpha, so
            // with no actions the divider is invisible.
            if (mEasyAdapter.getData()!=null&&mEasyAdapter.getData().size()>0){
                mBinding.lineLeftBottom.setBackgroundColor(0xfff8f8f8);
            }else {
                mBinding.lineLeftBottom.setBackgroundColor(0x00ffffff);
            }


            mBinding.handselTv.setVisibility(View.GONE);
            // The self gift layout needs both canHandsel and a role other than SUPER_PATROL. If
            // either fails, it is hidden.
            if (canHandsel && rolesType != RoomPermissionEnum.SUPER_PATROL.getType()) {
                mBinding.handselTvSelfLayout.setVisibility(View.VISIBLE);
            } else {
                mBinding.handselTvSelfLayout.setVisibility(View.GONE);
            }

        } else {
            mBinding.chatTv.setVisibility(View.VISIBLE);
            mBinding.aiteTv.setVisibility(View.VISIBLE);
            mBinding.centerLayout.setVisibility(View.VISIBLE);
            // 如果别人不在房间里面 不能进行下麦和踢出房间
            if (bean.getIsInRoom() == 0) {//不在房间
                mBinding.permissionsRv.setVisibility(View.GONE);
                mBinding.aiteTv.setVisibility(View.GONE);
                mBinding.lineLeftBottom.setBackgroundColor(0x00ffffff);
            } else {
                mBinding.permissionsRv.setVisibility(View.VISIBLE);
                mBinding.aiteTv.setVisibility(View.VISIBLE);
                if (mEasyAdapter.getData()!=null&&mEasyAdapter.getData().size()>0){
                    mBinding.lineLeftBottom.setBackgroundColor(0xfff8f8f8);
                }else {
                    mBinding.lineLeftBottom.setBackgroundColor(0x00ffffff);
                }
            }
            //隐藏关注
            ViewBindUtils.setVisible(mBinding.followTv, bean.getAttention() == 0);
            ViewBindUtils.setVisible(mBinding.followLine, bean.getAttention() == 0);

            // getAttendant is shown only when followerStatus is 0.
            ViewBindUtils.setVisible(mBinding.getAttendant, bean.getFollowerStatus() == 0);

            mBinding.downMicroMine.setVisibility(View.GONE);
            mBinding.downMicroMineLine.setVisibility(View.GONE);

            mBinding.llProcessSelf.setVisibility(View.GONE);
            mBinding.handselTv.setVisibility(View.VISIBLE);
        }

        //资料卡特效 无则隐藏
        mBinding.userCardSvga.setVisibility(TextUtils.isEmpty(bean.getCardUrl()) ? View.GONE : View.VISIBLE);

        //SVGA
        GlideUtils.loadSvga(mBinding.userCardSvga, bean.getCardUrl(), -1, -1);
        // Opens the report route with type 1 and the viewed user's id.
        subscribeClick(mBinding.reportLayout, o -> ArouterUtils.build("/voice/report").withInt("type", 1).withString("uid", mBeViewed).navigation());

        subscribeClick(mBinding.profileTv, o -> {
            //资料卡
            PageJumpUtils.jumpToProfile(mBeViewed);
        });

        //公会名
        if (!TextUtils.isEmpty(bean.getGuildName())) {
            mBinding.guildName.setVisibility(View.VISIBLE);
            mBinding.guildName.setText(bean.getGuildName());
        } else {
            mBinding.guildName.setVisibility(View.GONE);
        }

        //标签
        if (bean.getLabelList() != null) {
            mBinding.labelRv.setVisibility(View.VISIBLE);
            labelAdapter.setList(bean.getLabelList());
        } else {
            mBinding.labelRv.setVisibility(View.GONE);
        }

        //礼物墙
        if (bean.getGiftWallList().getList().isEmpty()) {
            mBinding.giftWallLayout.setVisibility(View.GONE);
        } else {
            mBinding.giftWallLayout.setVisibility(View.VISIBLE);
            mBinding.receiveNumber.setText(bean.getGiftWallList().getHaveNumStr());
            giftWallAdapter.setList(bean.getGiftWallList().getList());
        }
        // Tapping the gift wall block or any gift in it opens the profile at index 1 (the gift
        // wall page).
        mBinding.giftWallLayout.setOnClickListener(view -> {
            // 资料卡礼物墙页
            PageJumpUtils.jumpToProfile(mBeViewed, 1);
        });
        giftWallAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // 资料卡礼物墙页
                PageJumpUtils.jumpToProfile(mBeViewed, 1);
            }
        });

        // The dialog is dismissed before the null listener check, so a tap always closes the card.
        // The values passed come from the bean captured by this setData call.
        mEasyAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            RoomFunctionItem option = (RoomFunctionItem) mEasyAdapter.getItem(i);
            dismiss();
            if (mListener == null) {
                return;
            }
            switch (option.getMicUserMenuEnum()) {
                case TABOO_SWITCH:// 禁言
                    // Passes true when disableMsg is anything other than 0, which also covers
                    // values other than 1 that the label logic treats as not muted.
                    mListener.onClosedMsg(mBeViewed, bean.getDisableMsg() != 0);
                    break;
                case KICK_OUT:// 踢出房间
                    mListener.onTickOut(mBeViewed);
                    break;
                case MIC_SWITCH:// 开关麦
                    // isClosed is true only for micDisableMic == 1, matching the test that chose
                    // the label.
                    mListener.onCloseMicro(bean.getMicDisableMic() == 1, bean.getMicIndex());
                    break;
                case UPPER_LOWER_MIC:// 上下麦
                    // One callback serves both up and down. The receiver tells them apart by
                    // micIndex, which is -1 for a user with no seat.
                    mListener.onForceDownMp(bean.getUserId(), bean.getMicIndex());
                    break;

                case MIC_LOCK_SWITCH:// 麦位锁
                    // Sends the lock state captured at setData time, not a fresh one.
                    mListener.onLockMic(bean.getMicIndex(),mIsLock);
                    break;

                case COUNT_DOWN:// 自动下麦
                    mListener.onDownTimer(bean.getMicIndex(), mIsHaveTime);
                    break;

                case CLEAR_CARDIAC_VALUE: //清空麦上心动值
                    mListener.clearHeart(bean.getMicIndex());
                    break;
                case CLEAR_SELF_CARDIAC_VALUE://清空自己心动值
                    mListener.clearPartHeart(bean.getMicIndex());
                    break;
            }
        });


        // The self mic button reports true when the user currently has a seat, which is the same
        // test that chose its label.
        subscribeClick(mBinding.downMicroMine, o -> {
            dismiss();
            if (null != mListener) {
                mListener.onUpDownMicro(bean.getMicIndex() != -1);
            }
        });
        // Sends "1" when attention == 0 and "2" otherwise. The button is only visible when
        // attention == 0, so a visible tap sends "1". On success the button and divider are
        // hidden; errors are ignored.
        subscribeClick(mBinding.followTv, o -> HttpHelper.getRetrofitApi().attention_member(String.valueOf(bean.getUserId()), bean.getAttention() == 0 ? "1" : "2").subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String entity) {
                mBinding.followTv.setVisibility(View.GONE);
                mBinding.followLine.setVisibility(View.GONE);
            }

            @Override
            protected void onError(int code, String msg) {

            }
        }));

        // The avatar closes the card before opening the profile. The profile button above opens it
        // without dismissing.
        subscribeClick(mBinding.avatarIv, o -> {
            dismiss();
            PageJumpUtils.jumpToProfile(mBeViewed);
        });
        // The gift button for other users. It shares its handler shape with the self gift button
        // below, and both pass the whole bean.
        subscribeClick(mBinding.handselTv, view -> {//礼物
            dismiss();
            mListener.onSendGift(bean);


        });

        subscribeClick(mBinding.handselTvSelf, view -> {//礼物
            dismiss();
            mListener.onSendGift(bean);


        });

        subscribeClick(mBinding.chatTv, o -> {
            //私聊
            dismiss();
            // Opens a one-to-one chat whose session id is the user id as a String.
            NimUIKit.startP2PSession(mContext, String.valueOf(bean.getUserId()));
        });
        // Passes nickname and id so the listener can insert the @ mention; the dismiss comes after
        // the callback.
        subscribeClick(mBinding.aiteTv, o -> {
            mListener.onAiTeUser(bean.getNickname(), bean.getUserId());
            dismiss();
        });

        // Copies whatever uidTv shows, which is the plain id or the pretty id depending on the
        // branch below.
        subscribeClick(mBinding.ivCopyId, o -> ClipboardUtil.ClickCopy(mBinding.uidTv.getText().toString()));

        // A tap outside the card closes it. The empty listener on cardBg consumes taps on the card
        // itself, so they do not reach the root and close it.
        mBinding.getRoot().setOnClickListener(view -> dismiss());
        mBinding.cardBg.setOnClickListener(v -> {

        });

        //用户头像
        GlideUtils.circleImage(mBinding.avatarIv,
                bean.getAvatar(),
                R.mipmap.avatar_default,
                R.mipmap.avatar_default);

        //用户等级
        if (!TextUtils.isEmpty(bean.getUserStarLevel())) {
            mBinding.imgUserStar.setVisibility(View.VISIBLE);
            GlideUtils.circleImage(mBinding.imgUserStar,
                    bean.getUserStarLevel(),
                    -1, -1);
        } else {
            mBinding.imgUserStar.setVisibility(View.GONE);
        }

        //用户头像框
        mBinding.prettyAvatarSvgaIv.setVisibility(TextUtils.isEmpty(bean.getAvaterUrl()) ? View.INVISIBLE : View.VISIBLE);
        GlideUtils.loadSvga(mBinding.prettyAvatarSvgaIv, bean.getAvaterUrl(), -1, -1);


        //用户姓名
        if (!TextUtils.isEmpty(bean.getAlias())) {
            // With an alias, nickTv shows the alias in parentheses (alias "Kit" gives "(Kit)") and
            // aliasTv shows the nickname. Without one, only aliasTv shows the nickname.
            mBinding.nickTv.setVisibility(View.VISIBLE);
            mBinding.nickTv.setText(String.format("(%s)", bean.getAlias()));
            mBinding.aliasTv.setText(bean.getNickname());
        } else {
            mBinding.aliasTv.setText(bean.getNickname());
            mBinding.nickTv.setVisibility(View.GONE);
        }
        //显示靓号或者是ID号
        if (TextUtils.equals(bean.getUserId(), bean.getPrettyId())) {
            mBinding.uidTv.setText(String.valueOf(bean.getUserId()));
            mBinding.idIcon.setVisibility(View.VISIBLE);
            mBinding.idLiangIcon.setVisibility(View.GONE);
            //加载图标
            GlideUtils.loadRes(mBinding.idIcon, com.selnotor.live.mine.R.mipmap.id_icon);
            mBinding.uidLayout.setBackground(mContext.getDrawable(com.selnotor.live.mine.R.drawable.user_id_normal_bg));
        } else {
            mBinding.uidTv.setText(String.valueOf(bean.getPrettyId()));
            mBinding.idIcon.setVisibility(View.GONE);
            mBinding.idLiangIcon.setVisibility(View.VISIBLE);
            //加载图标
            GlideUtils.loadRes(mBinding.idLiangIcon, com.selnotor.live.mine.R.mipmap.liang_icon);
            //客户端生成背景
            if (!TextUtils.isEmpty(bean.getPrettyColorConfig())) {
                // The config must split into exactly two parts, for example "a,b", which become
                // the gradient colors of a rectangle with corner radius 30. Any other count leaves
                // uidLayout's background unchanged from earlier state.
                String[] splitStr = bean.getPrettyColorConfig().split(",");
                if (splitStr.length == 2) {
                    GradientDrawable drawable = GradientUtil.createRectangleDrawable(splitStr[0], splitStr[1], 30f);
                    mBinding.uidLayout.setBackground(drawable);
                }
            }
        }

        //用户性别
        if (bean.getSex() == 1) {
            mBinding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(mBinding.sexIv, R.mipmap.sex_boy);
        } else {
            mBinding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(mBinding.sexIv, R.mipmap.sex_girl);
        }

        //用户年龄
        mBinding.age.setText(String.format("%s", bean.getAge()));

        //用户等级
        GlideUtils.loadImage(mBinding.levelImg, bean.getLevelIcon());

        //用户靓号标签
        mBinding.prettyTv.setVisibility(TextUtils.isEmpty(bean.getPrettyIcon()) ? View.GONE : View.VISIBLE);
        // The icon is loaded only when the URL is non-empty, which matches the visibility set just
        // above.
        if (!TextUtils.isEmpty(bean.getPrettyIcon())) {
            GlideUtils.loadImage(mBinding.prettyTv, bean.getPrettyIcon());
        }
        //支付标签
        mBinding.payTagIv.setVisibility(TextUtils.isEmpty(bean.getPayTagIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getPayTagIcon())) {
            GlideUtils.loadImage(mBinding.payTagIv, bean.getPayTagIcon());
        }

        //公爵标签
        mBinding.dukeImg.setVisibility(TextUtils.isEmpty(bean.getDukeIcon()) ? View.GONE : View.VISIBLE);
        mBinding.dukeImg.setVisibility(TextUtils.isEmpty(bean.getDukeIcon()) ? View.GONE : View.VISIBLE);
        // The duke icon goes through loadTag rather than loadImage, unlike the pretty and pay
        // tags.
        if (!TextUtils.isEmpty(bean.getDukeIcon())) {
            GlideUtils.loadTag(mBinding.dukeImg, bean.getDukeIcon());
        }
    }

    /**
     * 点击头像监听
     */
    public interface OnAvatarListener {


        /**
         * isFlag is true when the current user holds a seat (micIndex != -1).
         */
        void onUpDownMicro(boolean isFlag);

        void onTickOut(String uid);

        /**
         * isFlag is true when the viewed user's disableMsg is nonzero.
         */
        void onClosedMsg(String uid, boolean isFlag);

        void onSendGift(UserCardBean userCardBean);

        /**
         * 上下麦
         */
        void onForceDownMp(String userId, int micIndex);

        /**
         * 开关麦
         *
         * @param isClosed 麦克风当前是否被禁用
         */
        void onCloseMicro(boolean isClosed, int micIndex);

        /**
         * @ 他人
         */
        void onAiTeUser(String nickname, String userId);


        /**
         * isHaveTime is the value given to setData for this card.
         */
        void onDownTimer(int micIndex, boolean isHaveTime);


        /**
         * Gets the viewed user's mic index from the CLEAR_CARDIAC_VALUE action.
         */
        void clearHeart(int micIndex);


        /**
         * Gets the viewed user's mic index from the CLEAR_SELF_CARDIAC_VALUE action.
         */
        void clearPartHeart(int micIndex);

        //麦位锁
        void onLockMic(int micIndex, boolean mIsLock);
    }


}
