/*
 * Shows a send-order message as padded HTML text that jumps to the room id from its attachment
 * when tapped.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.SendOrderCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.valletro.fq.core.utils.JsonConverter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.utils.ApkUtils;

public class MsgViewHolderSendOrder extends MsgViewHolderBase{

    private TextView text;

    public MsgViewHolderSendOrder(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        // The layout follows direction, yet bindContentView always uses the left-side background.
        if (isReceivedMessage()){
            return R.layout.item_receive_text_so;
        }else {
            return R.layout.item_send_text_so;
        }
    }

    @Override
    public void inflateContentView() {
        text = findViewById(R.id.tv_txt);
    }

    @Override
    public void bindContentView() {
        try {
            SendOrderCustomAttachment attachment;
            // Uses the parsed attachment if there is one, otherwise the raw attachment string; a
            // null parse result returns with the view unchanged.
            if (message.getAttachment() != null){
                attachment = (SendOrderCustomAttachment) message.getAttachment();
            }else {
                attachment = JsonConverter.fromJson(message.getAttachStr(), SendOrderCustomAttachment.class);
                if (attachment==null){
                    return;
                }
            }

            text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            text.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
            text.setText(Html.fromHtml(attachment.getMessageContent(),Html.FROM_HTML_MODE_LEGACY));
            text.setOnClickListener(view -> {
                // In minimized-room mode, the Activity is found from context with
                // ApkUtils.scanForActivity before jumping; otherwise context itself is passed.
                if (RoomMiniController.getInstance().isMini()) {
                    RoomJoinController.getInstance().startJump(attachment.getRoomId(), ApkUtils.scanForActivity(context));
                }else {
                    RoomJoinController.getInstance().startJump(attachment.getRoomId(), context);
                }
            });

        } catch (Exception e) {
            // On any exception, including a failed cast, the text and the click listener are both
            // cleared, so no stale room jump remains.
            text.setText(null);
            text.setOnClickListener(null);
        }
    }
}
