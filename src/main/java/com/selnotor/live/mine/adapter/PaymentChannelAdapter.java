/*
 * Shows payment channels as a single-choice list: each row's name comes from its numeric channel
 * id, and its radio icon and selected state from whether its position equals mSelectPos.
 * setSelectPos moves the choice and redraws all rows, and getSelectedPayment returns the chosen
 * entry.
 */
package com.selnotor.live.mine.adapter;

import android.content.Context;

import com.selnotor.live.mine.R;
import com.selnotor.live.mine.databinding.ItemPaymentChannelBinding;
import com.selnotor.live.stub.adapter.BaseBindingAdapter;
import com.selnotor.live.stub.adapter.BindingViewHolder;
import com.selnotor.live.stub.entity.PayList;

public class PaymentChannelAdapter extends BaseBindingAdapter<PayList, ItemPaymentChannelBinding> {

    /**
     * Defaults to 0, so the first channel is selected before any call to setSelectPos.
     */
    private int mSelectPos = 0;

    public PaymentChannelAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.item_payment_channel;
    }

    @Override
    protected void bind(BindingViewHolder<ItemPaymentChannelBinding> holder, PayList item) {
        // 设置支付渠道名称
        String channelName = getChannelName(item.getPayChannel());
        holder.binding.channelNameTv.setText(channelName);

        // 判断是否选中
        boolean isSelected = (mSelectPos == holder.getLayoutPosition());

        // 设置单选按钮状态
        if (isSelected) {
            holder.binding.channelSelectedIv.setImageResource(R.drawable.ic_radio_selected);
        } else {
            holder.binding.channelSelectedIv.setImageResource(R.drawable.ic_radio_unselected);
        }

        // 设置选中状态
        holder.binding.paymentChannelItem.setSelected(isSelected);
    }

    private String getChannelName(long channelId) {
        // The long id is cast to int; ids 1 to 3 map to fixed names and any other id shows "Other
        // Payment".
        switch ((int) channelId) {
            case 1:
                return "Google Pay";
            case 2:
                return "Alipay";
            case 3:
                return "WeChat Pay";
            default:
                return "Other Payment";
        }
    }

    public void setSelectPos(int pos) {
        // Setting the current position again skips the full redraw.
        if (mSelectPos != pos) {
            mSelectPos = pos;
            notifyDataSetChanged();
        }
    }

    public int getSelectPos() {
        return mSelectPos;
    }

    public PayList getSelectedPayment() {
        // Returns null when the position is past the end, e.g. an empty list with the default 0.
        if (mSelectPos < getItemCount()) {
            return getItem(mSelectPos);
        }
        return null;
    }
}
