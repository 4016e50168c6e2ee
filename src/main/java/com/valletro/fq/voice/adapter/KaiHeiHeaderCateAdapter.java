/*
 * Binds interest category items, each row showing the label icon loaded through GlideUtils and the
 * label name.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.KaiHeiTopBean;

public class KaiHeiHeaderCateAdapter extends BaseQuickAdapter<KaiHeiTopBean.InterestItemBean, BaseViewHolder> {

    public KaiHeiHeaderCateAdapter() {
        super(R.layout.item_kaihei_header_cate);
    }


    @Override
    protected void convert(BaseViewHolder holder, KaiHeiTopBean.InterestItemBean item) {
        // Unlike the other rows in this package, no placeholder or error resource is passed for
        // the icon.
        GlideUtils.loadImage((ImageView) holder.getView(R.id.item_cate_img),item.labelIcon);
        holder.setText(R.id.item_cate_text,item.labelName);
    }
}
