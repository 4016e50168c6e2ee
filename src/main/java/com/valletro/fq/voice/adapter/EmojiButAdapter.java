/*
 * Binds emoticon category buttons: each item's name is set as the button text. The colour shows
 * whether that item is currently selected. The caller supplies the layout, which must contain
 * iv_but, and the initial list.
 */
package com.valletro.fq.voice.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.EmoticonListBean;

import java.util.List;

public class EmojiButAdapter extends BaseQuickAdapter<EmoticonListBean, BaseViewHolder> {

    public EmojiButAdapter(int layoutResId, @Nullable List<EmoticonListBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, EmoticonListBean item) {
        helper.setText(R.id.iv_but, item.getName());
        // Selected items are tinted 0xffBFFF6F. Others are reset to white, so a recycled row never
        // keeps the selected colour.
        if (item.isSelect()){
            helper.setTextColor(R.id.iv_but,0xffBFFF6F);
        }else {
            helper.setTextColor(R.id.iv_but,0xffffffff);
        }


    }
}
