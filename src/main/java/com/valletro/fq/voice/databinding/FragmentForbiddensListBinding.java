/*
 * Declares the views and the one bindable variable, searching, for the fragment_forbiddens_list
 * layout, and creates instances through the ViewDataBinding inflate and bind helpers. The concrete
 * subclass fills the final view fields in its constructor and implements setSearching, while
 * getSearching returns whatever was last stored. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;

public abstract class FragmentForbiddensListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dressUpEmptyTv;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView roomManagersRv;

  @Bindable
  protected Boolean mSearching;

  protected FragmentForbiddensListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout dressUpEmptyTv, ImageView noDataImage, TextView noDataText,
      WrapRefreshLayout refreshLayout, RecyclerView roomManagersRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dressUpEmptyTv = dressUpEmptyTv;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.refreshLayout = refreshLayout;
    this.roomManagersRv = roomManagersRv;
  }

  /**
   * Abstract, so the subclass decides how the new value is stored.
   */
  public abstract void setSearching(@Nullable Boolean searching);

  @Nullable
  public Boolean getSearching() {
    return mSearching;
  }

  @NonNull
  public static FragmentForbiddensListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForbiddensListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_forbiddens_list; root supplies layout params, and the view is
    // added to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentForbiddensListBinding>inflateInternal(inflater, R.layout.fragment_forbiddens_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForbiddensListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForbiddensListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForbiddensListBinding>inflateInternal(inflater, R.layout.fragment_forbiddens_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_forbiddens_list instead of inflating one.
   */
  public static FragmentForbiddensListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForbiddensListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentForbiddensListBinding)bind(component, view, R.layout.fragment_forbiddens_list);
  }
}
