/*
 * Wraps one row's view binding so adapter code reaches the row's views through the typed binding
 * field; the holder's item view is the binding root. Helpers attach click listeners and toggle
 * visibility on any view.
 */
package com.selnotor.live.stub.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * ViewHolder holding the row's binding; itemView is the binding's root.
 */
public class BindingViewHolder<V extends ViewBinding> extends RecyclerView.ViewHolder {

    public final V binding;
    private RecyclerView.Adapter<?> mAdapter;

    public BindingViewHolder(@NonNull V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
    }

    public void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }

    /**
     * true为VISIBLE, false为GONE
     */
    public void setVisible(View view, boolean visible) {
        // GONE, unlike INVISIBLE, also gives up the view's layout space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
