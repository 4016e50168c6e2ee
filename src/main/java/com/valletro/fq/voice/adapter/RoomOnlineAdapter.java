/*
 * Shows each online room user as a round avatar in item_room_online, loading item.avatar through
 * GlideUtils with avatar_default as both placeholder and error image.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.RoomOnlineUser;

public class RoomOnlineAdapter extends BaseQuickAdapter<RoomOnlineUser, BaseViewHolder> {

    public RoomOnlineAdapter(){
        super(R.layout.item_room_online);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomOnlineUser item) {
        ImageView imageView = helper.getView(R.id.item_avatar);
        GlideUtils.circleImage(imageView, item.avatar, R.mipmap.avatar_default, R.mipmap.avatar_default);
    }
}
