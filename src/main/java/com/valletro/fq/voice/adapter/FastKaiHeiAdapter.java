/*
 * Binds quick-room cards from RoomListBean: name, cover image, tag image and hot value. A lock
 * icon is shown only when isLock equals 1. Images are loaded through GlideUtils.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.RoomListBean;

/**
 * <p> 快速开黑适配器
 * </p>
 */
public class FastKaiHeiAdapter extends BaseQuickAdapter<RoomListBean, BaseViewHolder> {

    public FastKaiHeiAdapter() {
        super(R.layout.item_home_fast_room);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomListBean item) {
        helper.setText(R.id.name_tv, item.getRoomName());
        GlideUtils.loadImage((ImageView) helper.getView(R.id.room_iv), item.getRoomImage());
        GlideUtils.loadTag((ImageView) helper.getView(R.id.tag), item.getRoomTag());
        helper.setText(R.id.room_hot_value, item.getRoomHotNum());
        helper.setVisible(R.id.room_lock, item.getIsLock() == 1);
    }
}
