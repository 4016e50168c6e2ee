/*
 * Binds home room items into the party room card: name, cover, tag icon, hot value, lock badge and
 * an optional activity image. Images are loaded through GlideUtils.
 */
package com.valletro.fq.voice.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.HomeRoomItemBean;

public class RoomAdapter extends BaseQuickAdapter<HomeRoomItemBean, BaseViewHolder> {

    public RoomAdapter() {
        super(R.layout.item_home_room_party);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeRoomItemBean item) {
        helper.setText(R.id.name_tv, item.getName());
        ImageView roomIv = ((ImageView) helper.getView(R.id.room_iv));
        ImageView image = ((ImageView) helper.getView(R.id.room_activity_image));
        GlideUtils.loadImage(roomIv, item.getImage());
        GlideUtils.loadTag(((ImageView) helper.getView(R.id.tag)), item.getIconUrl());
        helper.setText(R.id.room_hot_value, item.getHotVal());
        // The lock icon shows only when getLock() is exactly 1; any other value hides it.
        helper.setVisible(R.id.room_lock, item.getLock() == 1);

        // Rows are recycled, so the activity image is hidden explicitly when its URL is null or
        // empty; otherwise an image bound earlier could stay visible.
        if (TextUtils.isEmpty(item.getRoomActivityImage())) {
            image.setVisibility(View.GONE);
        } else {
            image.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(image, item.getRoomActivityImage());
        }
    }
}
