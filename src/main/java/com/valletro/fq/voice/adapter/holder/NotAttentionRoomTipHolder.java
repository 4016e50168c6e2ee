/*
 * Binds a tip row made of a content text and an action label, both found through the cached
 * getView. Type 2 shows the follow-room tip, with the label switching between followed and follow
 * according to isAttenRoom. Type 3 shows the mic invitation tip. A tap on the whole row toasts
 * when the room is already followed; otherwise it forwards the sender's user id to the listener.
 * For other types the texts keep whatever an earlier bind left and a tap does nothing. Any
 * exception during binding is discarded.
 */
package com.valletro.fq.voice.adapter.holder;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.utils.EasyClickListener;

/**
 * 未关注房间
 */
public class NotAttentionRoomTipHolder extends BaseChatViewHolder<RoomScreenMsgModel> {
    private EasyClickListener mEasyClickListener;

    public NotAttentionRoomTipHolder(View itemView, EasyClickListener easyClickListener) {
        super(itemView);
        this.mEasyClickListener = easyClickListener;
    }

    @Override
    public void bindData(final RoomScreenMsgModel item, int position) {

        try {
            // The casts require both ids to be TextViews in this row's layout.
            TextView followView = ((TextView) getView(R.id.attention_tv));
            TextView contentView = ((TextView) getView(R.id.tv_content));
            // Only followView is null-checked; a missing contentView throws inside the branch and
            // is swallowed by the catch below.
            if (item != null && followView != null) {
                LogUtils.i("refreshAttentionItem----" + item.isAttenRoom + "--" + position);
                if (item.type == 2) {// 关注房间
                    contentView.setText(itemView.getContext().getString(R.string.tip_follow_room));
                    // Sizes are in dip, not sp, so these texts do not follow the system font-size
                    // setting.
                    contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    followView.setText(item.isAttenRoom ? itemView.getContext().getString(R.string.btn_followed) : itemView.getContext().getString(R.string.btn_follow));
                    followView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                } else if (item.type == 3) {
                    contentView.setText(itemView.getContext().getString(R.string.tip_invite_wheat));
                    contentView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    followView.setText(itemView.getContext().getString(R.string.btn_mic_on));
                    followView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                }
                // The click reads item at tap time, so a later change to isAttenRoom on the same
                // object changes the toast branch. The button label updates only on the next bind.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (item.type == 2) {
                            if (item.isAttenRoom) {
                                ToastUtils.showToast(itemView.getContext().getString(R.string.toast_followed_room));
                            } else {
                                if (mEasyClickListener != null && null != item.fromRoomUserInfo && !TextUtils.isEmpty(item.fromRoomUserInfo.getUserId())) {
                                    mEasyClickListener.onEasyClick(item.fromRoomUserInfo.getUserId());
                                }
                            }
                        } else if (item.type == 3) {
                            // Type 3 forwards the same sender id as the unfollowed type 2 case, so
                            // the listener alone decides which action to take.
                            if (mEasyClickListener != null && null != item.fromRoomUserInfo && !TextUtils.isEmpty(item.fromRoomUserInfo.getUserId())) {
                                mEasyClickListener.onEasyClick(item.fromRoomUserInfo.getUserId());
                            }

                        }
                    }
                });
            }
        } catch (Exception e) {

        }

    }
}
