/*
 * Binds the users who can receive an all-mic gift: avatar, nickname, a seat-and-ID line, and a
 * give button. The button is greyed when the user's id matches the ownerUserId passed at
 * construction. ownerUserId is fixed for the adapter's lifetime.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.AccompanyInfoList;

public class AllMicGiftUserAdapter extends BaseQuickAdapter<AccompanyInfoList, BaseViewHolder> {
    private String ownerUserId;

    public AllMicGiftUserAdapter(String ownerUserId) {
        super(R.layout.item_all_mic_gift);
        this.ownerUserId=ownerUserId;
    }

    @Override
    protected void convert(BaseViewHolder helper, AccompanyInfoList item) {
        GlideUtils.circleImage(((ImageView) helper.getView(R.id.avatar_img)), item.avatar, -1, -1);
        helper.setText(R.id.user_name, item.nickname);
        // micindex -1 gives no seat text and 0 gives the host label. Any other number is followed
        // by the seat suffix, so 3 gives "3麦".
        String userNumber = item.micindex == -1 ? "" : (item.micindex == 0 ? "主持" : item.micindex + "麦");
        // The separator is always added, so micindex 3 with id "88" gives "3麦 | ID:88", and
        // micindex -1 gives " | ID:88".
        helper.setText(R.id.user_id, String.format("%sID:%s", userNumber + " | ", item.id));
        // An empty or null ownerUserId matches nobody, so every row then gets the active black
        // style.
        if (!TextUtils.isEmpty(ownerUserId) && ownerUserId.equals(item.id)) {
            //已赠送
            helper.setTextColor(R.id.give_user, 0xffBDBDBD);
            helper.setBackgroundResource(R.id.give_user, R.drawable.shape_give_all_mic);
        } else {
            //未赠送
            helper.setTextColor(R.id.give_user, Color.BLACK);
            helper.setBackgroundResource(R.id.give_user, R.drawable.shape_all_mic_give);
        }
    }
}
