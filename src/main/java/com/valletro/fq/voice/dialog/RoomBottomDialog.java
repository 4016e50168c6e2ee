/*
 * Bottom dialog of room functions built from the permission set held by ChatRoomMessageObserver.
 * setData fills two five-column grids: the main grid takes one item per permitted function, and
 * its labels and icons reflect the current mute, lock and public chat states. The second grid
 * holds close room, gated by permission, and report, which is always present. Clicks go back to
 * the host as EasyClickTypeListener codes or RoomBottomDialogListener calls, or open screens and
 * dialogs for mRoomId. The handlers read mRoomId when clicked, so showAtBottom must have stored it
 * before any click.
 */
package com.valletro.fq.voice.dialog;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valletro.fq.core.dialog.BaseDialog;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.activity.RoomBlackListActivity;
import com.valletro.fq.voice.activity.RoomManagersActivity;
import com.valletro.fq.voice.adapter.RoomBottomMenuAdapter;
import com.valletro.fq.voice.databinding.DialogUncommonFunctionBinding;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.dialog.STRoomPasswordInputDialog;
import com.selnotor.live.stub.entity.RoomFunctionItem;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.enums.RoomBottomMenuPermission;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.ArouterUtils;
import com.selnotor.live.stub.utils.EasyClickTypeListener;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间底部弹窗
 */
public class RoomBottomDialog extends BaseDialog<DialogUncommonFunctionBinding> {
    /**
     * Cleared and refilled on each setData call, then handed to the matching adapter.
     */
    public List<RoomFunctionItem> roomMenuList = new ArrayList<>();
    public List<RoomFunctionItem> moreMenuList = new ArrayList<>();
    /**
     * Created when the field is initialised, which happens before the constructor body wires it
     * into rvRoomMenu.
     */
    RoomBottomMenuAdapter roomMenuAdapter = new RoomBottomMenuAdapter();
    RoomBottomMenuAdapter moreMenuAdapter;
    private String mRoomId;

    public void setRoomBottomDialogListener(RoomBottomDialogListener listener) {
        this.mListener = listener;
    }

    public interface RoomBottomDialogListener {
        /**
         * 屏幕公屏消息检测
         */
        void onCloseScreenMsg(boolean isCloseScreenMsg);

    }

    /**
     * Set by the host. When it is null, the screen-switch item does nothing beyond closing the
     * dialog.
     */
    private RoomBottomDialogListener mListener;

