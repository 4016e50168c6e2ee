/*
 * Exposes the onlineNum TextView, a TabLayout and a ViewPager from
 * R.layout.dialog_room_rank_navigation, with no data-binding variables. Static inflate and bind
 * methods are the entry points. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * inflateInternal or the base bind with this layout id. The constructor sets each view field once,
 * and the fields are final.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_room_rank_navigation. It exposes three views and holds no
 * variables.
 */
public abstract class DialogRoomRankNavigationBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineNum;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The concrete subclass calls this with views it has already found, passing 0 local fields
   * because it observes nothing.
   */
  protected DialogRoomRankNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onlineNum, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineNum = onlineNum;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogRoomRankNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is used here and may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRankNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_room_rank_navigation and returns the binding tied to the new
    // root. attachToRoot decides whether that root is added to root.
    return ViewDataBinding.<DialogRoomRankNavigationBinding>inflateInternal(inflater, R.layout.dialog_room_rank_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomRankNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomRankNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params are generated for the root, and the caller must attach the
    // view itself.
    return ViewDataBinding.<DialogRoomRankNavigationBinding>inflateInternal(inflater, R.layout.dialog_room_rank_navigation, null, false, component);
  }

  public static DialogRoomRankNavigationBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout; the base bind looks up or creates its
    // binding using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomRankNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_room_rank_navigation.
    return (DialogRoomRankNavigationBinding)bind(component, view, R.layout.dialog_room_rank_navigation);
  }
}
