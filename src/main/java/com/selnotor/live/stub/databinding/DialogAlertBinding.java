/*
 * Declares the typed view handles of the alert dialog layout and the static ways to obtain them:
 * inflate a new view tree, or bind a tree that already exists. Each inflate and bind overload
 * without a component passes DataBindingUtil's default component to its counterpart, which builds
 * the binding for R.layout.dialog_alert through ViewDataBinding. The nine fields are final and set
 * once by the constructor, so a subclass must pass each view in the parameter order shown.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.R;

/**
 * Base binding for R.layout.dialog_alert. It exposes nine views and holds no variables.
 */
public abstract class DialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LinearLayout dialogBg;

  @NonNull
  public final Button leftButton;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final Button middleButton;

  @NonNull
  public final Button rightButton;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  protected DialogAlertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, ImageView closeIv, LinearLayout dialogBg, Button leftButton,
      TextView messageTv, Button middleButton, Button rightButton, TextView title2Tv,
      TextView titleTv) {
    // _localFieldCount is the number of observed fields the binding tracks; the concrete subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeIv = closeIv;
    this.dialogBg = dialogBg;
    this.leftButton = leftButton;
    this.messageTv = messageTv;
    this.middleButton = middleButton;
    this.rightButton = rightButton;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
  }

  /**
   * Inflates the layout with root as parent; attachToRoot decides whether the new tree is added to
   * root or only takes its layout parameters.
   */
  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree is not attached and the caller adds the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlertBinding>inflateInternal(inflater, R.layout.dialog_alert, null, false, component);
  }

  public static DialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for R.layout.dialog_alert on a view that already holds this layout, and
    // casts the result to this type.
    return (DialogAlertBinding)bind(component, view, R.layout.dialog_alert);
  }
}
