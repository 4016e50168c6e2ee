/*
 * Binds member search results showing avatar, nickname, ID, sex badge, and a rotating ring around
 * the avatar when the member is in a room. The message button opens a NIM peer-to-peer session
 * with the member's id. An avatar tap is forwarded to an optional listener with an action code.
 * The ring's visibility and rotation are set in covert and applied again in onViewAttachedToWindow
 * each time a row's view is attached.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.api.NimUIKit;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemSearchPeopleBinding;
import com.selnotor.live.mine.adapter.FollowsAdapter;
import com.selnotor.live.stub.entity.HomeSearchContentBean;
import com.selnotor.live.stub.utils.ResourceHelper;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

/**
 * @describe： 成员搜索
 */
public class MemberSearchAdapter extends BaseBindingAdapter<HomeSearchContentBean.MemberListBean, ItemSearchPeopleBinding> {

    /**
     * This is null until setOnClickHeadImgListener is called; avatar taps do nothing while it is
     * null.
     */
    private FollowsAdapter.onClickHeadImgListener mListener;

    public MemberSearchAdapter() {
        super(R.layout.item_search_people);
    }

    public void setOnClickHeadImgListener(FollowsAdapter.onClickHeadImgListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The item is read from getData() by layout position, so that position must be a valid
        // index into the data list.
        HomeSearchContentBean.MemberListBean item = getData().get(holder.getLayoutPosition());
        holder.getView(R.id.avatar_bg).setVisibility(item.room_id==0?View.GONE:View.VISIBLE);
        Animation rotateAnim =
                AnimationUtils.loadAnimation(getContext(), com.netease.nim.uikit.R.anim.anim_item_header_bg);
        holder.getView(R.id.avatar_bg).startAnimation(rotateAnim);
    }

    @Override
    protected void covert(BaseViewHolder holder, ItemSearchPeopleBinding binding, HomeSearchContentBean.MemberListBean item) {
        GlideUtils.circleImage(binding.avatarIv, item.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default);
        binding.nickTv.setText(item.nickname);
        // The check compares id and pretty_id as strings. For example, id 1001 with pretty_id 1001
        // gives black text, while pretty_id 888 gives red.
        if (TextUtils.equals(String.valueOf(item.id), String.valueOf(item.pretty_id))) {
            binding.uidTv.setTextColor(Color.BLACK);
        } else {
            binding.uidTv.setTextColor(Color.RED);
        }
        // The displayed ID is always pretty_id, even when it differs from id.
        binding.uidTv.setText(ResourceHelper.format("ID: %d", item.pretty_id));
        // Only sex 1 gets the boy background and icon; any other value gets the girl styling.
        if (item.sex==1){
            binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_boy_bg);
            GlideUtils.loadRes(binding.sexImage,com.selnotor.live.mine.R.mipmap.sex_boy);
        }else {
            binding.sexLayout.setBackgroundResource(com.selnotor.live.mine.R.drawable.sex_girl_bg);
            GlideUtils.loadRes(binding.sexImage,com.selnotor.live.mine.R.mipmap.sex_girl);
        }
        binding.avatarBg.setVisibility(item.room_id==0?View.GONE:View.VISIBLE);
        Animation rotateAnim =
                AnimationUtils.loadAnimation(getContext(), com.netease.nim.uikit.R.anim.anim_item_header_bg);
        binding.avatarBg.startAnimation(rotateAnim);

        binding.tvBut.setOnClickListener(view -> {
            String account = String.valueOf(item.id);
            NimUIKit.startP2PSession(getContext(), account);
        });
        binding.avatarIv.setOnClickListener(v->{
            if (mListener != null) {
                // A member in a room sends code 1 with the room id, for example room_id 52 sends
                // onHeadClick(1, "52"). Otherwise the adapter sends code 2 with the user id.
                if (item.room_id!=0){
                    mListener.onHeadClick(1, String.valueOf(item.room_id));
                }else {
                    mListener.onHeadClick(2, String.valueOf(item.id));
                }
            }
        });
    }
}
