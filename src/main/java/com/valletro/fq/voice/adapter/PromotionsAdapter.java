/*
 * Binds promotion banners showing a title, an image with the default avatar as placeholder and
 * error image, and a time range.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.BannerBean;

public class PromotionsAdapter extends BaseQuickAdapter<BannerBean, BaseViewHolder> {

    public PromotionsAdapter() {
        super(R.layout.item_home_promotions);
    }

    @Override
    protected void convert(BaseViewHolder holder, BannerBean item) {
        holder.setText(R.id.tv_promotion_title,item.getName());

        GlideUtils.loadImage((ImageView) holder.getView(R.id.iv_promotions),item.getImage(),R.mipmap.avatar_default,R.mipmap.avatar_default);
        // The start and end strings are joined with a single hyphen, so "A" and "B" display as
        // "A-B".
        holder.setText(R.id.tv_promotion_time,item.getStartTimeStr()+"-"+item.getEndTimeStr());
    }
}
