/*
 * Holds typed references to the five views of the activity_room_forbidden layout: a cancel text, a
 * RecyclerView, a search field, its RelativeLayout container and a TitleToolbar. It also offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id, and the
 * concrete subclass created there fills the fields; overloads without a component pass
 * DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityRoomForbiddenBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final RecyclerView roomForbiddensRv;

  public final EditText searchEdit;

  public final RelativeLayout searchLayout;

  public final TitleToolbar titleBar;

  /**
   * The subclass passes each view already cast from its mapped view array; the fields are final,
   * so they stay fixed for the binding's lifetime.
   */
  protected ActivityRoomForbiddenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, RecyclerView roomForbiddensRv, EditText searchEdit,
      RelativeLayout searchLayout, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.roomForbiddensRv = roomForbiddensRv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters for the
   * inflated view, as LayoutInflater does.
   */
  public static ActivityRoomForbiddenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomForbiddenBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomForbiddenBinding>inflateInternal(inflater, R.layout.activity_room_forbidden, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and without parent layout parameters.
   */
  public static ActivityRoomForbiddenBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomForbiddenBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRoomForbiddenBinding>inflateInternal(inflater, R.layout.activity_room_forbidden, null, false, component);
  }

  /**
   * view is expected to be the root inflated from activity_room_forbidden, since that layout id is
   * what the lookup is made against.
   */
  public static ActivityRoomForbiddenBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomForbiddenBinding bind(View view, Object component) {
    return (ActivityRoomForbiddenBinding)bind(component, view, R.layout.activity_room_forbidden);
  }
}
