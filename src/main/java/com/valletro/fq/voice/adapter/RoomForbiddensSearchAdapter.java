/*
 * Shows user search results for room moderation. Each row has avatar, name, sex badge and id, plus
 * a mute button and a kick button. Each button's label and the flag it reports come from the same
 * identity field, so the listener learns whether the action is to be applied or lifted. Taps go to
 * an optional listener; with none set, taps do nothing.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemRoomSrarchBankBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.room.RoomUserBean;

public class RoomForbiddensSearchAdapter extends BaseBindingAdapter<RoomUserBean, ItemRoomSrarchBankBinding> {

    private OnForbiddensListener mListener;

    public RoomForbiddensSearchAdapter(Context context) {
        super(context);
    }

    public void setOnForbiddensListener(OnForbiddensListener listener) {
        this.mListener = listener;
    }

    public interface OnForbiddensListener {
        void onAddBanned(boolean userFlag, RoomUserBean bean); //禁言

        void onAddKickedOut(boolean userFlag, RoomUserBean bean);//踢房
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_srarch_bank;
    }


    @Override
    protected void bind(BindingViewHolder<ItemRoomSrarchBankBinding> holder, RoomUserBean item) {
        /** 头像 **/
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);
        /** 名字 **/
        holder.binding.nameTv.setText(item.getNickname());
        /** 性别 **/
        if (item.getSex() == 1) {
            // Sex value 1 gets the boy badge; every other value gets the girl badge.
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_boy);
        } else {
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_girl);
        }

        // An identity2 of 0 shows the mute label; any other value shows the unmute label.
        holder.binding.bannedTv.setText(item.getUserIdentity2() == 0 ? holder.binding.getRoot().getContext().getString(R.string.room_muted) : holder.binding.getRoot().getContext().getString(R.string.room_unmuted));
        // The kick and unkick labels follow the same scheme, using identity1.
        holder.binding.kickOutTv.setText(item.getUserIdentity1() == 0 ? holder.binding.getRoot().getContext().getString(R.string.user_kick) : holder.binding.getRoot().getContext().getString(R.string.user_unkick));

        holder.setOnClickListener(holder.binding.kickOutTv, view -> {
            if (null != mListener) {
                // userFlag is true when identity1 is 0, matching the kick label. For example,
                // identity1 of 1 shows unkick and reports false. The bean is read at tap time, so
                // changing it without a rebind changes the flag but not the label.
                mListener.onAddKickedOut(item.getUserIdentity1() == 0, item);
            }
        });

        holder.setOnClickListener(holder.binding.bannedTv, view -> {
            if (null != mListener) {
                // Mirrors the kick button: true when identity2 is 0, the state in which the mute
                // label is shown.
                mListener.onAddBanned(item.getUserIdentity2() == 0, item);
            }
        });

        holder.binding.uidTv.setText("id:  " + item.getUserId());
    }
}
