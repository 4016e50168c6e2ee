/*
 * Data-binding base for the activity_room_create layout, exposing fourteen of its views as public
 * final fields. Each inflate or bind overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload. That overload
 * passes this layout id to ViewDataBinding, which creates the concrete binding. The concrete
 * binding finds the views and supplies them, in parameter order, to the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.ToggleButton;

public abstract class ActivityRoomCreateBinding extends ViewDataBinding {

  /**
   * The fourteen view parameters follow the base-class arguments and must be passed in exactly
   * this order. Several share a type (TextView, EditText, LinearLayout), so a swap would still
   * compile but bind the wrong view.
   */
  protected ActivityRoomCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView createTv, LinearLayout roomBgSetting,
      ToggleButton roomLockToggle, ImageView roomPic, TextView roomPicSelect,
      EditText roomPlayEdit, TextView roomPlayTv, LinearLayout roomPrivateSetting,
      TextView roomTitle, TextView roomTitleRandom, EditText roomTitleTv,
      EditText roomWelcomeEdit, TextView roomWelcomeTv, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createTv = createTv;
    this.roomBgSetting = roomBgSetting;
    this.roomLockToggle = roomLockToggle;
    this.roomPic = roomPic;
    this.roomPicSelect = roomPicSelect;
    this.roomPlayEdit = roomPlayEdit;
    this.roomPlayTv = roomPlayTv;
    this.roomPrivateSetting = roomPrivateSetting;
    this.roomTitle = roomTitle;
    this.roomTitleRandom = roomTitleRandom;
    this.roomTitleTv = roomTitleTv;
    this.roomWelcomeEdit = roomWelcomeEdit;
    this.roomWelcomeTv = roomWelcomeTv;
    this.titleBar = titleBar;
  }

  public static ActivityRoomCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated hierarchy is placed under root; otherwise root only
    // informs layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCreateBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomCreateBinding>inflateInternal(inflater, R.layout.activity_room_create, root, attachToRoot, component);
  }

  public static ActivityRoomCreateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCreateBinding inflate(LayoutInflater inflater, Object component) {
    // Passing a null parent and false means the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivityRoomCreateBinding>inflateInternal(inflater, R.layout.activity_room_create, null, false, component);
  }

  public static ActivityRoomCreateBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomCreateBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from activity_room_create.
    return (ActivityRoomCreateBinding)bind(component, view, R.layout.activity_room_create);
  }

  /**
   * Every field is assigned once in the constructor. A view missing from the layout would arrive
   * as null rather than fail here.
   */
  public final TextView createTv;
  public final LinearLayout roomBgSetting;
  public final ToggleButton roomLockToggle;
  public final ImageView roomPic;
  public final TextView roomPicSelect;
  public final EditText roomPlayEdit;
  public final TextView roomPlayTv;
  public final LinearLayout roomPrivateSetting;
  public final TextView roomTitle;
  public final TextView roomTitleRandom;
  public final EditText roomTitleTv;
  public final EditText roomWelcomeEdit;
  public final TextView roomWelcomeTv;
  public final TitleToolbar titleBar;
}
