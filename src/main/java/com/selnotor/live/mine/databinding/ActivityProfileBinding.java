/*
 * Holds typed references to the views of the activity_profile layout, including an app bar, a
 * collapsing toolbar layout, a toolbar, a tab view, a ViewPager and several rows and labels. It
 * also holds a nested binding for an included user-info layout. The inflate overloads create the
 * layout and the bind overloads wrap an already inflated view, and the short forms pass
 * DataBindingUtil's default component. The concrete subclass fills the final fields in its
 * constructor.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityProfileBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout accountStateLl;

  @NonNull
  public final TextView accountStateTv;

  @NonNull
  public final AppBarLayout appBarTopic;

  @NonNull
  public final LinearLayout btnBottom;

  @NonNull
  public final RelativeLayout chatLayout;

  /**
   * infoLayout is a child binding, not a View. Its views are reached through its own fields and
   * its root through infoLayout.getRoot(), and the subclass forwards invalidation, pending checks
   * and the lifecycle owner to it.
   */
  @NonNull
  public final IncludeProfileUserInfoBinding infoLayout;

  @NonNull
  public final ImageView ivBackTopic;

  @NonNull
  public final ImageView operateIv;

  @NonNull
  public final LinearLayout operateLl;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout sideMessageFloat;

  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final RelativeLayout toFollowTv;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayoutTopic;

  @NonNull
  public final Toolbar toolbarTopic;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final RelativeLayout unFollowTv;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The subclass supplies a _localFieldCount of 1, and that single slot is the one used for
   * infoLayout.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountStateLl, TextView accountStateTv, AppBarLayout appBarTopic,
      LinearLayout btnBottom, RelativeLayout chatLayout, IncludeProfileUserInfoBinding infoLayout,
      ImageView ivBackTopic, ImageView operateIv, LinearLayout operateLl,
      RelativeLayout relativeLayout, RelativeLayout sideMessageFloat, WhaleTrendsTabView tabLayout,
      TitleToolbar titleBar, RelativeLayout toFollowTv, CollapsingToolbarLayout toolbarLayoutTopic,
      Toolbar toolbarTopic, TextView tvAreacode, RelativeLayout unFollowTv, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountStateLl = accountStateLl;
    this.accountStateTv = accountStateTv;
    this.appBarTopic = appBarTopic;
    this.btnBottom = btnBottom;
    this.chatLayout = chatLayout;
    this.infoLayout = infoLayout;
    this.ivBackTopic = ivBackTopic;
    this.operateIv = operateIv;
    this.operateLl = operateLl;
    this.relativeLayout = relativeLayout;
    this.sideMessageFloat = sideMessageFloat;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.toFollowTv = toFollowTv;
    this.toolbarLayoutTopic = toolbarLayoutTopic;
    this.toolbarTopic = toolbarTopic;
    this.tvAreacode = tvAreacode;
    this.unFollowTv = unFollowTv;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_profile for the cast to this binding type to hold.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
