/*
 * Gives typed fields for the eleven views of activity_cancellation: two LinearLayout groups named
 * cancellationOne and cancellationTwo, two EditText inputs, a CheckBox, and TextViews and a
 * further LinearLayout. The inflate overloads create the layout, and the bind overloads wrap a
 * view that already exists. Each path resolves through ViewDataBinding using
 * R.layout.activity_cancellation, and the concrete subclass fills the fields once in the
 * constructor.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_cancellation. It exposes eleven views and holds no variables.
 */
public abstract class ActivityCancellationBinding extends ViewDataBinding {
  /**
   * The capitalized field name matches the id R.id.ImportantReminder that the subclass maps to
   * slot 3.
   */
  @NonNull
  public final TextView ImportantReminder;

  @NonNull
  public final LinearLayout btnAll;

  @NonNull
  public final TextView cancellNext;

  @NonNull
  public final TextView cancellNextTwo;

  @NonNull
  public final LinearLayout cancellationOne;

  @NonNull
  public final LinearLayout cancellationTwo;

  /**
   * identityNumber and nickTv are the two EditText fields. walletCheck is the CheckBox; the rest
   * are TextView or LinearLayout.
   */
  @NonNull
  public final EditText identityNumber;

  @NonNull
  public final EditText nickTv;

  @NonNull
  public final TextView tvAreacode;

  @NonNull
  public final TextView tvSendvercode;

  @NonNull
  public final CheckBox walletCheck;

  /**
   * The eleven view arguments come in field-name order; the subclass takes each from a slot of its
   * bindings array.
   */
  protected ActivityCancellationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ImportantReminder, LinearLayout btnAll, TextView cancellNext,
      TextView cancellNextTwo, LinearLayout cancellationOne, LinearLayout cancellationTwo,
      EditText identityNumber, EditText nickTv, TextView tvAreacode, TextView tvSendvercode,
      CheckBox walletCheck) {
    // The superclass gets the component, the root and the field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ImportantReminder = ImportantReminder;
    this.btnAll = btnAll;
    this.cancellNext = cancellNext;
    this.cancellNextTwo = cancellNextTwo;
    this.cancellationOne = cancellationOne;
    this.cancellationTwo = cancellationTwo;
    this.identityNumber = identityNumber;
    this.nickTv = nickTv;
    this.tvAreacode = tvAreacode;
    this.tvSendvercode = tvSendvercode;
    this.walletCheck = walletCheck;
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated view to root only when attachToRoot is true; otherwise root just
    // supplies layout params.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view comes back detached.
    return ViewDataBinding.<ActivityCancellationBinding>inflateInternal(inflater, R.layout.activity_cancellation, null, false, component);
  }

  public static ActivityCancellationBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cancellation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass builds the binding for this layout id, and the result is cast to this type.
    return (ActivityCancellationBinding)bind(component, view, R.layout.activity_cancellation);
  }
}
