/*
 * Shows a custom cash-tip message as padded HTML text in a bubble, with no click action.
 */
package com.netease.nim.uikit.business.session.viewholder;

import android.text.Html;
import android.widget.TextView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.custom.CashTipCustomAttachment;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.valletro.fq.core.utils.JsonConverter;

public class MsgViewHolderCashTip extends MsgViewHolderBase{

    private TextView text;

    public MsgViewHolderCashTip(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    /**
     * The layout follows direction, received or sent, but bindContentView always applies the
     * left-side background.
     */
    @Override
    public int getContentResId() {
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
            CashTipCustomAttachment attachment;
            // Takes the parsed attachment if the message has one and otherwise parses the raw
            // attachment string; a null parse result returns without touching the view.
            if (message.getAttachment() != null){
                attachment = (CashTipCustomAttachment) message.getAttachment();
            }else {
                attachment = JsonConverter.fromJson(message.getAttachStr(), CashTipCustomAttachment.class);
                if (attachment==null){
                    return;
                }
            }

            text.setBackgroundResource(NimUIKitImpl.getOptions().messageLeftBackground);
            text.setPadding(ScreenUtil.dip2px(15), ScreenUtil.dip2px(10), ScreenUtil.dip2px(15), ScreenUtil.dip2px(10));
            text.setText(Html.fromHtml(attachment.getMessageContent(),Html.FROM_HTML_MODE_LEGACY));

        } catch (Exception e) {
            // Any exception, including a failed cast, clears the text. Background and padding set
            // before the failure stay as they are.
            text.setText("");
        }
    }
}
