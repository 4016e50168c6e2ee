/*
 * Links BaseQuickAdapter to data binding: each row view is bound to its generated binding class,
 * and subclasses fill it in covert along with the holder and the item. The list starts empty
 * because the superclass receives null data.
 */
package com.selnotor.live.stub.view.refreshlayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseBindingAdapter<T, BD extends ViewDataBinding> extends BaseQuickAdapter<T,
        BaseViewHolder> {
    public BaseBindingAdapter(int layoutResId) {
        super(layoutResId, null);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T item) {
        // DataBindingUtil.bind returns the binding already attached to a view if there is one, so
        // recycled rows reuse it.
        covert(baseViewHolder,DataBindingUtil.bind(baseViewHolder.itemView),item);
    }

    protected abstract void covert(BaseViewHolder helper, BD binding, T item);
}
