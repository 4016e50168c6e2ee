/*
 * Binds a list of all-mic records: for each AllMicBean, convert fills the row's content line,
 * operation-mode tag, owner and action button, creation time and sender name. The content line
 * comes from getContent as HTML and is rendered with Html.fromHtml. Names are shortened and
 * escaped before they are wrapped in underline tags. getContent writes the shortened gift name
 * back onto the item, so the bean is changed by binding.
 */
package com.valletro.fq.voice.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.AllMicBean;

public class AllMicAdapter extends BaseQuickAdapter<AllMicBean, BaseViewHolder> {
    public AllMicAdapter() {
        super(R.layout.item_all_mic);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllMicBean item) {
        holder.setText(R.id.all_mic_content, Html.fromHtml(getContent(item)));
        TextView operationModeView = holder.getView(R.id.operation_mode);
        // A type of 1 shows the system label and marks the view selected so the layout can style
        // it. Any other type shows the manual label and unselected.
        operationModeView.setText(item.type == 1 ? holder.itemView.getContext().getString(R.string.allmic_system) : holder.itemView.getContext().getString(R.string.allmic_manual));
        operationModeView.setSelected(item.type == 1);
        // With no owner name the row shows the no-owner text and the assign action. Otherwise it
        // shows the escaped owner name underlined and the edit action.
        if (TextUtils.isEmpty(item.ownerUserName)) {
            holder.setText(R.id.all_mic_user, holder.itemView.getContext().getString(R.string.allmic_no_owner));
            holder.setText(R.id.all_mic_give, holder.itemView.getContext().getString(R.string.allmic_assign));
        } else {
            holder.setText(R.id.all_mic_user, Html.fromHtml("<u>" + TextUtils.htmlEncode(item.ownerUserName) + "</u>"));
            holder.setText(R.id.all_mic_give, holder.itemView.getContext().getString(R.string.allmic_edit));
        }
        // Status 1 gives the action button black text and one background. Any other status gives
        // grey 0xffBDBDBD text and the other background.
        if (item.status == 1) {
            holder.setTextColor(R.id.all_mic_give, Color.BLACK);
            holder.setBackgroundResource(R.id.all_mic_give, R.drawable.shape_all_mic_give);
        } else {
            holder.setTextColor(R.id.all_mic_give, 0xffBDBDBD);
            holder.setBackgroundResource(R.id.all_mic_give, R.drawable.shape_give_all_mic);
        }
        holder.setText(R.id.operation_time, item.createTime);
        // fromUserName must be non-null. It is cut to five characters before escaping, so an
        // escape sequence is never split: "abcdefg" becomes "abcde...".
        String giftUser = item.fromUserName;
        if (giftUser.length() > 5) {
            giftUser = giftUser.substring(0, 5) + "...";
        }
        // Only angle brackets and quotes are replaced, so a name containing markup shows as plain
        // text inside the underline tags.
        giftUser = giftUser.replace("<", "&lt;");
        giftUser = giftUser.replace(">", "&gt;");
        giftUser = giftUser.replace("'", "&#039;");
        giftUser = giftUser.replace("\"", "&quot;");
        holder.setText(R.id.send_user_nme, Html.fromHtml("<u>" + giftUser + "</u>"));
    }

    private String getContent(AllMicBean item) {
        if (item.type == 1) {
            // The gift name is written back to the item shortened to four characters plus "...". A
            // rebind gives the same text, because "Rose..." is shortened to "Rose..." again. With
            // giftNum 3 the line reads "Rose...x3".
            if (item.giftName.length() > 4) {
                item.giftName = item.giftName.substring(0, 4) + "...";
            }
            return "<font color=\"#000000\">\t赠送的\t</font>" +
                    "<strong><font color=\"#000000\">" + item.giftName + "x" + item.giftNum + "</font></strong>" +
                    "<font color=\"#000000\">\t带来\t</font>" +
                    "<strong><font color=\"#C245EA\">" + item.waveNum + "波</font>" +
                    "<strong><font color=\"#000000\">\t全麦</font>";
        } else {
            // Non-system records omit the gift name and count; the wave number is shown in the
            // same purple.
            return "<font color=\"#000000\">\t赠送的</font>" +
                    "<font color=\"#000000\">礼物</font>" +
                    "<font color=\"#000000\">\t带来\t</font>" +
                    "<strong><font color=\"#C245EA\">" + item.waveNum + "波</font>" +
                    "<strong><font color=\"#000000\">\t全麦</font>";
        }
    }
}
