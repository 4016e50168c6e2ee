// Stand-in for the IM UI kit's recent contact list adapter: one row per conversation with head
// image, name, last message, time and unread count; a contact whose profile extension names a
// room ("room_id") gets a tap target that reports that room to setOnClickChatroomListener.
package com.netease.nim.uikit.business.recent.adapter;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    private static final int ID_HEAD = View.generateViewId();
    private static final int ID_NAME = View.generateViewId();
    private static final int ID_MESSAGE = View.generateViewId();
    private static final int ID_TIME = View.generateViewId();
    private static final int ID_UNREAD = View.generateViewId();
    private static final int ID_ROOM = View.generateViewId();

    public interface OnClickChatroomListener {
        void onClickChatroom(String roomId);
    }

    private OnClickChatroomListener chatroomListener;

    public RecentContactAdapter() {
        super(0);
    }

    public void setOnClickChatroomListener(OnClickChatroomListener listener) {
        this.chatroomListener = listener;
    }

    @NonNull
    @Override
    protected BaseViewHolder onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        android.content.Context context = parent.getContext();
        int pad = ScreenUtil.dip2px(12);
        LinearLayout root = new LinearLayout(context);
        root.setId(R.id.root);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        ImageView head = new ImageView(context);
        head.setId(ID_HEAD);
        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = ScreenUtil.dip2px(48);
        root.addView(head, new LinearLayout.LayoutParams(size, size));

        LinearLayout middle = new LinearLayout(context);
        middle.setOrientation(LinearLayout.VERTICAL);
        middle.setPadding(pad, 0, pad, 0);
        middle.addView(text(context, ID_NAME, 16, 0xFF121212));
        middle.addView(text(context, ID_MESSAGE, 13, 0xFF787878));
        root.addView(middle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.VERTICAL);
        right.setGravity(Gravity.END);
        right.addView(text(context, ID_TIME, 11, 0xFF999999), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The unread count: a small red badge, round for one digit, a pill for more.
        TextView unread = text(context, ID_UNREAD, 11, 0xFFFFFFFF);
        GradientDrawable badge = new GradientDrawable();
        badge.setColor(0xFFFF4D4F);
        badge.setCornerRadius(ScreenUtil.dip2px(9));
        unread.setBackground(badge);
        unread.setGravity(Gravity.CENTER);
        unread.setMinWidth(ScreenUtil.dip2px(18));
        unread.setPadding(ScreenUtil.dip2px(5), 0, ScreenUtil.dip2px(5), 0);
        LinearLayout.LayoutParams badgeSize = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ScreenUtil.dip2px(18));
        badgeSize.topMargin = ScreenUtil.dip2px(4);
        right.addView(unread, badgeSize);
        TextView room = text(context, ID_ROOM, 11, 0xFF9649FD);
        room.setText("In room");
        right.addView(room, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(right);
        return createBaseViewHolder(root);
    }

    private static TextView text(android.content.Context context, int id, int sp, int color) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setSingleLine(true);
        return view;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RecentContact item) {
        NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(item.getContactId());
        Glide.with(getContext()).load(info == null ? null : info.getAvatar()).into((ImageView) holder.getView(ID_HEAD));
        holder.setText(ID_NAME, UserInfoHelper.getUserTitleName(item.getContactId(), item.getSessionType()));
        holder.setText(ID_MESSAGE, summary(item));
        holder.setText(ID_TIME, item.getTime() == 0 ? ""
                : new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(item.getTime())));
        int unread = item.getUnreadCount();
        holder.setText(ID_UNREAD, unread > 99 ? "99+" : String.valueOf(unread));
        holder.setGone(ID_UNREAD, unread <= 0);
        String roomId = roomOf(info);
        holder.setGone(ID_ROOM, chatroomListener == null || TextUtils.isEmpty(roomId));
        holder.getView(ID_ROOM).setOnClickListener(v -> {
            if (chatroomListener != null && !TextUtils.isEmpty(roomId)) {
                chatroomListener.onClickChatroom(roomId);
            }
        });
    }

    private static String summary(RecentContact item) {
        if (item.getMsgType() == MsgTypeEnum.text) {
            return item.getContent();
        }
        if (item.getMsgType() == MsgTypeEnum.image) {
            return "[Image]";
        }
        return item.getMsgType() == null ? "" : "[Message]";
    }

    /** The room the contact is in, from the "room_id" of their profile extension. */
    private static String roomOf(NimUserInfo info) {
        if (info == null || TextUtils.isEmpty(info.getExtension())) {
            return null;
        }
        try {
            return new JSONObject(info.getExtension()).optString("room_id", null);
        } catch (Exception e) {
            return null;
        }
    }
}
