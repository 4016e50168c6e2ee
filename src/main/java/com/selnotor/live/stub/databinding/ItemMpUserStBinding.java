/*
 * Base binding for the item_mp_user_st layout that exposes three views: a selection background
 * image, a user image and a text view. Each creation path ends in ViewDataBinding with
 * R.layout.item_mp_user_st, and every overload without a component first takes
 * DataBindingUtil.getDefaultComponent(). The constructor receives the views already found by the
 * subclass and only stores them.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

public abstract class ItemMpUserStBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgUserSelectedBg;

  @NonNull
  public final ImageView mpUserIv;

  @NonNull
  public final TextView sequenceV;

  /**
   * The views arrive in the order of the fields, which is not the order of their slots in the
   * subclass's bindings array.
   */
  protected ItemMpUserStBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgUserSelectedBg, ImageView mpUserIv, TextView sequenceV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserSelectedBg = imgUserSelectedBg;
    this.mpUserIv = mpUserIv;
    this.sequenceV = sequenceV;
  }

  @NonNull
  public static ItemMpUserStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpUserStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflation of item_mp_user_st.
    return ViewDataBinding.<ItemMpUserStBinding>inflateInternal(inflater, R.layout.item_mp_user_st, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMpUserStBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMpUserStBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and leaves the returned root unattached.
    return ViewDataBinding.<ItemMpUserStBinding>inflateInternal(inflater, R.layout.item_mp_user_st, null, false, component);
  }

  public static ItemMpUserStBinding bind(@NonNull View view) {
    // Binds with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMpUserStBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from item_mp_user_st and casts the result to this type.
    return (ItemMpUserStBinding)bind(component, view, R.layout.item_mp_user_st);
  }
}
