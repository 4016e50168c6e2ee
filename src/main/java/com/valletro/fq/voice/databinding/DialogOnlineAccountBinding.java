/*
 * Abstract data-binding base for the online-account dialog. It stores a LinearLayout, a
 * RecyclerView and a SmartRefreshLayout reference that a subclass constructor passes in once.
 * Every static factory names R.layout.dialog_online_account, either through inflateInternal or the
 * library bind. The overloads without a component argument insert DataBindingUtil's default
 * component and delegate to the deprecated ones.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_online_account. It exposes three views and holds no variables.
 */
public abstract class DialogOnlineAccountBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout onlineRl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected DialogOnlineAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout onlineRl, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    // ViewDataBinding keeps the root and field count, and the three views are then stored for
    // direct access.
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineRl = onlineRl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent provides layout params and becomes the parent of the new view only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineAccountBinding>inflateInternal(inflater, R.layout.dialog_online_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOnlineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogOnlineAccountBinding>inflateInternal(inflater, R.layout.dialog_online_account, null, false, component);
  }

  public static DialogOnlineAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOnlineAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the matching binding, then casts the result to
    // this class.
    return (DialogOnlineAccountBinding)bind(component, view, R.layout.dialog_online_account);
  }
}
