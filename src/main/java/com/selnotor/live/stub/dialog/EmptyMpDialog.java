/*
 * Shows a menu of actions for one mic seat and reports the chosen action to a listener as a
 * RoomMicMenuEnum value. setData reads a MicroBean to pick the lock, mute and timer labels. It
 * also reads the room permission set held by the ChatRoomMessageObserver singleton to decide which
 * options are visible. Each option button sends its one enum value and then closes the dialog,
 * while the cancel button only closes it. Permissions are checked only when setData runs, so a
 * later change to the permission set does not alter a dialog that is already filled.
 */
package com.selnotor.live.stub.dialog;

import static com.selnotor.live.stub.enums.RoomMicMenuEnum.Boss;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.CLEAR_CARDIAC_VALUE;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.CLEAR_SELF_CARDIAC_VALUE;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.COUNT_DOWN;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.General;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.Host;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.MIC_LOCK_SWITCH;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.MIC_SWITCH;
import static com.selnotor.live.stub.enums.RoomMicMenuEnum.UPPER_LOWER_MIC;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.dialog.BaseDialog;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.databinding.DialogEmptyMpBinding;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.enums.RoomMicMenuEnum;

public class EmptyMpDialog extends BaseDialog<DialogEmptyMpBinding> {

    /**
     * Receives the chosen action; while it is null, option clicks still close the dialog but
     * report nothing.
     */
    private OnEmptyMpListener mListener;


    public EmptyMpDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_empty_mp;
    }

    /**
     * The enum sent does not depend on the labels set in setData: the lock button always sends
     * MIC_LOCK_SWITCH whether it reads lock or unlock, and the mute and timer buttons work the
     * same way, so the listener must check the seat's current state to know which way to switch.
     */
    @Override
    protected void initListener() {
        mBinding.oneTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.General);
            }
            dismiss();
        });
        mBinding.twoTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.UPPER_LOWER_MIC);
            }
            dismiss();
        });
        mBinding.threeTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.MIC_LOCK_SWITCH);
            }
            dismiss();
        });
        mBinding.clearAllTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.CLEAR_CARDIAC_VALUE);
            }
            dismiss();
        });
        mBinding.clearPartTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.CLEAR_SELF_CARDIAC_VALUE);
            }
            dismiss();
        });
        mBinding.cancelTimeTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.COUNT_DOWN);
            }
            dismiss();
        });
        mBinding.isDisabledTv.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onSelected(RoomMicMenuEnum.MIC_SWITCH);
            }
            dismiss();
        });
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
    }

    public void setEmptyMpListener(OnEmptyMpListener mListener) {
        this.mListener = mListener;
    }

    public void setData(MicroBean microBean) {
        boolean isCountingDwon = false;
        // The countdown counts as running only when the bean has a positive count and a nonzero
        // end time that is not yet past, compared in whole seconds. Example: an end time of 1000
        // and a current time of 990 seconds give a difference of 10, so the label offers to cancel
        // the timer; at 1001 the difference is -1 and it offers to add one. A difference of
        // exactly 0 still counts as running.
        if (microBean.getCountDownTimes() > 0 && microBean.getCountDownEndTime() != 0) {
            long serviceTimeMillis = System.currentTimeMillis() / 1000;
            long countDownTimeSub = microBean.getCountDownEndTime() - serviceTimeMillis;
            if (countDownTimeSub >= 0) {
                isCountingDwon = true;
            }
        }
        // A lock value of 1 shows the unlock label and any other value shows the lock label; the
        // disable-mic value on the next lines works the same way for unmute and mute.
        String lockStr = microBean.getLock() == 1 ? mContext.getString(R.string.mic_unlock) : mContext.getString(R.string.mic_lock);
        mBinding.threeTv.setText(lockStr);
        String disableStr = microBean.getDisableMic() == 1 ? mContext.getString(R.string.mic_unmute) : mContext.getString(R.string.mic_mute);
        mBinding.isDisabledTv.setText(disableStr);
        String timeStr = isCountingDwon ? mContext.getString(R.string.mic_timer_cancel) : mContext.getString(R.string.mic_timer_add);
        mBinding.cancelTimeTv.setText(timeStr);
        // The first option and its divider follow the seat type: for a Host, General or Boss seat
        // they show only if the permission set holds that same type. For any other seat type no
        // branch runs, and both keep whatever visibility they had before.
        if (microBean.getType() == Host.getType()) {
            if (ChatRoomMessageObserver.getInstance().roomPermission.contains(Host.getType())) {
                mBinding.oneTv.setVisibility(View.VISIBLE);
                mBinding.lineOne.setVisibility(View.VISIBLE);
            } else {
                mBinding.oneTv.setVisibility(View.GONE);
                mBinding.lineOne.setVisibility(View.GONE);
            }
        } else if (microBean.getType() == General.getType()) {
            if (ChatRoomMessageObserver.getInstance().roomPermission.contains(General.getType())) {
                mBinding.oneTv.setVisibility(View.VISIBLE);
                mBinding.lineOne.setVisibility(View.VISIBLE);
            } else {
                mBinding.oneTv.setVisibility(View.GONE);
                mBinding.lineOne.setVisibility(View.GONE);
            }
        } else if (microBean.getType() == Boss.getType()) {
            if (ChatRoomMessageObserver.getInstance().roomPermission.contains(Boss.getType())) {
                mBinding.oneTv.setVisibility(View.VISIBLE);
                mBinding.lineOne.setVisibility(View.VISIBLE);
            } else {
                mBinding.oneTv.setVisibility(View.GONE);
                mBinding.lineOne.setVisibility(View.GONE);
            }
        }
        // Each remaining option shows only if the permission set holds the type of the enum value
        // that its button sends; only the timer option also has a divider to toggle.
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(UPPER_LOWER_MIC.getType())) {
            mBinding.twoTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.twoTv.setVisibility(View.GONE);
        }

        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(MIC_LOCK_SWITCH.getType())) {
            mBinding.threeTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.threeTv.setVisibility(View.GONE);
        }
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(MIC_SWITCH.getType())) {
            mBinding.isDisabledTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.isDisabledTv.setVisibility(View.GONE);
        }
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(CLEAR_CARDIAC_VALUE.getType())) {
            mBinding.clearAllTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearAllTv.setVisibility(View.GONE);
        }
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(CLEAR_SELF_CARDIAC_VALUE.getType())) {
            mBinding.clearPartTv.setVisibility(View.VISIBLE);
        } else {
            mBinding.clearPartTv.setVisibility(View.GONE);
        }
        if (ChatRoomMessageObserver.getInstance().roomPermission.contains(COUNT_DOWN.getType())) {
            mBinding.cancelTimeTv.setVisibility(View.VISIBLE);
            mBinding.lineCancelTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.lineCancelTime.setVisibility(View.GONE);
            mBinding.cancelTimeTv.setVisibility(View.GONE);
        }
    }

    /**
     * Called once per option click, before the dialog closes.
     */
    public interface OnEmptyMpListener {
        void onSelected(RoomMicMenuEnum type);
    }

}
