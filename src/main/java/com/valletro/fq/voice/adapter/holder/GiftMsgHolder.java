/*
 * Binds System, Gift and Activity messages, each drawn entirely in the user container with the
 * message container hidden. System shows an optional sender header, then the message text in
 * white. Gift shows the sender header, the reward verb, the recipient's nickname in yellow, the
 * gift image and an "x<count>" suffix. Activity renders the message as HTML, then an optional gift
 * image and an "x <num>" suffix. For any other type both containers are only cleared. A tap
 * forwards the sender's user id when one exists.
 */
package com.valletro.fq.voice.adapter.holder;

import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.view.PicAndTextView;
import com.selnotor.live.stub.R;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.enums.RoomScreenMsgType;
import com.selnotor.live.stub.utils.EasyClickListener;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class GiftMsgHolder extends BaseChatViewHolder<RoomScreenMsgModel> {
    private Uri uri;
    private EasyClickListener mEasyClickListener;

    public GiftMsgHolder(View itemView, EasyClickListener easyClickListener) {
        super(itemView);
        this.mEasyClickListener = easyClickListener;

    }


    @Override
    public void bindData(RoomScreenMsgModel bean, int position) {
        userContent.clean();
        messageContent.clean();
        if (bean.messageType == RoomScreenMsgType.System) {
            messageContent.setVisibility(View.GONE);
            // The sender header is drawn only when a nickname exists, so sender-less system
            // notices show just their text.
            if (bean.fromRoomUserInfo != null && !TextUtils.isEmpty(bean.fromRoomUserInfo.getNickname())) {
                initUserInfo(bean);
            }
            messagePaint.setColor(Color.WHITE);
            userContent.addTextChild(bean.message, messagePaint);
        } else if (bean.messageType == RoomScreenMsgType.Gift) {
            messageContent.setVisibility(View.GONE);
            initUserInfo(bean);
            // When giftUrl is empty, a Gift message shows only the sender header, with no verb,
            // recipient, image or count.
            if (!TextUtils.isEmpty(bean.giftUrl)) {
                messagePaint.setColor(Color.WHITE);
                userContent.addTextChild(AppUtils.getApp().getString(R.string.gift_action_reward) + " ", messagePaint);
                fromUserNamePaint.setColor(0xFFFED50C);
                // Reads toRoomUserInfo without a null check, so a Gift message with a giftUrl must
                // carry a recipient.
                userContent.addTextChild(bean.toRoomUserInfo.getNickname(), fromUserNamePaint);

                PicAndTextView.LayoutParam iconLP = new PicAndTextView.LayoutParam(AutoSizeUtils.dp2px(itemView.getContext(), 20), AutoSizeUtils.dp2px(itemView.getContext(), 20), Gravity.CENTER_VERTICAL);
                // Unlike the 20dp size, these margins are raw values that do not go through dp2px.
                iconLP.setMargins(10, 0, 0, - 10);
                ImageView giftIcon = new ImageView(mContext);
                giftIcon.setLayoutParams(iconLP);
                giftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);

                // The loader is chosen by file extension, ignoring case, so both "a.gif" and
                // "A.GIF" go through loadGif and anything else through loadImage.
                if (bean.giftUrl.toLowerCase().endsWith(".gif")) {
                    GlideUtils.loadGif(giftIcon, bean.giftUrl, 0, 0);
                } else {
                    GlideUtils.loadImage(giftIcon, bean.giftUrl);
                }

                userContent.addNewChild(giftIcon);
                // With count 3 this appends "x3 ", drawn with the white message paint set above.
                userContent.addTextChild(String.format("x%s ", bean.count), messagePaint);
            }
        } else if (bean.messageType == RoomScreenMsgType.Activity) {
            messageContent.setVisibility(View.GONE);
            // The message is parsed as HTML, so markup in it controls its own styling instead of
            // messagePaint.
            userContent.addTextChild(Html.fromHtml(bean.message));
            if (!TextUtils.isEmpty(bean.giftUrl)) {
                ImageView giftIcon = new ImageView(mContext);
                // Reuses the inherited giftLP field and assigns it a new params object for this
                // icon.
                giftLP = new PicAndTextView.LayoutParam(AutoSizeUtils.dp2px(itemView.getContext(), 20), AutoSizeUtils.dp2px(itemView.getContext(), 20), Gravity.CENTER_VERTICAL);
                giftLP.setMargins(10, 0, 0, 0);
                giftIcon.setLayoutParams(giftLP);
                giftIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (bean.giftUrl.toLowerCase().endsWith(".gif")) {
                    GlideUtils.loadGif(giftIcon, bean.giftUrl, 0, 0);
                } else {
                    GlideUtils.loadImage(giftIcon, bean.giftUrl);
                }

                userContent.addNewChild(giftIcon);
            }
            // A num of 0 hides the multiplier. A num of 5 shows "x 5", with a space, unlike the
            // Gift branch's "x5 ".
            if (bean.num != 0) {
                messagePaint.setColor(Color.WHITE);
                userContent.addTextChild(String.format("x %s", bean.num), messagePaint);
            }
        }
        userContent.setOnClickListener(v -> {
            if (null != bean.fromRoomUserInfo && !TextUtils.isEmpty(bean.fromRoomUserInfo.getUserId())) {
                if (mEasyClickListener != null && !TextUtils.isEmpty(bean.fromRoomUserInfo.getUserId())) {
                    mEasyClickListener.onEasyClick(bean.fromRoomUserInfo.getUserId());
                }
            }
        });
    }
}
