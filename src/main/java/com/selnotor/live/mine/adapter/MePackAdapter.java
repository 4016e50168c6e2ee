/*
 * Binds each pack entry from a BackGiftInfoBean: icon with avatar_default as placeholder and error
 * image, name, count and price.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemMePackBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.BackGiftInfoBean;

public class MePackAdapter extends BaseBindingAdapter<BackGiftInfoBean, ItemMePackBinding> {
    public MePackAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_me_pack;
    }

    @Override
    protected void bind(BindingViewHolder<ItemMePackBinding> holder, BackGiftInfoBean item) {
        GlideUtils.loadImage(holder.binding.giftIv, item.getStaticResource(), R.mipmap.avatar_default, R.mipmap.avatar_default);
        holder.binding.nameTv.setText(item.getName());
        // The count is always shown with a " x" prefix, e.g. num 5 gives " x5", and it is shown
        // for 0 as well.
        holder.binding.giftCount.setText(" x" + item.getNum());
        holder.binding.numberTv.setText(item.getPrice());
    }
}
