/*
 * Data-binding base for the activity_room_blacklist layout, exposing a tab view, a title toolbar
 * and a ViewPager as final fields. Each inflate or bind overload without a component fills in
 * DataBindingUtil's default one and delegates to ViewDataBinding with this layout id. The concrete
 * subclass resolves the three views and passes them to the protected constructor in that parameter
 * order.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityRoomBlacklistBinding extends ViewDataBinding {

  protected ActivityRoomBlacklistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WhaleTrendsTabView tabLayout, TitleToolbar titleBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The type argument fixes the return type, while the layout id decides which concrete binding
    // the library creates.
    return ViewDataBinding.<ActivityRoomBlacklistBinding>inflateInternal(inflater, R.layout.activity_room_blacklist, root, attachToRoot, component);
  }

  public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBlacklistBinding inflate(LayoutInflater inflater, Object component) {
    // Without a parent the root is neither attached nor given container layout parameters.
    return ViewDataBinding.<ActivityRoomBlacklistBinding>inflateInternal(inflater, R.layout.activity_room_blacklist, null, false, component);
  }

  public static ActivityRoomBlacklistBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomBlacklistBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from activity_room_blacklist.
    return (ActivityRoomBlacklistBinding)bind(component, view, R.layout.activity_room_blacklist);
  }

  /**
   * Set once by the constructor; with no setter, the same view objects are held for the binding's
   * whole lifetime.
   */
  public final WhaleTrendsTabView tabLayout;
  public final TitleToolbar titleBar;
  public final ViewPager viewPager;
}
