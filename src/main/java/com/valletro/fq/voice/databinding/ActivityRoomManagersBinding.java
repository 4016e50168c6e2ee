/*
 * Binds the activity_room_managers layout. It exposes eight view fields (a search field and its
 * container, a cancel text, a RecyclerView, a LinearLayout with an image and a text, and a
 * TitleToolbar) plus one bindable Boolean variable, searching. The static inflate and bind
 * factories pass the layout id to ViewDataBinding, which creates the concrete subclass.
 * setSearching is abstract so that subclass can record the change and schedule a rebind;
 * getSearching only reads the stored value.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityRoomManagersBinding extends ViewDataBinding {
  public final TextView cancelTv;

  public final LinearLayout dressUpEmptyTv;

  public final ImageView noDataImage;

  public final TextView noDataText;

  public final RecyclerView roomManagersRv;

  public final EditText searchEdit;

  public final RelativeLayout searchLayout;

  public final TitleToolbar titleBar;

  /**
   * Marked bindable so observers can key on BR.searching; the value may be null, and getSearching
   * returns it as stored.
   */
  @Bindable
  protected Boolean mSearching;

  /**
   * Receives views already cast by the subclass from its mapped array; argument order must match
   * that subclass's casts.
   */
  protected ActivityRoomManagersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelTv, LinearLayout dressUpEmptyTv, ImageView noDataImage, TextView noDataText,
      RecyclerView roomManagersRv, EditText searchEdit, RelativeLayout searchLayout,
      TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.dressUpEmptyTv = dressUpEmptyTv;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.roomManagersRv = roomManagersRv;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the value in mSearching and request a rebind, or the layout will
   * not reflect it.
   */
  public abstract void setSearching(Boolean searching);

  public Boolean getSearching() {
    return mSearching;
  }

  /**
   * With attachToRoot false and a non-null root, the root only supplies layout parameters, as
   * LayoutInflater does.
   */
  public static ActivityRoomManagersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagersBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomManagersBinding>inflateInternal(inflater, R.layout.activity_room_managers, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters.
   */
  public static ActivityRoomManagersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagersBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRoomManagersBinding>inflateInternal(inflater, R.layout.activity_room_managers, null, false, component);
  }

  /**
   * view is expected to be the root inflated from activity_room_managers, since that layout id is
   * used for the lookup.
   */
  public static ActivityRoomManagersBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomManagersBinding bind(View view, Object component) {
    return (ActivityRoomManagersBinding)bind(component, view, R.layout.activity_room_managers);
  }
}
