/*
 * Binds visitor rows in ItemLookMeBinding: avatar, nickname, sex badge with age, visit time, four
 * optional icons, a room indicator and a send-message button. Each optional icon goes through
 * showIcon, so it is shown only when its URL is non-empty. The header background is shown and
 * animated only for a visitor with a non-zero room id.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.mine.databinding.ItemLookMeBinding;
import com.selnotor.live.stub.entity.VisitorBean;
import com.selnotor.live.stub.view.refreshlayout.BaseBindingAdapter;

public class VisitorAdapter extends BaseBindingAdapter<VisitorBean,
        ItemLookMeBinding> {


    public VisitorAdapter() {
        super(R.layout.item_look_me);
    }

    @Override
    protected void covert(BaseViewHolder holder, ItemLookMeBinding binding, VisitorBean item) {
        GlideUtils.circleImage(binding.avatarIv, item.getAvatar(),
                R.mipmap.avatar_default, R.mipmap.avatar_default);
        binding.nickTv.setText(item.getNickName());
        // Sex 1 picks the boy background and icon; every other value, including 0, gets the girl
        // ones.
        boolean isBoy = item.getSex() == 1;

        if (isBoy) {
            //男
            binding.sexLayout.setBackgroundResource(R.drawable.sex_boy_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_boy);
        } else {
            binding.sexLayout.setBackgroundResource(R.drawable.sex_girl_bg);
            GlideUtils.loadRes(binding.sexImage, R.mipmap.sex_girl);
        }
        binding.age.setText(String.valueOf(item.getAge()));
        // The visit time is shown as String.valueOf of whatever getShowTime returns, with no
        // further formatting.
        binding.timeTv.setText(String.valueOf(item.getShowTime()));

        showIcon(binding.tvLevle, item.getLevelIcon());
        showIcon(binding.prettyTv, item.getPrettyIcon());
        showIcon(binding.payTagImg, item.getPayTagIcon());
        showIcon(binding.dukeImg, item.getDukeIcon());

        // A non-zero roomId shows itemHeaderBg and starts anim_item_header_bg, loaded from the
        // mine module's resources on every bind; zero hides the view.
        if (item.getRoomId() != 0) {
            binding.itemHeaderBg.setVisibility(View.VISIBLE);
            Animation animation = AnimationUtils.loadAnimation(getContext(), com.selnotor.live.mine.R.anim
                    .anim_item_header_bg);
            if (animation != null) {
                binding.itemHeaderBg.startAnimation(animation);
            }
        } else {
            binding.itemHeaderBg.setVisibility(View.GONE);
        }
        // The button text is always btn_send_message_voice, set again on each bind.
        binding.followBtn.setText(binding.getRoot().getContext().getString(R.string
                .btn_send_message_voice));
    }

    /**
     * A null or empty url hides the icon; otherwise the icon is shown and the url loaded. Both
     * branches set visibility, so a recycled row never keeps the previous visitor's icon state.
     */
    private void showIcon(ImageView icon, String url){
        if (!TextUtils.isEmpty(url)){
            icon.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(icon, url);
        }else {
            icon.setVisibility(View.GONE);
        }
    }
}
