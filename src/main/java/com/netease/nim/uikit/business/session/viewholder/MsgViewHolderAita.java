/*
 * Shows a custom message whose attachment carries HTML text and a room id, as a padded bubble that
 * opens that room when tapped.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.AitaAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.valletro.fq.core.utils.JsonConverter;
import com.selnotor.live.stub.controller.RoomJoinController;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.utils.ApkUtils;

public class MsgViewHolderAita extends MsgViewHolderBase{

    private TextView text;

    public MsgViewHolderAita(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.item_receive_text_so;
    }

    @Override
    public void inflateContentView() {
        text = findViewById(R.id.tv_txt);
    }

    /**
     * Uses the already parsed attachment when there is one, and otherwise parses the raw
     * attachment string. A failed parse returns and leaves the view as it was.
     */
    @Override
    public void bindContentView() {
        try {
            AitaAttachment attachment;
            if (message.getAttachment() != null){
                attachment = (AitaAttachment) message.getAttachment();
            }else {
                attachment = JsonConverter.fromJson(message.getAttachStr(), AitaAttachment.class);
                if (attachment==null){
                    return;
                }
            }


            // The bubble background follows direction: left style for received messages, right
            // style for sent ones.
            if (isReceivedMessage()){
                text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            }else {
                text.setBackgroundResource(NimUIKitImpl.getOptions().messageRightBackground);
            }

            text.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
            text.setText(Html.fromHtml(attachment.getMessageContent(),Html.FROM_HTML_MODE_LEGACY));
            text.setOnClickListener(view -> {
                // When the room is minimized, the Activity is found from context with
                // ApkUtils.scanForActivity before jumping; otherwise context is passed as it is.
                if (RoomMiniController.getInstance().isMini()) {
                    RoomJoinController.getInstance().startJump(attachment.getRoomId(), ApkUtils.scanForActivity(context));
                }else {
                    RoomJoinController.getInstance().startJump(attachment.getRoomId(), context);
                }
            });

        } catch (Exception e) {
            // Any exception, such as an attachment of another type failing the cast, clears both
            // the text and the click listener, so no earlier content or room jump stays on the
            // view.
            text.setText(null);
            text.setOnClickListener(null);
        }
    }
}
