/*
 * Shows each gift on a user's gift wall as an image loaded from its static resource URL in
 * item_room_user_gift_wall; no other gift field is bound.
 */
package com.valletro.fq.voice.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.MyGiftWallBean;

public class RoomUserGiftWallAdapter extends BaseQuickAdapter<MyGiftWallBean.GiftList, BaseViewHolder> {

    public RoomUserGiftWallAdapter() {
        super(R.layout.item_room_user_gift_wall);
    }


    @Override
    protected void convert(BaseViewHolder helper, MyGiftWallBean.GiftList item) {
        ImageView giftImg = helper.getView(R.id.gift_img);
        GlideUtils.loadImage(giftImg, item.getStaticResource());
    }
}
