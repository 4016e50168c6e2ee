/*
 * Renders interest cards in two layouts chosen by labelType: "1" shows level and area rows with
 * the voice control aligned to the area row's bottom, while "2" hides those rows and centres the
 * title and voice control vertically. A score and play-count line is built from whichever of the
 * two values is present. Tapping the voice control plays the interest voice URL for type "1" and
 * the song URL otherwise, using the item's duration.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemInterestBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.socket.MyInterestBean;

public class InterestAdapter extends BaseBindingAdapter<MyInterestBean, ItemInterestBinding> {

    public InterestAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_interest;
    }

    @Override
    protected void bind(BindingViewHolder<ItemInterestBinding> holder, MyInterestBean item) {
        GlideUtils.loadImage(holder.binding.giftIv,item.getCurIcon(), R.mipmap.avatar_default,R.mipmap.avatar_default);
        GlideUtils.loadImage(holder.binding.cardBg,item.getBackImg());
        holder.binding.gameNameTv.setText(item.getLabelName());
        // Rules are edited on the existing LayoutParams and set back, so each branch undoes the
        // other branch's rules on recycled cards; a type other than "1" or "2" leaves visibility
        // and rules as the card was last bound.
        if (TextUtils.equals("1",item.getLabelType())){
            holder.binding.levelLayout.setVisibility(View.VISIBLE);
            holder.binding.areaLayout.setVisibility(View.VISIBLE);
            holder.binding.levelName.setText(item.getGameLevel());
            holder.binding.areaName.setText(item.getGameArea());

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.voiceLayout.getLayoutParams();
            // Removing CENTER_VERTICAL before adding ALIGN_BOTTOM keeps the voice control from
            // holding both rules when the card was last bound as type "2".
            layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            layoutParams.addRule(RelativeLayout.ALIGN_BOTTOM, R.id.area_layout);
            holder.binding.voiceLayout.setLayoutParams(layoutParams);
            holder.binding.voiceLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.binding.gameNameTv.getLayoutParams();
            titleParams.removeRule(RelativeLayout.CENTER_VERTICAL);
            holder.binding.gameNameTv.setLayoutParams(titleParams);
        } else if (TextUtils.equals("2",item.getLabelType())){
            holder.binding.levelLayout.setVisibility(View.GONE);
            holder.binding.areaLayout.setVisibility(View.GONE);
            RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) holder.binding.gameNameTv.getLayoutParams();
            titleParams.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.binding.gameNameTv.setLayoutParams(titleParams);

            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.binding.voiceLayout.getLayoutParams();
            layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            holder.binding.voiceLayout.setLayoutParams(layoutParams);

            // In type "2" the voice control appears only when songUrl is non-empty.
            holder.binding.voiceLayout.setVisibility(TextUtils.isEmpty(item.getSongUrl()) ? View.GONE : View.VISIBLE);
        }

        // With both values, labelScore "4.8" and gameGiftCnt "12" give "4.8｜" followed by the
        // game_play_count string formatted with 12. gameGiftCnt must be integer text, since
        // Integer.parseInt throws NumberFormatException otherwise.
        if (!TextUtils.isEmpty(item.getLabelScore()) && !TextUtils.isEmpty(item.getGameGiftCnt())) {
            holder.binding.starAndKhTv.setVisibility(View.VISIBLE);
            holder.binding.starAndKhTv.setText(item.getLabelScore() + "｜" + holder.binding.getRoot().getContext().getString(R.string.game_play_count, Integer.parseInt(item.getGameGiftCnt())));
        } else if (!TextUtils.isEmpty(item.getLabelScore())) {
            holder.binding.starAndKhTv.setVisibility(View.VISIBLE);
            holder.binding.starAndKhTv.setText(item.getLabelScore());
        } else if (!TextUtils.isEmpty(item.getGameGiftCnt())) {
            // Only the count-only case clears the text view's compound drawables.
            holder.binding.starAndKhTv.setCompoundDrawables(null, null, null, null);
            holder.binding.starAndKhTv.setVisibility(View.VISIBLE);
            holder.binding.starAndKhTv.setText(holder.binding.getRoot().getContext().getString(R.string.game_play_count, Integer.parseInt(item.getGameGiftCnt())));
        } else {
            holder.binding.starAndKhTv.setVisibility(View.GONE);
        }
        // getDuring is cast to int, dropping any fraction, both for the shown default time and for
        // playback.
        holder.binding.voiceLayout.setDefaultTime((int) item.getDuring());
        holder.binding.voiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is chosen at tap time from the item this card was bound to.
                holder.binding.voiceLayout.startPlay(TextUtils.equals("1", item.getLabelType()) ? item.getInterestVoiceUrl() : item.getSongUrl(), (int) item.getDuring());
            }
        });
    }
}
