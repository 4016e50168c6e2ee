/*
 * Binds room search results through data binding: hot value, name, cover, tag and lock state go
 * into the generated ItemRoomSearchBinding. The layout comes from getLayoutId.
 */
package com.valletro.fq.voice.adapter;

import android.content.Context;
import android.view.View;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.databinding.ItemRoomSearchBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.HomeSearchBean;

public class HomeSearchAdapter extends BaseBindingAdapter<HomeSearchBean.FollowroomBean, ItemRoomSearchBinding> {

    public HomeSearchAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_room_search;
    }

    @Override
    protected void bind(BindingViewHolder<ItemRoomSearchBinding> holder, HomeSearchBean.FollowroomBean item) {
        holder.binding.roomHotValue.setText(item.hotVal);
        holder.binding.nameTv.setText(item.room_name);
        GlideUtils.loadImage(holder.binding.roomIv, item.room_image);
        GlideUtils.loadTag(holder.binding.tag, item.roomTag);
        // The lock icon is removed from layout with GONE unless isLock equals 1.
        holder.binding.roomLock.setVisibility(item.isLock == 1 ? View.VISIBLE : View.GONE);
    }


}
