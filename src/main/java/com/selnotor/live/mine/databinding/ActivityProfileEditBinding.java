/*
 * Exposes the views of the profile-editing layout as typed public fields, and provides static
 * factories that create a binding for that layout through the data-binding library. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_profile_edit. Every bind
 * overload ends in ViewDataBinding.bind with the same layout id. The library then builds the
 * concrete subclass, which passes the views it found to the protected constructor. Callers read
 * each child view straight from the returned object instead of looking it up by id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Abstract, so instances come from the data-binding runtime. The fields are final and set once in
 * the constructor, so each one refers to the same view for the whole life of the binding.
 */
public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView avatarUpIv;

  @NonNull
  public final LinearLayout birLayout;

  @NonNull
  public final TextView birTv;

  @NonNull
  public final View holder;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final RecyclerView photoWallRv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sexLayout;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final LinearLayout signLayout;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final RelativeLayout voiceHabitLayout;

  @NonNull
  public final TextView voiceHabitTv;

  @NonNull
  public final LinearLayout xzLayout;

  @NonNull
  public final TextView xzTv;

  protected ActivityProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIv, ImageView avatarUpIv, LinearLayout birLayout, TextView birTv, View holder,
      LinearLayout nickLayout, TextView nickTv, RecyclerView photoWallRv,
      NestedScrollView scrollView, LinearLayout sexLayout, TextView sexTv,
      LinearLayout signLayout, TextView signTv, TitleToolbar titleBar,
      RelativeLayout voiceHabitLayout, TextView voiceHabitTv, LinearLayout xzLayout,
      TextView xzTv) {
    // The base class uses _localFieldCount to size its slots for observed fields, so it must be
    // passed on before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIv = avatarIv;
    this.avatarUpIv = avatarUpIv;
    this.birLayout = birLayout;
    this.birTv = birTv;
    this.holder = holder;
    this.nickLayout = nickLayout;
    this.nickTv = nickTv;
    this.photoWallRv = photoWallRv;
    this.scrollView = scrollView;
    this.sexLayout = sexLayout;
    this.sexTv = sexTv;
    this.signLayout = signLayout;
    this.signTv = signTv;
    this.titleBar = titleBar;
    this.voiceHabitLayout = voiceHabitLayout;
    this.voiceHabitTv = voiceHabitTv;
    this.xzLayout = xzLayout;
    this.xzTv = xzTv;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one has been
    // installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater,ViewGroup,boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and wraps it in a binding in one step. The generic call casts the result
    // to this type, so the layout id must be the one this class describes.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is returned detached and its layout params are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, giving the same detached root as the overload
    // above.
    return ViewDataBinding.<ActivityProfileEditBinding>inflateInternal(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    // Meant for a view already inflated from this layout. It reuses the default component just as
    // inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityProfileEditBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and the cast assumes
    // that binding is of this type.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
