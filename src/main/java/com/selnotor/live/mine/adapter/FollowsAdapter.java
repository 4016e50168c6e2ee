/*
 * Binds each followed-user row like the fans list but without follow buttons. Each row has the
 * avatar, the nickname, an ID line coloured by whether prettyId matches userId, a sex badge, and
 * an animated header background when the user is in a room. Avatar taps go to a registered
 * listener.
 */
package com.selnotor.live.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemFollowsBinding;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

public class FollowsAdapter extends BaseBindingAdapter<BlackUserData.ListBean, ItemFollowsBinding> {

    public FollowsAdapter() {
        super(R.layout.item_follows);
    }

    @Override
    protected void covert(BaseViewHolder holder, ItemFollowsBinding binding, BlackUserData.ListBean item) {
        GlideUtils.circleImage(binding.avatarIv, item.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default);
        binding.nickTv.setText(item.nickname);
        // Black text means the shown prettyId is the same as the user id; any other prettyId turns
        // the text red.
        if (TextUtils.equals(String.valueOf(item.userId), String.valueOf(item.prettyId))) {
            binding.uidTv.setTextColor(Color.BLACK);
        } else {
            binding.uidTv.setTextColor(Color.RED);
        }
        binding.uidTv.setText(ResourceHelper.format("ID: %d", new Object[]{item.prettyId}));
        // Only a sex value of 1 gets the boy badge; every other value gets the girl badge.
        if (item.sex == 1) {
            binding.sexLayout.setBackgroundResource(R.drawable.sex_boy_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_boy);
        } else {
            binding.sexLayout.setBackgroundResource(R.drawable.sex_girl_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_girl);
        }
        //item.roomId 0为未在房间，不为0进入房间
        if (item.roomId != 0) {

            // A non-zero roomId means the user is in a room. The header background is shown and
            // its animation restarts on every bind.
            binding.itemHeaderBg.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_item_header_bg);
            binding.itemHeaderBg.startAnimation(animation);
        } else {

            binding.itemHeaderBg.setVisibility(View.GONE);
        }
        //点击头像进行跳转
        binding.avatarIv.setOnClickListener(v -> {
            if (mListener != null) {
                // A tap sends type 1 with the room id, or type 2 with the user id. Nothing happens
                // until a listener is registered.
                if (item.roomId != 0) {
                    mListener.onHeadClick(1, String.valueOf(item.roomId));
                } else {
                    mListener.onHeadClick(2, String.valueOf(item.userId));
                }
            }
        });
    }

    // 接口：点击头像被调用
    public interface onClickHeadImgListener {
        void onHeadClick(int type, String id);
    }

    private onClickHeadImgListener mListener;

    // 供外部注册调用
    public void setOnClickHeadImgListener(onClickHeadImgListener listener) {
        mListener = listener;
    }

}
