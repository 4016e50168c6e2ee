/*
 * Base RecyclerView holder for chat rows in a room. The constructor finds two PicAndTextView
 * containers, user_text and message_text, and builds two 14sp text paints. initUserInfo clears
 * both containers and fills the user container with the sender's badge images and nickname.
 * Subclasses implement bindData: they usually call initUserInfo first, then append their own text
 * or images with the paints. Each paint is owned by one holder and reused across binds, so a
 * colour set in one bind stays until it is set again.
 */
package com.valletro.fq.voice.adapter.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.utils.GlideUtils;
import com.valletro.fq.core.view.PicAndTextView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.chat.IChatHolder;
import com.selnotor.live.stub.entity.model.BaseChatMsg;
import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;
import com.selnotor.live.stub.enums.RoomScreenMsgType;
import com.selnotor.live.stub.view.CustomsTextView;

import me.jessyan.autosize.utils.AutoSizeUtils;

public abstract class BaseChatViewHolder<T extends BaseChatMsg> extends RecyclerView.ViewHolder implements IChatHolder<T> {
    /**
     * Per-holder cache for getView lookups, keyed by view id.
     */
    private SparseArray<View> mViews;
    public Context mContext;
    protected PicAndTextView userContent;
    protected PicAndTextView messageContent;
    /**
     * Has no colour set here, so subclasses set one before each use (GiftMsgHolder sets yellow
     * before drawing the recipient's name).
     */
    protected TextPaint fromUserNamePaint;
    protected TextPaint messagePaint;
    /**
     * Reassigned with a fresh LayoutParam for each child that initUserInfo creates, so no two
     * children share one params object. GiftMsgHolder in this package also writes to it.
     */
    PicAndTextView.LayoutParam giftLP;

    public BaseChatViewHolder(View itemView) {
        super(itemView);
        mContext = itemView.getContext();
        mViews = new SparseArray<>();
        userContent = itemView.findViewById(R.id.user_text);
        messageContent = itemView.findViewById(R.id.message_text);
        fromUserNamePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);
        // Converts 14sp to pixels with the screen's scaled density, e.g. a scaled density of 2.0
        // gives 28px. The text therefore follows the user's font-size setting.
        fromUserNamePaint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                        itemView.getContext().getResources().getDisplayMetrics()));

        messagePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG | TextPaint.DITHER_FLAG);
        messagePaint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                        itemView.getContext().getResources().getDisplayMetrics()));
        messagePaint.setColor(Color.WHITE);

    }

    /**
     * Looks in the cache first and falls back to itemView.findViewById on a miss. A null result is
     * stored too, but reads back as a miss, so it is searched again on the next call.
     */
    private View findViewById(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return view;
    }

    /**
     * Requires msgModel.fromRoomUserInfo to be non-null, because every branch reads it. Children
     * are appended in a fixed order: pretty icon, pay tag, duke icon, then the nickname. Each icon
     * is added only when its URL is non-empty.
     */
    protected void initUserInfo(RoomScreenMsgModel msgModel) {

        // A recycled holder still holds the previous message's children, so both containers are
        // emptied before anything is appended.
        userContent.clean();
        messageContent.clean();
        if (!TextUtils.isEmpty(msgModel.fromRoomUserInfo.getUserPrettyIcon())) {

            ImageView userPretty = new ImageView(mContext);
            userPretty.setScaleType(ImageView.ScaleType.CENTER);


            // Pretty icon is a fixed 14dp square with a 4dp gap on its right, vertically centred
            // on the text line.
            giftLP =
                    new PicAndTextView.LayoutParam(AutoSizeUtils.dp2px(itemView.getContext(),
                            14), AutoSizeUtils.dp2px(itemView.getContext(), 14), Gravity.CENTER_VERTICAL);

            giftLP.setMargins(0, 0, AutoSizeUtils.dp2px(itemView.getContext(),
                    4), 0);
            userPretty.setLayoutParams(giftLP);
            GlideUtils.loadImage(userPretty, msgModel.fromRoomUserInfo.getUserPrettyIcon());
            userContent.addNewChild(userPretty);
        }
        if (!TextUtils.isEmpty(msgModel.fromRoomUserInfo.getPayTagIcon())) {
            ImageView privilege = new ImageView(itemView.getContext());
            // Height is fixed at 14dp and width wraps; with adjustViewBounds the width follows the
            // loaded tag's aspect ratio.
            giftLP = new PicAndTextView.LayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(itemView.getContext
                    (), 14), Gravity.CENTER_VERTICAL);
            giftLP.setMargins(0, 0, AutoSizeUtils.dp2px(itemView.getContext(),
                    4), 0);
            privilege.setLayoutParams(giftLP);
            privilege.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            privilege.setAdjustViewBounds(true);
            GlideUtils.loadTag(privilege, msgModel.fromRoomUserInfo.getPayTagIcon());
            userContent.addNewChild(privilege);
        }

        if (!TextUtils.isEmpty(msgModel.fromRoomUserInfo.getDukeIcon())) {
            ImageView userPretty = new ImageView(itemView.getContext());
            // Same layout as the pay tag, but 16dp tall.
            giftLP = new PicAndTextView.LayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, AutoSizeUtils.dp2px(itemView.getContext
                    (), 16), Gravity.CENTER_VERTICAL);
            giftLP.setMargins(0, 0, AutoSizeUtils.dp2px(itemView.getContext(),
                    4), 0);
            userPretty.setLayoutParams(giftLP);
            userPretty.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            userPretty.setAdjustViewBounds(true);
            GlideUtils.loadTag(userPretty, msgModel.fromRoomUserInfo.getDukeIcon());
            userContent.addNewChild(userPretty);
        }

        CustomsTextView fromUserName = new CustomsTextView(mContext);
        giftLP = new PicAndTextView.LayoutParam(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_VERTICAL);
        fromUserName.setLayoutParams(giftLP);
        fromUserName.setGravity(Gravity.CENTER);
        fromUserName.setTextSize(14);
        // A sender-supplied nickname colour string wins. Otherwise gift messages fall back to a
        // pair of identical yellow values and all other messages to a pair of identical grey
        // values. In both cases the second argument is true only when the colour type equals 1.
        if(!TextUtils.isEmpty(msgModel.fromRoomUserInfo.getColorNickNameString())){
            fromUserName.setColors(msgModel.fromRoomUserInfo.getColorNickNameString(),msgModel.fromRoomUserInfo.getColorNickNameType()==1);
        }else{
            if (msgModel.messageType == RoomScreenMsgType.Gift) {
                fromUserName.setColors("#FFFED50C,#FFFED50C", msgModel.fromRoomUserInfo.getColorNickNameType() == 1);
            }else{
                fromUserName.setColors("#FFCCCCCC,#FFCCCCCC", msgModel.fromRoomUserInfo.getColorNickNameType() == 1);
            }
        }


        // Types 4 and 5, System and Gift messages get the nickname followed by a space; every
        // other message gets " :". For a nickname "Ann" that gives "Ann " or "Ann :".
        if (msgModel.type == 4 || msgModel.messageType == RoomScreenMsgType.System || msgModel.messageType == RoomScreenMsgType.Gift || msgModel.type == 5) {
            fromUserName.setText(String.format("%s ", msgModel.fromRoomUserInfo.getNickname()));
        } else {
            fromUserName.setText(String.format("%s :", msgModel.fromRoomUserInfo.getNickname()));
        }
        userContent.addNewChild(fromUserName);
    }

    /**
     * Public access to the cached lookup, used by subclasses such as NotAttentionRoomTipHolder.
     */
    protected View getView(int viewId) {
        return findViewById(viewId);
    }
}
