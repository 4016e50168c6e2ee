// Stand-in for the IM UI kit's MsgViewHolderBase: one row of the chat list. It builds the row (head
// image, content frame with id message_item_content, bubble) and lets the subclass fill the content
// from getContentResId/inflateContentView (at the first bind) and bindContentView.
package com.netease.nim.uikit.business.session.viewholder;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public abstract class MsgViewHolderBase {
    protected final BaseMultiItemFetchLoadAdapter adapter;
    protected Context context;
    protected IMMessage message;
    protected View view;
    protected FrameLayout contentContainer;
    private LinearLayout row;
    private ImageView headLeft;
    private ImageView headRight;
    private boolean inflated;

    public MsgViewHolderBase(BaseMultiItemFetchLoadAdapter adapter) {
        this.adapter = adapter;
    }

    protected abstract int getContentResId();

    protected abstract void inflateContentView();

    protected abstract void bindContentView();

    /** Centered rows (notices) show neither head image nor bubble side. */
    protected boolean isMiddleItem() {
        return false;
    }

    public boolean isShowBubble() {
        return true;
    }

    protected boolean isShowHeadImage() {
        return true;
    }

    /** True when the long click was handled. */
    protected boolean onItemLongClick() {
        return false;
    }

    protected boolean isReceivedMessage() {
        return message.getDirect() == MsgDirectionEnum.In;
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(int id) {
        return (T) view.findViewById(id);
    }

    public View createView(ViewGroup parent) {
        context = parent.getContext();
        int pad = ScreenUtil.dip2px(8);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        headLeft = newHead();
        headRight = newHead();
        contentContainer = new FrameLayout(context) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                // the row measures a sent message's head after its content: the content leaves the
                // head's room, so a long one wraps as a received one does instead of being cut
                int room = headRight.getVisibility() == View.VISIBLE ? headRight.getLayoutParams().width : 0;
                super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - room,
                        MeasureSpec.getMode(widthMeasureSpec)), heightMeasureSpec);
            }
        };
        contentContainer.setId(R.id.message_item_content);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = pad;
        params.rightMargin = pad;
        row.addView(headLeft);
        row.addView(contentContainer, params);
        row.addView(headRight);
        view = row;
        return row;
    }

    private ImageView newHead() {
        ImageView head = new ImageView(context);
        int size = ScreenUtil.dip2px(40);
        head.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        head.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return head;
    }

    public void bind(IMMessage message) {
        this.message = message;
        // The content is inflated once, at the first bind: holders may pick their layout by the
        // message (e.g. its direction); the adapter gives each direction its own holders.
        if (!inflated) {
            inflated = true;
            if (getContentResId() != 0) {
                LayoutInflater.from(context).inflate(getContentResId(), contentContainer, true);
            }
            inflateContentView();
        }
        boolean received = isReceivedMessage();
        boolean middle = isMiddleItem();
        row.setGravity(middle ? Gravity.CENTER_HORIZONTAL : received ? Gravity.START : Gravity.END);
        boolean head = !middle && isShowHeadImage();
        headLeft.setVisibility(head && received ? View.VISIBLE : View.GONE);
        headRight.setVisibility(head && !received ? View.VISIBLE : View.GONE);
        if (head) {
            NimUserInfo info = NimUIKit.getUserInfoProvider().getUserInfo(message.getFromAccount());
            Glide.with(context).load(info == null ? null : info.getAvatar()).into(received ? headLeft : headRight);
        }
        if (isShowBubble() && !middle) {
            contentContainer.setBackgroundResource(received ? NimUIKitImpl.getOptions().messageLeftBackground
                    : NimUIKitImpl.getOptions().messageRightBackground);
        } else {
            contentContainer.setBackground(null);
        }
        row.setOnLongClickListener(v -> onItemLongClick());
        bindContentView();
    }
}