    public RoomBottomDialog(Activity activity) {
        super(activity);
        mBinding.rvRoomMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvRoomMenu.setAdapter(roomMenuAdapter);

        moreMenuAdapter = new RoomBottomMenuAdapter();
        mBinding.rvMoreMenu.setLayoutManager(new GridLayoutManager(mContext, 5));
        mBinding.rvMoreMenu.setAdapter(moreMenuAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_uncommon_function;
    }

    /**
     * Snapshot of the observer's remote-mute flag taken in setData. It picks the mute item's label
     * and icon.
     */
    Boolean mIsMuteRemote;
    /**
     * Kept in a field so the request's success callback can close the password dialog.
     */
    STRoomPasswordInputDialog mRoomPasswordDialog;

    /**
     * Each call replaces both item lists and both click listeners. isLocked, isScreenMsgOff,
     * microBeanList, role and easyClickListener are captured by the handlers as they were at this
     * call.
     */
    public void setData(final boolean isScreenMsgOff, boolean isLocked, int myIsOnMic, List<MicroBean> microBeanList, int role, EasyClickTypeListener easyClickListener) {
        roomMenuList.clear();
        moreMenuList.clear();
        mIsMuteRemote = ChatRoomMessageObserver.getInstance().isMute;

        //其他功能列表
        for (RoomBottomMenuPermission roomBottomMenuPermission : RoomBottomMenuPermission.values()) {
            // The loop runs over the enum's values, so items appear in enum order, not in the
            // order of the permission list. A permitted constant with no case below adds nothing.
            if (ChatRoomMessageObserver.getInstance().roomPermission.contains(roomBottomMenuPermission.getType())) {
                switch (roomBottomMenuPermission) {
                    case MUTE:
                        // The string resource holds two labels joined by "/". Part 0 is used when
                        // the remote mute flag is false and part 1 when it is true.
                        roomMenuList.add(new RoomFunctionItem(mIsMuteRemote ? ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[1] : ResourceHelper.getString(R.string.menu_mute_unmute_msg).split("/")[0], mIsMuteRemote ? R.mipmap.ic_remote : R.mipmap.ic_remote_cancel, roomBottomMenuPermission));
                        break;
                    case EFFECT_SWITCH:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_effect_toggle), R.mipmap.anim_setting, roomBottomMenuPermission));
                        break;
                    case MUSIC:
                        // The music item appears only when the current user is on a mic.
                        boolean isOnMic =  ChatRoomMessageObserver.getInstance().isOnMicro(UserUtils.getUserId());
                        if(isOnMic) {
                            roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_music), R.mipmap.room_music_iv, roomBottomMenuPermission));
                        }
                        break;
                    case LOCK:
                        // The label and icon flip with isLocked, so the item names the action that
                        // a click will perform.
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(isLocked ? R.string.menu_room_unlock : R.string.menu_room_lock_action), isLocked ? R.mipmap.ic_unlock_room : R.mipmap.ic_lock_rooma_old, roomBottomMenuPermission));
                        break;
                    case TOPIC:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_background_image), R.mipmap.room_theme_iv, roomBottomMenuPermission));
                        break;
                    case BLACK:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_blacklist), R.mipmap.room_forbidden_iv, roomBottomMenuPermission));
                        break;
                    case ROOM_INFO:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_room_management), R.mipmap.ic_manger_room, roomBottomMenuPermission));
                        break;
                    case SCREEN_SWITCH:
                        // When public chat is on (isScreenMsgOff false), the enable label and
                        // screen_msg icon are shown. Otherwise the disable pair is shown.
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(!isScreenMsgOff ? R.string.menu_public_chat_enable : R.string.menu_public_chat_disable), !isScreenMsgOff ? R.mipmap.ic_screen_msg_room : R.mipmap.ic_screen_unmsg_room, roomBottomMenuPermission));
                        break;
                    case ROOM_MANAGE:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_admins), R.mipmap.room_managers_iv, roomBottomMenuPermission));
                        break;
                    case CARDIAC_VALUE:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_heart_management), R.mipmap.room_heartvalue_iv, roomBottomMenuPermission));
                        break;
                    case ROOM_GIFT_MIC:
                        roomMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_all_mic_attribution), R.mipmap.ic_all_mic_gift, RoomBottomMenuPermission.ROOM_GIFT_MIC));

                        break;
                }
            }
        }
        ChatRoomMessageObserver.getInstance().getMicroInfoByUid(UserUtils.getUserId());
        roomMenuAdapter.setList(roomMenuList);

        roomMenuAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoomFunctionItem roomMenuItem = roomMenuAdapter.getItem(position);
            // The dialog closes before dispatch. An item with a null permission just closes it.
            dismiss();
            if (roomMenuItem.getBottomMenuPermission() == null) {
                return;
            }
            switch (roomMenuItem.getBottomMenuPermission()) {
                case MUTE:
                    if (easyClickListener != null) {
                        // Code 1 means mute, 0 means music and 2 means close room. The host
                        // decides what each code does.
                        easyClickListener.onEasyClick(1);
                    }
                    break;
                case EFFECT_SWITCH:
                    new AnimationSettingDialog(mContext).showAtBottom();
                    dismiss();
                    break;
                case MUSIC:
                    if(easyClickListener != null){
                        easyClickListener.onEasyClick(0);
                    }
                    break;
                case LOCK:
                    // Uses the lock state captured when setData ran, not the state at click time.
                    roomLockStatus(isLocked);
                    break;
                case TOPIC://换房间主题信息
                    ArouterUtils.build("/voice/roomtheme/").
                            withString("roomId", mRoomId).
                            navigation();
                    break;
                case ROOM_INFO:
                    ArouterUtils.build("/voice/RoomCreate/").
                            withString("roomId", mRoomId).
                            navigation();
                    break;
                case SCREEN_SWITCH: //屏幕消息开关
                    if (mListener != null) {
                        // Reports the off-state this dialog was built with and leaves the change
                        // to the host.
                        mListener.onCloseScreenMsg(isScreenMsgOff);
                    }
                    break;
                case BLACK://黑名单列表
                    mContext.startActivity(RoomBlackListActivity.newIntent(mContext, mRoomId));
                    break;
                case ROOM_MANAGE://房管理列表
                    mContext.startActivity(RoomManagersActivity.newIntent(mContext, mRoomId, role));
                    break;
                case CARDIAC_VALUE:
                    // The heart dialog gets the mic list that was passed to setData.
                    RoomHeartValueDialog heartValueDialog = new RoomHeartValueDialog(mContext);
                    heartValueDialog.setDataMicroInfo(microBeanList);
                    heartValueDialog.showAtBottom(mRoomId);
                    break;
                case ROOM_GIFT_MIC: //跳转全麦礼物分配界面
                    ArouterUtils.build("/voice/allMicGift/").withString("roomId", mRoomId).navigation();
                    break;
            }
        });
        // Close room is added first, and only with the ROOM_CLOSE permission. Report is always
        // appended after it.
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(RoomBottomMenuPermission.ROOM_CLOSE.getType())) {
            moreMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_close_room_action), R.drawable.room_close_iv, RoomBottomMenuPermission.ROOM_CLOSE));
        }
        moreMenuList.add(new RoomFunctionItem(ResourceHelper.getString(R.string.menu_report_room_action), R.mipmap.ic_room_report, RoomBottomMenuPermission.ROOM_REPORT));
        moreMenuAdapter.setList(moreMenuList);


        moreMenuAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                RoomFunctionItem roomMenuItem = moreMenuAdapter.getItem(position);
                // Only report and close are handled. Report opens the report page for mRoomId with
                // type 2.
                switch (roomMenuItem.getBottomMenuPermission()) {
                    case ROOM_REPORT:
                        ArouterUtils.build("/voice/report").withString("reportRoomId", mRoomId).withInt("type", 2).navigation();
                        break;
                    case ROOM_CLOSE:
                        if (easyClickListener != null) {
                            easyClickListener.onEasyClick(2);
                        }
                        break;
                }
            }
        });
    }


    //私密房间，普通房间切换接口
    private void roomLockStatus(boolean status) {
        // When status is false the room is unlocked: the user is asked for a password, then the
        // request locks the room with flag 1. When status is true the request unlocks it with flag
        // 0 and an empty password.
        if (!status) {
            mRoomPasswordDialog = new STRoomPasswordInputDialog(mContext);
            mRoomPasswordDialog.setOnDlgListener(password -> {
                HttpHelper.getRetrofitApi().roomLockStatus(mRoomId, 1, password)
                        .subscribe(new NewSubscriberCallBack<Object>() {
                            @Override
                            protected void onSuccess(Object o) {
                                // The password dialog closes only on success. On error it stays
                                // open and shows a toast.
                                mRoomPasswordDialog.dismiss();
                            }

                            @Override
                            protected void onError(int errorCode, String errorMessage) {
                                ToastUtils.showToast(errorMessage);
                            }
                        });
            });
            mRoomPasswordDialog.showAtBottom();
        } else {
            HttpHelper.getRetrofitApi().roomLockStatus(mRoomId, 0, "")
                    .subscribe(new NewSubscriberCallBack<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            ToastUtils.showToast(getContext().getString(R.string.toast_unlock_success));
                        }

                        @Override
                        protected void onError(int errorCode, String errorMessage) {
                            ToastUtils.showToast(errorMessage);
                        }
                    });
        }
    }

    /**
     * Only mRoomId is stored here. It must run before any item is clicked, because the handlers
     * navigate with it.
     */
    public void showAtBottom(String mRoomId, int dfId, int mTid) {
        this.mRoomId = mRoomId;
        super.showAtBottom();
    }
}
