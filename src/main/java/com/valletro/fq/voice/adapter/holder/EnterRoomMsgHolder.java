/*
 * Binds an enter-room notice into a single line. It hides the message container and builds the
 * sender's badges and nickname with initUserInfo. It then appends the localized enter text in
 * yellow to the same user container. Tapping the line passes the sender's user id to the click
 * listener, but only when the listener and a non-empty id both exist.
 */
package com.valletro.fq.voice.adapter.holder;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.view.PicAndTextView;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.utils.EasyClickListener;

public class EnterRoomMsgHolder extends BaseChatViewHolder<RoomScreenMsgModel> {
    private PicAndTextView.LayoutParam giftLP;
    private Uri uri;
    private EasyClickListener mEasyClickListener;

    public EnterRoomMsgHolder(View itemView, EasyClickListener easyClickListener) {
        super(itemView);
        this.mEasyClickListener = easyClickListener;
    }

    @Override
    public void bindData(RoomScreenMsgModel bean, int position) {
        messageContent.setVisibility(View.GONE);
        userContent.clean();
        messageContent.clean();
        initUserInfo(bean);
        // The listener is replaced on every bind, so it always reads the bean currently shown by
        // this recycled holder.
        userContent.setOnClickListener(v -> {
            if (mEasyClickListener != null && null != bean.fromRoomUserInfo && !TextUtils.isEmpty(bean.fromRoomUserInfo.getUserId())) {
                mEasyClickListener.onEasyClick(bean.fromRoomUserInfo.getUserId());
            }
        });
        // The shared message paint is recoloured here on every bind, so the yellow does not depend
        // on earlier binds.
        messagePaint.setColor(0xFFFED50C);
        userContent.addTextChild(AppUtils.getApp().getString(R.string.room_enter_message), messagePaint);
    }
}
