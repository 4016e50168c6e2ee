/*
 * Shows each gift-wall entry as an icon, a name and a price, plus either a count or a placeholder
 * view.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.GlideUtils;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemGiftWallBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.MyGiftWallBean;

public class GiftWallAdapter extends BaseBindingAdapter<MyGiftWallBean.GiftList,ItemGiftWallBinding> {

    public GiftWallAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_gift_wall;
    }

    @Override
    protected void bind(BindingViewHolder<ItemGiftWallBinding> holder, MyGiftWallBean.GiftList item) {
        GlideUtils.loadImage(holder.binding.giftIv,item.getStaticResource(), R.mipmap.avatar_default,R.mipmap.avatar_default);
        holder.binding.nameTv.setText(item.getName());
        // Only the exact text "0" shows the placeholder and hides the count; any other value, e.g.
        // "3", hides the placeholder and shows " x3". A null num is not equal to "0", so it takes
        // the count branch.
        if (TextUtils.equals(item.getNum(),"0")){
            holder.binding.giftHolder.setVisibility(View.VISIBLE);
            holder.binding.giftCountLayout.setVisibility(View.GONE);
        } else {
            holder.binding.giftHolder.setVisibility(View.GONE);
            holder.binding.giftCountLayout.setVisibility(View.VISIBLE);
            holder.binding.giftCount.setText(" x" + item.getNum());
        }
        // The price text is set on every bind, whichever branch ran.
        holder.binding.numberTv.setText(item.getPrice());
    }
}
