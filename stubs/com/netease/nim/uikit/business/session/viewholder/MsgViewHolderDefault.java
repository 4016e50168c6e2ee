// Stand-in for the IM UI kit's plain message rows: text, picture, or the attachment's text for
// custom messages that have no registered view holder.
package com.netease.nim.uikit.business.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;

public class MsgViewHolderDefault extends MsgViewHolderBase {
    private TextView text;
    private ImageView picture;

    public MsgViewHolderDefault(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    protected int getContentResId() {
        return 0;
    }

    @Override
    protected void inflateContentView() {
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        int pad = ScreenUtil.dip2px(10);
        box.setPadding(pad, pad, pad, pad);
        text = new TextView(context);
        text.setTextSize(15);
        text.setTextColor(0xFF222222);
        picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        picture.setMaxWidth(ScreenUtil.dip2px(160));
        picture.setMaxHeight(ScreenUtil.dip2px(160));
        box.addView(text);
        // wrap-size: the loader sizes the picture to the screen, the max sizes above bound it
        box.addView(picture, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        contentContainer.addView(box);
    }

    @Override
    protected void bindContentView() {
        boolean image = message.getMsgType() == MsgTypeEnum.image && message.getAttachment() instanceof ImageAttachment;
        picture.setVisibility(image ? View.VISIBLE : View.GONE);
        text.setVisibility(image ? View.GONE : View.VISIBLE);
        if (image) {
            Glide.with(context).load(((ImageAttachment) message.getAttachment()).getUrl()).into(picture);
        } else if (message.getMsgType() == MsgTypeEnum.text) {
            text.setText(message.getContent());
        } else {
            text.setText(message.getAttachStr());
        }
    }
}
