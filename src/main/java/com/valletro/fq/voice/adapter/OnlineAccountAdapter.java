/*
 * Binds rows of users in a room showing avatar, optional pretty icon and pay tag, duke tag,
 * nickname, level and a sex badge. The indicator shows an owner label or the user's mic seat
 * index, which it finds through ChatRoomMessageObserver, and an admin tag is shown for managers.
 * The message area opens a NIM peer-to-peer chat. The current user's row hides the message area,
 * while other rows go through setMysteriousView, which hides messaging, sex and details for
 * userType 1.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemRoomRankOnlineAccountBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.entity.room.MicroBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.enums.RoomPermissionEnum;
import com.selnotor.live.stub.utils.UserUtils;

public class OnlineAccountAdapter extends BaseBindingAdapter<RoomUserBean, ItemRoomRankOnlineAccountBinding> {
    public OnlineAccountAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_rank_online_account;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomRankOnlineAccountBinding> holder, RoomUserBean bean) {
        GlideUtils.circleImage(holder.binding.avatarIv, bean.getAvatar(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        // Visibility and loading use the same emptiness check, so an icon is loaded only when it
        // will be shown.
        holder.binding.prettyTv.setVisibility(TextUtils.isEmpty(bean.getPrettyIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getPrettyIcon())) {
            GlideUtils.loadImage(holder.binding.prettyTv, bean.getPrettyIcon());
        }
        holder.binding.payTagIv.setVisibility(TextUtils.isEmpty(bean.getPayTagIcon()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(bean.getPayTagIcon())) {
            GlideUtils.loadImage(holder.binding.payTagIv, bean.getPayTagIcon());
        }
        // The duke tag is loaded on every bind, with no emptiness check here.
        GlideUtils.loadTag(holder.binding.dukeImg,bean.getDukeIcon());
        holder.binding.nickTv.setText(bean.getNickname());
        GlideUtils.loadImage(holder.binding.levelImg, bean.getLevelIcon());
        // The indicator is made visible first; the branches below decide its final state.
        holder.binding.tvIndicator.setVisibility(View.VISIBLE);
        if (bean.getSex() == 1) {//男
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(holder.binding.sexIv, R.mipmap.sex_boy);
        } else {
            holder.binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(holder.binding.sexIv, R.mipmap.sex_girl);
        }
        holder.binding.llMsg.setOnClickListener(v -> NimUIKit.startP2PSession(mContext, String.valueOf(bean.getUserId())));
        // Only userType 0 can show an indicator. The owner label takes precedence over a seat, and
        // a user on seat 3 shows "3". Otherwise the indicator is hidden.
        if (bean.getUserType() == 0) {
            MicroBean microBean = ChatRoomMessageObserver.getInstance().getMicroInfoByUid(bean.getUserId());
            if (bean.getUserIdentity() == RoomPermissionEnum.OWNER.getType()) {
                holder.binding.tvIndicator.setVisibility(View.VISIBLE);
                holder.binding.tvIndicator.setText(holder.itemView.getContext().getString(R.string.label_room_owner_voice));
            } else if (microBean != null) {
                holder.binding.tvIndicator.setVisibility(View.VISIBLE);
                holder.binding.tvIndicator.setText(String.valueOf(microBean.getIndex()));
            } else {
                holder.binding.tvIndicator.setVisibility(View.GONE);
            }
        } else {
            holder.binding.tvIndicator.setVisibility(View.GONE);
        }
        if (bean.getUserIdentity() == RoomPermissionEnum.MANAGER.getType()) {
            holder.binding.identityTv.setVisibility(View.VISIBLE);
            holder.binding.identityTv.setText(holder.itemView.getContext().getString(R.string.label_admin_voice));
        } else {
            holder.binding.identityTv.setVisibility(View.GONE);
        }
        // The user id is compared as a string with the logged-in uid. On the user's own row the
        // message area is hidden and the sex badge and details are shown whatever the userType.
        if (String.valueOf(bean.getUserId()).equals(UserUtils.getUserBaseInfo().getUid())) {
            holder.binding.llMsg.setVisibility(View.GONE);
            holder.binding.sexLayout.setVisibility(View.VISIBLE);
            holder.binding.llUserDetail.setVisibility(View.VISIBLE);
        } else {
            holder.binding.llMsg.setVisibility(View.VISIBLE);
            // For userType 1 this call hides the message area that the previous line just showed.
            setMysteriousView(holder, bean.getUserType());
        }
    }

    /**
     * Only userType 1 hides the message area, sex badge and details; any other value shows all
     * three.
     */
    private void setMysteriousView(BindingViewHolder<ItemRoomRankOnlineAccountBinding> holder, int userType) {
        if (userType == 1) {//神秘人 不能发信息 不能看资料
            holder.binding.llMsg.setVisibility(View.GONE);
            holder.binding.sexLayout.setVisibility(View.GONE);
            holder.binding.llUserDetail.setVisibility(View.GONE);
        } else {
            holder.binding.llMsg.setVisibility(View.VISIBLE);
            holder.binding.sexLayout.setVisibility(View.VISIBLE);
            holder.binding.llUserDetail.setVisibility(View.VISIBLE);
        }
    }
}
