/*
 * Lists room members for admin management, one row each with avatar, name, sex badge, id and a
 * manager button. The button's visibility and label follow the item's button status. The action
 * taken on tap follows the user's current identity: a manager is passed to onRemove, anyone else
 * to onAdd. Both calls also pass the position captured when the row was bound.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemRoomAccountBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.enums.RoomPermissionEnum;

public class RoomManagersAdapter extends BaseBindingAdapter<RoomUserBean, ItemRoomAccountBinding> {

    private OnManagersListener mListener;
    public static final int MANAGER_TAG = 1;
    /**
     * Overwritten on every tap from the tapped item, so it reflects only the most recent row
     * tapped.
     */
    boolean isManager;

    public void setOnManagersListener(OnManagersListener listener) {
        this.mListener = listener;
    }

    public interface OnManagersListener {
        void onAdd(int position, RoomUserBean bean);

        void onRemove(int position, RoomUserBean bean);
    }

    public RoomManagersAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_account;
    }


    /*
     *   按钮状态  //0-无按钮，2-撤销管理显示，其余-设为管理显示
     * */
    @Override
    protected void bind(BindingViewHolder<ItemRoomAccountBinding> holder, RoomUserBean item) {
        /** 头像 **/
        GlideUtils.circleImage(holder.binding.avatarIv, item.getAvatar(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);

        holder.binding.nameTv.setText(item.getNickname());

        if (item.getIdentityButtonStatus() != 0) {
            holder.setVisible(holder.binding.managerTv, true);
        } else {
            holder.setVisible(holder.binding.managerTv, false);
        }

        // Status 2 gives the remove label; any other value gives the set label.
        holder.binding.managerTv.setText(item.getIdentityButtonStatus() == 2 ? holder.binding.getRoot().getContext().getString(R.string.admin_remove) : holder.binding.getRoot().getContext().getString(R.string.admin_set));

        /** 性别 **/
        if (item.getSex() == 1) {
            // Sex value 1 gets the boy badge; every other value gets the girl badge.
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_boy);
        } else {
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(holder.binding.sexImage, R.mipmap.sex_girl);
        }


        // Captured at bind time rather than read at tap time. If rows shift without this row being
        // rebound, the listener receives the old index.
        int layoutPosition = holder.getLayoutPosition();
        holder.setOnClickListener(holder.binding.managerTv, view -> {
            // The branch compares getUserIdentity with the MANAGER type. It does not use the
            // button status that chose the label; the two fields are read independently.
            isManager = item.getUserIdentity() == RoomPermissionEnum.MANAGER.getType();
            if (null != mListener) {
                if (isManager) {
                    mListener.onRemove(layoutPosition, item);
                } else {
                    mListener.onAdd(layoutPosition, item);
                }
            }
        });
        holder.binding.uidTv.setText(String.format("id:  %s", item.getUserId()));
    }
}
