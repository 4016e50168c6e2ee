/*
 * Generic RecyclerView adapter in which every row is a data-binding layout from getLayoutId().
 * onCreateViewHolder inflates the binding and links the holder back to the adapter.
 * onBindViewHolder asks the subclass to fill the row, flushes the binding and wires the optional
 * click and long-click listeners to the bound position. The data list starts out null and is
 * treated as empty. setNewData, addData and remove change the list and send the matching
 * fine-grained notifications.
 */
package com.selnotor.live.stub.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract  class BaseBindingAdapter<T,V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    protected Context mContext;
    /**
     * setNewData stores the caller's list itself, not a copy, so later addData and remove calls
     * change that same list.
     */
    protected List<T> mData;

    public BaseBindingAdapter(Context context) {
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    @Override
    public final BindingViewHolder<V> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Not attached to parent here, because RecyclerView attaches the row itself. Every view
        // type inflates the same layout.
        V binding = DataBindingUtil.inflate(LayoutInflater.from(mContext), getLayoutId(), parent, false);
        BindingViewHolder holder = new BindingViewHolder<>(binding);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull BindingViewHolder<V> holder, final int position) {
        // getItem returns null for out-of-range positions, so subclasses' bind must accept a null
        // item.
        bind(holder, getItem(position));
        // Applies the bound values right away instead of waiting for the next frame, so the row is
        // measured with its data.
        holder.binding.executePendingBindings();
        if (null != mOnItemClickListener) {
            //适用于holder.binding 设置点击事件
            holder.setOnClickListener(holder.itemView, v -> {
                // The click lambda captures the position at bind time, and it is only refreshed
                // when the row is bound again.
                mOnItemClickListener.onItemClick(holder.itemView, position);
            });
        }
        if (null != mOnItemLongClickListener) {
            // The listener's return value is passed straight back, so returning true consumes the
            // long press.
            holder.itemView.setOnLongClickListener(v -> mOnItemLongClickListener.onItemLongClick(v, position));
        }

    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void setNewData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range: with 3 existing items and 2 new ones, the insert is
     * reported at 3 with a count of 2. Null or empty input does nothing.
     */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        if (mData == null) {
            mData = new ArrayList<>();
        }
        int size = mData.size();
        mData.addAll(data);
        notifyItemRangeInserted(size, data.size());
    }

    public void addData(T data) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.add(data);
        // The new item sits at the last index, e.g. 4 after adding to a list of 4.
        notifyItemInserted(mData.size() - 1);
    }

    public void remove(int position) {
        if (mData == null || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        notifyItemRemoved(position);
        if (position < mData.size()) {
            // Rebinds the rows after the removed one so their captured click positions move down.
            // Removing index 2 of 5 leaves 4 items and rebinds positions 2 and 3.
            notifyItemRangeChanged(position, mData.size() - position);
        }
    }

    /**
     * 把[start,end)内的数据清除
     */
    public void remove(int start, int end) {
        // Rejects empty or out-of-range spans. For example, start 1 and end 4 on 5 items passes
        // and clears three items through the subList view.
        if (mData == null || start >= end || start >= mData.size() || end > mData.size()) {
            return;
        }
        mData.subList(start, end).clear();
        notifyItemRangeRemoved(start, end - start);
    }

    public T getItem(int position) {
        if (mData != null && position < mData.size() && position >= 0) {
            return mData.get(position);
        }
        return null;
    }

    public List<T> getData() {
        return mData;
    }

    /**
     * Fills one row from item, which may be null; runs before pending bindings are executed.
     */
    protected abstract void bind(BindingViewHolder<V> holder, final T item);

    protected abstract int getLayoutId();

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);

    }

    public interface OnItemChildClickListener {
        void onItemChildClick(View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
