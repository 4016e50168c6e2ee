/*
 * Batches incoming chat messages and appends them to a BaseChatAdapter in one go. The first
 * sendMultiMsg after a flush posts the flush task with the buffer delay, and later calls only
 * append; flush snapshots and clears the buffer under its lock, hands the batch to the adapter,
 * trims the oldest items down to the cap, and scrolls to the end only if the list was last seen at
 * its bottom.
 */
package com.valletro.fq.voice.adapter.chat;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.stub.entity.model.BaseChatMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 公屏消息列表。sendMultiMsg 的消息先进入缓冲区，每 bufferTime 毫秒一次性交给 BaseChatAdapter，
 * 超出 maxChatNum 条时从最早的消息开始移除。停在底部时自动滚到最新一条，
 * 用户往上翻看时不滚动，直到再次滑到底部。
 */
public class SimpleChatView<T extends BaseChatMsg> extends RecyclerView {
    private long mBufferTime = 100;
    private int mMaxChatNum = 100;
    private final List<T> mBuffer = new ArrayList<>();
    /**
     * Set when a flush is posted and cleared by flush or detach, so at most one flush is pending.
     */
    private boolean mFlushPosted;
    /**
     * Starts true and is only updated by the listener from setUp; without setUp every flush
     * scrolls to the end.
     */
    private boolean mAtBottom = true;

    private final Runnable mFlushTask = this::flush;

    public SimpleChatView(@NonNull Context context) {
        super(context);
    }

    public SimpleChatView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleChatView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 缓冲时长，毫秒
     */
    public void setBufferTime(long bufferTime) {
        mBufferTime = bufferTime;
    }

    public void setMaxChatNum(int maxChatNum) {
        mMaxChatNum = maxChatNum;
    }

    /**
     * 设置竖向布局并开始跟踪是否停在底部，在 setAdapter 之后调用
     */
    public void setUp() {
        setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                mAtBottom = !recyclerView.canScrollVertically(1);
            }
        });
    }

    /**
     * 复制后放入缓冲区，调用方之后修改原列表不影响
     */
    public void sendMultiMsg(List<T> msgs) {
        if (msgs == null || msgs.isEmpty()) return;
        synchronized (mBuffer) {
            mBuffer.addAll(msgs);
            if (mFlushPosted) return;
            mFlushPosted = true;
        }
        postDelayed(mFlushTask, mBufferTime);
    }

    @SuppressWarnings("unchecked")
    private void flush() {
        List<T> batch;
        synchronized (mBuffer) {
            batch = new ArrayList<>(mBuffer);
            mBuffer.clear();
            mFlushPosted = false;
        }
        // The adapter must be a BaseChatAdapter; with no adapter the batch is dropped, since the
        // buffer was already cleared.
        BaseChatAdapter<T> adapter = (BaseChatAdapter<T>) getAdapter();
        if (adapter == null || batch.isEmpty()) return;
        adapter.addItemList(batch);
        // Example: with a cap of 100, 95 items plus a batch of 10 make 105, so items [0, 5) are
        // removed.
        int over = adapter.getItemCount() - mMaxChatNum;
        if (over > 0) {
            adapter.removeItems(0, over);
        }
        if (mAtBottom && adapter.getItemCount() > 0) {
            scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFlushTask);
        // Clearing the flag lets the next sendMultiMsg post a new flush; messages still in the
        // buffer go out with it.
        synchronized (mBuffer) {
            mFlushPosted = false;
        }
        super.onDetachedFromWindow();
    }
}
