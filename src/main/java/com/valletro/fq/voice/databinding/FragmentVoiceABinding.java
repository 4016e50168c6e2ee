/*
 * Declares the data-binding type for fragment_voice_a, exposing ten views: a banner, a tab view
 * and a ViewPager, a title bar with two image buttons, a refresh layout and an empty-state group
 * with an image and a retry text. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is supplied and defer to ViewDataBinding, which creates the concrete
 * subclass that assigns these fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.WrapRefreshLayout;
import com.youth.banner.Banner;

/**
 * Abstract, so callers get an instance from the static factories, and the final fields are set
 * only in the constructor.
 */
public abstract class FragmentVoiceABinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final TextView emptyRetry;

  @NonNull
  public final ImageView ivSearchMain;

  @NonNull
  public final WrapRefreshLayout refreshLayout;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Views come in alphabetical field order, and the subclass must pass them in exactly this order.
   */
  protected FragmentVoiceABinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView emptyImg, ConstraintLayout emptyLayout, TextView emptyRetry,
      ImageView ivSearchMain, WrapRefreshLayout refreshLayout, ImageView roomIv,
      WhaleTrendsTabView tabLayout, RelativeLayout titleLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.emptyImg = emptyImg;
    this.emptyLayout = emptyLayout;
    this.emptyRetry = emptyRetry;
    this.ivSearchMain = ivSearchMain;
    this.refreshLayout = refreshLayout;
    this.roomIv = roomIv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentVoiceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument form called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_voice_a and binds it, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentVoiceABinding>inflateInternal(inflater, R.layout.fragment_voice_a, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVoiceABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVoiceABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the view is inflated detached and without parent layout params.
    return ViewDataBinding.<FragmentVoiceABinding>inflateInternal(inflater, R.layout.fragment_voice_a, null, false, component);
  }

  public static FragmentVoiceABinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVoiceABinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view, and the cast assumes the view came from
    // fragment_voice_a.
    return (FragmentVoiceABinding)bind(component, view, R.layout.fragment_voice_a);
  }
}
