/*
 * Shows one header view, supplied from outside, inside this holder's FrameLayout and moves it out
 * of any other parent first. The list-model bind does nothing.
 */
package com.valletro.fq.voice.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.selnotor.live.stub.entity.model.RoomScreenMsgModel;

/**
 * 公屏顶部的头部条目，头部 View 在绑定时放入 FrameLayout
 */
public class HeaderViewHolder extends BaseChatViewHolder<RoomScreenMsgModel> {
    private final FrameLayout mContainer;

    public HeaderViewHolder(FrameLayout itemView) {
        super(itemView);
        mContainer = itemView;
    }

    /**
     * 头部 View 已在别的容器里时先从原容器移除
     */
    public void bindData(View header) {
        // Returning early keeps a header that is already shown from being removed and re-added on
        // every rebind.
        if (header.getParent() == mContainer) return;
        if (header.getParent() instanceof ViewGroup) {
            ((ViewGroup) header.getParent()).removeView(header);
        }
        // Clearing first leaves the container holding only this header and drops any earlier one.
        // The earlier detach avoids addView's error for a child that still has a parent.
        mContainer.removeAllViews();
        mContainer.addView(header);
    }

    /**
     * Message rows carry no data for the header, so this overload is left empty.
     */
    @Override
    public void bindData(RoomScreenMsgModel data, int position) {
    }
}
