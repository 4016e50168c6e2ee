/*
 * Exposes the title bar and the two anonymous-mode switches of the activity_noble_right layout as
 * typed final fields. The inflate methods create the layout and the bind methods wrap a view
 * already inflated from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. The object returned is the concrete subclass, and it fills the
 * fields.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.ToggleButton;

public abstract class ActivityNobleRightBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnOnlineAnonymous;

  @NonNull
  public final ToggleButton btnRankAnonymous;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * The subclass passes btnOnlineAnonymous before btnRankAnonymous. Both are ToggleButtons, so
   * swapping them would compile without any error.
   */
  protected ActivityNobleRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnOnlineAnonymous, ToggleButton btnRankAnonymous, TitleToolbar titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOnlineAnonymous = btnOnlineAnonymous;
    this.btnRankAnonymous = btnRankAnonymous;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityNobleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view stays detached.
    return ViewDataBinding.<ActivityNobleRightBinding>inflateInternal(inflater, R.layout.activity_noble_right, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNobleRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNobleRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given here, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityNobleRightBinding>inflateInternal(inflater, R.layout.activity_noble_right, null, false, component);
  }

  public static ActivityNobleRightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNobleRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_noble_right for the cast to this binding type
    // to hold.
    return (ActivityNobleRightBinding)bind(component, view, R.layout.activity_noble_right);
  }
}
