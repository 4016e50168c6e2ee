/*
 * Declares the data-binding type for fragment_room_manage_list, exposing six view fields that
 * include a search field, a count row, a refresh layout and a RecyclerView. The inflate and bind
 * overloads either pass a binding component through or fill in the default from DataBindingUtil,
 * then defer to ViewDataBinding, which builds the concrete subclass.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;

/**
 * Abstract: the view references are filled by a subclass constructor that maps the inflated tree,
 * and callers obtain an instance only through the static factories.
 */
public abstract class FragmentRoomManageListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout messagesListLayout;

  @NonNull
  public final TextView musicCount;

  @NonNull
  public final LinearLayout musicCountLl;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final TextView searchEdit;

  /**
   * The base receives the component, the root and the count of observed fields, while each view is
   * stored once here and never reassigned.
   */
  protected FragmentRoomManageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout messagesListLayout, TextView musicCount, LinearLayout musicCountLl,
      RecyclerView recyclerView, WrapRefreshLayout refreshLayout, TextView searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messagesListLayout = messagesListLayout;
    this.musicCount = musicCount;
    this.musicCountLl = musicCountLl;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static FragmentRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so this and the four-argument overload behave the same
    // when that default is passed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it, attaching to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentRoomManageListBinding>inflateInternal(inflater, R.layout.fragment_room_manage_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRoomManageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRoomManageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is inflated detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentRoomManageListBinding>inflateInternal(inflater, R.layout.fragment_room_manage_list, null, false, component);
  }

  public static FragmentRoomManageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRoomManageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from an already inflated view, and the
    // cast assumes it matches this type.
    return (FragmentRoomManageListBinding)bind(component, view, R.layout.fragment_room_manage_list);
  }
}
