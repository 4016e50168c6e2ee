/*
 * Binds heart contribution rows showing a circular avatar with -1 passed as both fallback
 * resources, the nickname, the contribution value formatted into the heart_contribution string,
 * and the fixed heart_clear text in the give_user view.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.HeartPartBean;

public class PartHeartAdapter extends BaseQuickAdapter<HeartPartBean, BaseViewHolder> {

    public PartHeartAdapter() {
        super(R.layout.item_all_mic_gift);
    }


    @Override
    protected void convert(BaseViewHolder holder, HeartPartBean item) {
        GlideUtils.circleImage((ImageView) holder.getView(R.id.avatar_img),item.avatar,-1,-1);
        holder.setText(R.id.user_name, item.nickename);
        holder.setText(R.id.user_id, String.format(holder.itemView.getContext().getString(R.string.heart_contribution), item.cardiacVal));
        holder.setText(R.id.give_user, holder.itemView.getContext().getString(R.string.heart_clear));
    }
}
