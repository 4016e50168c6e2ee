/*
 * Binds one user row per list entry: avatar, nickname, ID, sex badge, a fixed send-message button,
 * and an animated header ring for users with a non-zero room id. covert runs each time a row is
 * bound, so each branch sets both states of a view, and a recycled row cannot keep an earlier
 * user's colour, badge or ring. Avatar taps go to the listener held in mListener, which is read at
 * tap time, so a listener set after binding still receives them.
 */
package com.selnotor.live.mine.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemFansBinding;
import com.selnotor.live.stub.entity.BlackUserData;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

public class FriendAdapter extends BaseBindingAdapter<BlackUserData.ListBean, ItemFansBinding> {
    public FriendAdapter() {
        super(R.layout.item_fans);
    }


    @Override
    protected void covert(BaseViewHolder helper, ItemFansBinding binding, BlackUserData.ListBean item) {
        GlideUtils.circleImage(binding.avatarIv, item.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default);

        binding.nickTv.setText(item.nickname);

        // Both ids are compared as decimal strings: when prettyId equals userId the ID text is
        // black, otherwise red, e.g. userId 1001 with prettyId 8888 shows red "ID: 8888".
        if (TextUtils.equals(String.valueOf(item.userId), String.valueOf(item.prettyId))) {
            binding.uidTv.setTextColor(Color.BLACK);
        } else {
            binding.uidTv.setTextColor(Color.RED);
        }
        binding.uidTv.setText(ResourceHelper.format("ID: %d", item.prettyId));

        // Any sex value other than 1, including 0 or unset, gets the female badge.
        if (item.sex == 1) {
            //男
            binding.sexLayout.setBackgroundResource(R.drawable.sex_boy_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_boy);
        } else {
            //女
            binding.sexLayout.setBackgroundResource(R.drawable.sex_girl_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_girl);
        }

        binding.followBtn.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.followTv.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, R.id.follow_btn);
        binding.followTv.setLayoutParams(layoutParams);
        binding.followTv.setText(binding.getRoot().getContext().getString(R.string.btn_send_message));

        // A non-zero roomId shows the header ring and restarts its animation on every bind, while
        // 0 hides it.
        if (item.roomId != 0) {
            binding.itemHeaderBg.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_item_header_bg);
            binding.itemHeaderBg.startAnimation(animation);
        } else {
            binding.itemHeaderBg.setVisibility(View.GONE);
        }

        // Action 1 carries the room id and action 2 the user id, so the receiver must branch on
        // action to know which id it got; with no listener set, taps do nothing.
        binding.avatarIv.setOnClickListener(v -> {
            if (mListener != null) {
                if (item.roomId != 0) {
                    mListener.onHeadClick(1, String.valueOf(item.roomId));
                } else {
                    mListener.onHeadClick(2, String.valueOf(item.userId));
                }
            }
        });
    }

    private onClickHeadImgListener mListener;


    public void setOnClickHeadImgListener(onClickHeadImgListener listener) {
        this.mListener = listener;
    }


    public interface onClickHeadImgListener {
        void onHeadClick(int action, String id);
    }
}
