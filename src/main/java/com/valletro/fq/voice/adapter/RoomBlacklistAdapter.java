/*
 * Lists room users in a recovery list, one row per user, showing avatar, name, id and a sex badge.
 * The row's button label depends on the list type fixed at construction. Tapping the button passes
 * the row position and the user to the listener's onRemove.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemRoomBlacklistBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.room.RoomUserBean;

public class RoomBlacklistAdapter extends BaseBindingAdapter<RoomUserBean, ItemRoomBlacklistBinding> {

    private OnManagersListener mListener;
    /**
     * Any value other than 1 is treated as the mute list for labelling.
     */
    private int mType; //  1回收黑名单  2回收禁言名单

    public void setOnManagersListener(OnManagersListener listener) {
        this.mListener = listener;
    }

    /**
     * Row callbacks; the position passed is the holder's layout position at tap time.
     */
    public interface OnManagersListener {
        void onAdd(int position, RoomUserBean bean);

        void onRemove(int position, RoomUserBean bean);
    }

    public RoomBlacklistAdapter(Context mContext, int mType) {
        super(mContext);
        this.mType = mType;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_blacklist;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomBlacklistBinding> holder, RoomUserBean item) {
        /** 头像 **/
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);
        /** 名字 **/
        holder.binding.nameTv.setText(item.getNickname());
        /** UID **/
        holder.binding.uidTv.setText("ID:" + item.getUserId());
        /** 性别 **/
        if (item.getSex() == 1) {
            // Sex value 1 selects the boy badge; every other value, including unknown ones, gets
            // the girl badge.
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_boy);
        } else {
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_girl);
        }


        // mType 1 labels the button for undoing a kick-out; every other value labels it for
        // undoing a mute.
        if (mType == 1) {
            holder.binding.kickOutTv.setText(holder.itemView.getContext().getString(R.string.btn_cancel_kick_out_voice));
        } else {
            holder.binding.kickOutTv.setText(holder.itemView.getContext().getString(R.string.btn_cancel_mute_voice));
        }

        holder.binding.kickOutTv.setOnClickListener(view -> {
            // setOnManagersListener must be called before any tap, since the listener is invoked
            // directly. The layout position is read at click time, so it reflects the row's
            // current place.
            mListener.onRemove(holder.getLayoutPosition(), item);
        });

    }
}
