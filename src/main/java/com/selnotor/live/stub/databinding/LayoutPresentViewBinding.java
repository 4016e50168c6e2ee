/*
 * Holds typed, final references to the 37 views with ids in the layout_present_view layout: plain
 * text and image views, two recycler views, a tab view, a pager and two indicators. It also offers
 * inflate and bind entry points, all of which end in ViewDataBinding with
 * R.layout.layout_present_view. The runtime's concrete subclass looks up the views and passes them
 * to the constructor in one call. The root RelativeLayout is not one of the fields and is reached
 * through getRoot. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.selnotor.live.stub.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.core.view.indicator.CircleIndicator;
import com.selnotor.live.stub.R;

public abstract class LayoutPresentViewBinding extends ViewDataBinding {
  /**
   * The fields from allMapTv to wanfajieshao are declared in alphabetical order, and the
   * constructor takes them in that same order; the caller decides which view fills which field.
   */
  @NonNull
  public final TextView allMapTv;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView customSizeTv;

  @NonNull
  public final RelativeLayout eggAllLayout;

  @NonNull
  public final ImageView eggBg;

  /**
   * There are five image and container pairs, gift1 with gift1Layout through gift5 with
   * gift5Layout, and each view is bound by its own id.
   */
  @NonNull
  public final ImageView gift1;

  @NonNull
  public final RelativeLayout gift1Layout;

  @NonNull
  public final ImageView gift2;

  @NonNull
  public final RelativeLayout gift2Layout;

  @NonNull
  public final ImageView gift3;

  @NonNull
  public final RelativeLayout gift3Layout;

  @NonNull
  public final ImageView gift4;

  @NonNull
  public final RelativeLayout gift4Layout;

  @NonNull
  public final ImageView gift5;

  @NonNull
  public final RelativeLayout gift5Layout;

  @NonNull
  public final LinearLayout giftLl;

  /**
   * This field is typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View holder;

  /**
   * indicator and indicatorPrivate are distinct CircleIndicator views with distinct ids.
   */
  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final CircleIndicator indicatorPrivate;

  @NonNull
  public final TextView jieshao;

  @NonNull
  public final ImageView jieshaoArrow;

  /**
   * mpUserRv and numberRv are separate RecyclerViews; each needs its own adapter and layout
   * manager, set by the caller, before it shows items.
   */
  @NonNull
  public final RecyclerView mpUserRv;

  @NonNull
  public final RelativeLayout numberLayout;

  @NonNull
  public final RecyclerView numberRv;

  @NonNull
  public final RelativeLayout randomGiftLayout;

  @NonNull
  public final TextView randomGiftTv;

  @NonNull
  public final LinearLayout randomGiftbgLayout;

  @NonNull
  public final TextView rechargeTv;

  @NonNull
  public final RelativeLayout sendAllLayout;

  @NonNull
  public final TextView sendNumberTv;

  @NonNull
  public final ImageView sendNumberTvInto;

  @NonNull
  public final TextView sendTv;

  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final RelativeLayout wanfajieshao;

  /**
   * Takes 37 views after the three base arguments. Each field is assigned once here and never
   * changes afterwards. Passing the views in a different order would silently mix up fields of the
   * same type, for example swapping two TextViews, with no error at runtime.
   */
  protected LayoutPresentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allMapTv, TextView amountTv, ImageView arrow, TextView customSizeTv,
      RelativeLayout eggAllLayout, ImageView eggBg, ImageView gift1, RelativeLayout gift1Layout,
      ImageView gift2, RelativeLayout gift2Layout, ImageView gift3, RelativeLayout gift3Layout,
      ImageView gift4, RelativeLayout gift4Layout, ImageView gift5, RelativeLayout gift5Layout,
      LinearLayout giftLl, View holder, CircleIndicator indicator,
      CircleIndicator indicatorPrivate, TextView jieshao, ImageView jieshaoArrow,
      RecyclerView mpUserRv, RelativeLayout numberLayout, RecyclerView numberRv,
      RelativeLayout randomGiftLayout, TextView randomGiftTv, LinearLayout randomGiftbgLayout,
      TextView rechargeTv, RelativeLayout sendAllLayout, TextView sendNumberTv,
      ImageView sendNumberTvInto, TextView sendTv, WhaleTrendsTabView tabLayout,
      LinearLayout titleLayout, NoScrollViewPager viewPager, RelativeLayout wanfajieshao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMapTv = allMapTv;
    this.amountTv = amountTv;
    this.arrow = arrow;
    this.customSizeTv = customSizeTv;
    this.eggAllLayout = eggAllLayout;
    this.eggBg = eggBg;
    this.gift1 = gift1;
    this.gift1Layout = gift1Layout;
    this.gift2 = gift2;
    this.gift2Layout = gift2Layout;
    this.gift3 = gift3;
    this.gift3Layout = gift3Layout;
    this.gift4 = gift4;
    this.gift4Layout = gift4Layout;
    this.gift5 = gift5;
    this.gift5Layout = gift5Layout;
    this.giftLl = giftLl;
    this.holder = holder;
    this.indicator = indicator;
    this.indicatorPrivate = indicatorPrivate;
    this.jieshao = jieshao;
    this.jieshaoArrow = jieshaoArrow;
    this.mpUserRv = mpUserRv;
    this.numberLayout = numberLayout;
    this.numberRv = numberRv;
    this.randomGiftLayout = randomGiftLayout;
    this.randomGiftTv = randomGiftTv;
    this.randomGiftbgLayout = randomGiftbgLayout;
    this.rechargeTv = rechargeTv;
    this.sendAllLayout = sendAllLayout;
    this.sendNumberTv = sendNumberTv;
    this.sendNumberTvInto = sendNumberTvInto;
    this.sendTv = sendTv;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
    this.wanfajieshao = wanfajieshao;
  }

  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params; attachToRoot decides whether the result is
    // also added to root.
    return ViewDataBinding.<LayoutPresentViewBinding>inflateInternal(inflater, R.layout.layout_present_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPresentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated RelativeLayout root has no container layout params
    // until it is added somewhere.
    return ViewDataBinding.<LayoutPresentViewBinding>inflateInternal(inflater, R.layout.layout_present_view, null, false, component);
  }

  public static LayoutPresentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPresentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_present_view, since the runtime selects the
    // binding class by this layout id.
    return (LayoutPresentViewBinding)bind(component, view, R.layout.layout_present_view);
  }
}
