/*
 * Gives typed access to the views of the activity_bao_bao layout. The inflate overloads create the
 * view tree from the layout resource, and the bind overloads wrap a view that already exists. Both
 * routes end in ViewDataBinding, which builds the concrete subclass and passes the looked-up views
 * to the constructor below. Callers then read the public final fields directly, and nothing has to
 * be set before the views are used.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.opensource.svgaplayer.SVGAImageView;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.CustomsTextView;
import com.valletro.fq.core.view.WhaleTrendsTabView;

/**
 * Base binding for R.layout.activity_bao_bao. It exposes thirteen views and holds no variables.
 */
public abstract class ActivityBaoBaoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and is declared non-null. A view in the
   * layout of another type makes the cast in the concrete subclass throw when the binding is
   * built.
   */
  @NonNull
  public final ImageView avatarBorderBg;

  @NonNull
  public final RelativeLayout avatarBorderLayout;

  @NonNull
  public final SVGAImageView avatarCardIv;

  @NonNull
  public final RelativeLayout baobaoHeader;

  @NonNull
  public final CustomsTextView colorNameIv;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView nameIvAvatar;

  @NonNull
  public final SVGAImageView prettyAvatarIv;

  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final RelativeLayout userCardLayout;

  @NonNull
  public final RelativeLayout userNameLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The view arguments arrive in field-name order, not layout order; the subclass picks each one
   * out of its bindings array by slot index.
   */
  protected ActivityBaoBaoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBorderBg, RelativeLayout avatarBorderLayout, SVGAImageView avatarCardIv,
      RelativeLayout baobaoHeader, CustomsTextView colorNameIv, ImageView ivAvatar,
      ImageView nameIvAvatar, SVGAImageView prettyAvatarIv, WhaleTrendsTabView tabLayout,
      TextView tvUserName, RelativeLayout userCardLayout, RelativeLayout userNameLayout,
      ViewPager viewPager) {
    // The superclass records the component, the root view and the count of observed fields before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBorderBg = avatarBorderBg;
    this.avatarBorderLayout = avatarBorderLayout;
    this.avatarCardIv = avatarCardIv;
    this.baobaoHeader = baobaoHeader;
    this.colorNameIv = colorNameIv;
    this.ivAvatar = ivAvatar;
    this.nameIvAvatar = nameIvAvatar;
    this.prettyAvatarIv = prettyAvatarIv;
    this.tabLayout = tabLayout;
    this.tvUserName = tvUserName;
    this.userCardLayout = userCardLayout;
    this.userNameLayout = userNameLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the inflated
    // view is added to root. The binding created for the inflated view is returned.
    return ViewDataBinding.<ActivityBaoBaoBinding>inflateInternal(inflater, R.layout.activity_bao_bao, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaoBaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root view is detached and has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ActivityBaoBaoBinding>inflateInternal(inflater, R.layout.activity_bao_bao, null, false, component);
  }

  public static ActivityBaoBaoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaoBaoBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind builds the binding for this layout id and returns it as
    // ViewDataBinding, hence the cast to this type.
    return (ActivityBaoBaoBinding)bind(component, view, R.layout.activity_bao_bao);
  }
}
