/*
 * Binds an ordinary chat line. initUserInfo puts the sender header into the user container, and
 * the body goes into the message container in one of three forms. If giftUrl is set, the body is
 * that image plus tab-prefixed yellow text. Otherwise, if resourceList has entries, it is a row of
 * those images plus yellow text. Otherwise it is plain text coloured from the sender's level font
 * colour. initUserInfo has its own catch, so a failure there still lets the click listener and
 * body be added. Any other failure is caught and printed, and may leave a partly built row.
 */
package com.valletro.fq.voice.adapter.holder;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.view.PicAndTextView;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.utils.EasyClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class NormalChatHolder extends BaseChatViewHolder<RoomScreenMsgModel> {
    private EasyClickListener mEasyClickListener;

    public NormalChatHolder(View itemView, EasyClickListener easyClickListener) {
        super(itemView);
        mContext = itemView.getContext();
        this.mEasyClickListener = easyClickListener;
    }


    @Override
    public void bindData(RoomScreenMsgModel bean, int position) {
        PicAndTextView.LayoutParam giftLP;
        try {
            userContent.clean();
            messageContent.clean();
            // Catching here means, for example, that a null fromRoomUserInfo drops only the header
            // and not the message body.
            try {
                initUserInfo(bean);
            } catch (Exception e) {
                e.printStackTrace();
            }
            userContent.setOnClickListener(v -> {
                if (mEasyClickListener != null && null != bean.fromRoomUserInfo && !TextUtils.isEmpty(bean.fromRoomUserInfo.getUserId())) {
                    mEasyClickListener.onEasyClick(bean.fromRoomUserInfo.getUserId());
                }
            });
            // giftUrl takes precedence: when it is set, resourceList is ignored.
            if (!TextUtils.isEmpty(bean.giftUrl)) {
                // 22dp square icon; its 10 left margin is a raw value that does not go through
                // dp2px.
                giftLP =
                        new PicAndTextView.LayoutParam(AutoSizeUtils.dp2px(itemView.getContext(), 22), AutoSizeUtils.dp2px(itemView.getContext
                                (), 22), Gravity.CENTER_VERTICAL);

                giftLP.setMargins(10, 0, 0, 0);
                ImageView giftIcon = new ImageView(mContext);
                giftIcon.setLayoutParams(giftLP);
                // FIT_XY stretches the image to fill the 22dp square whatever its aspect ratio.
                giftIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                if (bean.giftUrl.toLowerCase().endsWith(".gif")) {
                    GlideUtils.loadGif(giftIcon, bean.giftUrl, 0, 0);
                } else {
                    GlideUtils.loadImage(giftIcon, bean.giftUrl);
                }


                messageContent.addNewChild(giftIcon);
                if (!TextUtils.isEmpty(bean.message)) {
                    messagePaint.setColor(0xFFFED50C);
                    // The tab separates the text from the image before it.
                    messageContent.addTextChild("\t" + bean.message, messagePaint);
                }
            } else if (bean.resourceList != null && !bean.resourceList.isEmpty()) {
                // Each URL gets its own view and params, with a 4dp right gap, in list order. A
                // null entry would throw at toLowerCase and end the bind in the outer catch.
                for (String url : bean.resourceList) {
                    giftLP =
                            new PicAndTextView.LayoutParam(AutoSizeUtils.dp2px(itemView.getContext(), 22), AutoSizeUtils.dp2px(itemView.getContext
                                    (), 22), Gravity.CENTER_VERTICAL);

                    giftLP.setMargins(0, 0, AutoSizeUtils.dp2px(itemView.getContext(),
                            4), 0);
                    ImageView giftIcon = new ImageView(mContext);
                    giftIcon.setLayoutParams(giftLP);

                    giftIcon.setScaleType(ImageView.ScaleType.FIT_XY);

                    if (url.toLowerCase().endsWith(".gif")) {
                        GlideUtils.loadGif(giftIcon, url, 0, 0);
                    } else {
                        GlideUtils.loadImage(giftIcon, url);
                    }

                    messageContent.addNewChild(giftIcon);
                }
                if (!TextUtils.isEmpty(bean.message)) {
                    messagePaint.setColor(0xFFFED50C);
                    messageContent.addTextChild("\t" + bean.message, messagePaint);
                }
            } else {
                // The level colour goes through Color.parseColor. A missing or unparsable colour
                // falls back to white.
                int textColor = Color.WHITE;
                if (bean.fromRoomUserInfo != null && !TextUtils.isEmpty(bean.fromRoomUserInfo.getLevelFontColor())) {
                    try {
                        textColor = Color.parseColor(bean.fromRoomUserInfo.getLevelFontColor());
                    } catch (IllegalArgumentException e) {
                        textColor = Color.WHITE;
                    }
                }
                // The paint must be set on every bind here, because the branches above leave it
                // yellow on this holder.
                messagePaint.setColor(textColor);
                messageContent.addTextChild(bean.message, messagePaint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
