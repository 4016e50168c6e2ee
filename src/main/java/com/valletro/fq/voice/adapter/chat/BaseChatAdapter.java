/*
 * Abstract RecyclerView adapter for chat messages with hooks for appending and trimming;
 * SimpleChatView calls addItemList on each flush, then removeItems(0, over) to drop the oldest
 * entries.
 */
package com.valletro.fq.voice.adapter.chat;

import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.adapter.holder.BaseChatViewHolder;
import com.selnotor.live.stub.entity.model.BaseChatMsg;

import java.util.List;

/**
 * SimpleChatView 使用的公屏消息适配器，SimpleChatView 通过这三个方法追加和裁剪消息
 */
public abstract class BaseChatAdapter<T extends BaseChatMsg> extends RecyclerView.Adapter<BaseChatViewHolder<T>> {

    public abstract void addItem(T item);

    public abstract void addItemList(List<T> list);

    /**
     * 移除消息下标 [startPos, endPos) 的消息
     */
    public abstract void removeItems(int startPos, int endPos);
}
