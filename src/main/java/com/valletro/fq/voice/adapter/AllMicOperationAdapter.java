/*
 * Binds all-mic operation log entries. convert builds three HTML lines: the gift content from
 * getContent, the ownership change from getGiveUser, and the operator from getOperationUser. Each
 * line is rendered with Html.fromHtml. It also sets the time, the escaped and shortened sender
 * name, and the system or manual mode tag. Only getContent changes the item, by writing back a
 * shortened giftName.
 */
package com.valletro.fq.voice.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.entity.AllMicOperationBean;

public class AllMicOperationAdapter extends BaseQuickAdapter<AllMicOperationBean, BaseViewHolder> {
    public AllMicOperationAdapter() {
        super(R.layout.item_all_mic_operation);
    }

    @Override
    protected void convert(BaseViewHolder holder, AllMicOperationBean item) {
        holder.setText(R.id.all_mic_content, Html.fromHtml(getContent(item)));
        // Build order matters only for getContent, which rewrites giftName on the item.
        holder.setText(R.id.all_mic_operation, Html.fromHtml(getGiveUser(item)));
        holder.setText(R.id.operation_user, Html.fromHtml(getOperationUser(item)));
        holder.setText(R.id.operation_time, item.createTime);
        // fromUserName must be non-null. It is cut to five characters and then escaped, so
        // "abcdefg" shows as "abcde...".
        String giftUser = item.fromUserName;
        if (giftUser.length() > 5) {
            giftUser = giftUser.substring(0, 5) + "...";
        }
        giftUser = giftUser.replace("<", "&lt;");
        giftUser = giftUser.replace(">", "&gt;");
        giftUser = giftUser.replace("'", "&#039;");
        giftUser = giftUser.replace("\"", "&quot;");
        holder.setText(R.id.send_user_nme, Html.fromHtml("<u>" + giftUser + "</u>"));
        TextView operationModeView = holder.getView(R.id.operation_mode);
        // recordType 1 selects the system label and the selected state; any other value selects
        // manual.
        operationModeView.setText(item.recordType == 1 ? holder.itemView.getContext().getString(R.string.allmic_system) : holder.itemView.getContext().getString(R.string.allmic_manual));
        operationModeView.setSelected(item.recordType == 1);
    }

    /**
     * operatorName must be non-null. It is shortened and escaped for display only; the item keeps
     * its original value, so later binds of the same item start from it again.
     */
    private String getOperationUser(AllMicOperationBean item) {
        String operatorName = item.operatorName;
        if (operatorName.length() > 5) {
            operatorName = operatorName.substring(0, 5) + "...";
        }
        operatorName = operatorName.replace("<", "&lt;");
        operatorName = operatorName.replace(">", "&gt;");
        operatorName = operatorName.replace("'", "&#039;");
        operatorName = operatorName.replace("\"", "&quot;");
        return "<font color=\"#919391\">操作人\t</font>" +
                "<u><strong><font color=\"#919391\">" + operatorName + "</font></strong></u>";
    }

    private String getGiveUser(AllMicOperationBean item) {
        // logType 1 and 2 show a coloured label followed by the escaped new owner name.
        // String.valueOf turns a null name into the text "null". Type 3 shows only a grey label.
        switch (item.logType) {
            case 1:
                return "<font color=\"#00ADEF\">已归属\t</font>" +
                        "<u><strong><font color=\"#00ADEF\">" + TextUtils.htmlEncode(String.valueOf(item.newOwnerName)) + "</font></strong></u>";
            case 2:
                return "<font color=\"#10C267\">已变更给\t</font>" +
                        "<u><strong><font color=\"#10C267\">" + TextUtils.htmlEncode(String.valueOf(item.newOwnerName)) + "</font></strong></u>";
            case 3:
                return "<font color=\"#919391\">记录已删除\t</font>";
        }
        // Any other logType leaves the operation line empty.
        return "";
    }

    private String getContent(AllMicOperationBean item) {
        if (item.recordType == 1) {
            // recordType 1 keeps the first four characters of giftName plus "..." and stores this
            // on the item. Repeated binds therefore keep the same shortened text.
            if (item.giftName.length() > 4) {
                item.giftName = item.giftName.substring(0, 4) + "...";
            }
            return "<font color=\"#000000\">\t赠送的\t</font>" +
                    "<strong><font color=\"#000000\">" + item.giftName + "x" + item.giftNum + "</font>" +
                    "<strong><font color=\"#000000\">\t带来\t</font>" +
                    "<strong><font color=\"#C245EA\">" + item.waveNum + "波</font>" +
                    "<strong><font color=\"#000000\">\t全麦</font>";
        } else {
            // Non-system records show a fixed phrase in place of the gift name and count, followed
            // by the wave number in purple.
            return "<font color=\"#000000\">\t\u8D60\u9001\u7684\u793C\u7269\t</font>" +
                    "<font color=\"#000000\">\t\u5E26\u6765\t</font>" +
                    "<strong><font color=\"#C245EA\">" + item.waveNum + "波</font>" +
                    "<strong><font color=\"#000000\">\t全麦</font>";
        }
    }
}
