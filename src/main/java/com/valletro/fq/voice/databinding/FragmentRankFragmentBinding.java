/*
 * Declares twelve typed view fields for fragment_rank_fragment, including a TabLayout, a ViewPager
 * and several image and text views. It also provides the static entry points that produce a bound
 * instance. The inflate and bind overloads without a component use DataBindingUtil's default
 * component and forward to deprecated overloads that pass this layout's id to the data-binding
 * library. The library then builds the concrete subclass, which finds the views and passes them
 * into the protected constructor. No variables exist, so the fields are the only state a caller
 * uses.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.fragment_rank_fragment. It exposes twelve views and holds no variables.
 */
public abstract class FragmentRankFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelTv;

  @NonNull
  public final RelativeLayout myRankLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView rankCurrentSelected;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankNickTv;

  @NonNull
  public final ImageView rankRule;

  @NonNull
  public final LinearLayout rankSelected;

  @NonNull
  public final ImageView rankSelectedArrow;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters run in alphabetical order of field name, and the subclass must pass views in
   * exactly this order. Swapping two arguments of the same type, such as two TextViews, would
   * still compile but would point the fields at the wrong views.
   */
  protected FragmentRankFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView levelTv, RelativeLayout myRankLayout, TextView numberTv,
      TextView rankCurrentSelected, ImageView rankIv, TextView rankNickTv, ImageView rankRule,
      LinearLayout rankSelected, ImageView rankSelectedArrow, TextView rankTv, TabLayout tabLayout,
      ViewPager viewPager) {
    // _localFieldCount is the number of observed fields the base class tracks; it is 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelTv = levelTv;
    this.myRankLayout = myRankLayout;
    this.numberTv = numberTv;
    this.rankCurrentSelected = rankCurrentSelected;
    this.rankIv = rankIv;
    this.rankNickTv = rankNickTv;
    this.rankRule = rankRule;
    this.rankSelected = rankSelected;
    this.rankSelectedArrow = rankSelectedArrow;
    this.rankTv = rankTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default component and forwards, so this overload and the deprecated one below
    // build the same binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new tree is added to root. Otherwise root is only used for
    // layout params and the caller attaches the view.
    return ViewDataBinding.<FragmentRankFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a parent until it is
    // added somewhere.
    return ViewDataBinding.<FragmentRankFragmentBinding>inflateInternal(inflater, R.layout.fragment_rank_fragment, null, false, component);
  }

  public static FragmentRankFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding from the layout id, so the view passed in must be the root of
    // a fragment_rank_fragment tree for the cast to hold.
    return (FragmentRankFragmentBinding)bind(component, view, R.layout.fragment_rank_fragment);
  }
}
