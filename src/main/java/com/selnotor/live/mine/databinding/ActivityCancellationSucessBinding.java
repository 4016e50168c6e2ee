/*
 * Exposes the one view of activity_cancellation_sucess, a TextView named tvNext. The inflate
 * overloads create the layout and the bind overloads wrap an existing view, both through
 * ViewDataBinding with this layout id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;

/**
 * Base binding for R.layout.activity_cancellation_sucess. It exposes one view and holds no
 * variables.
 */
public abstract class ActivityCancellationSucessBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNext;

  protected ActivityCancellationSucessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvNext) {
    // The superclass stores the component and the root before tvNext is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityCancellationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, and adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityCancellationSucessBinding>inflateInternal(inflater, R.layout.activity_cancellation_sucess, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancellationSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancellationSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached.
    return ViewDataBinding.<ActivityCancellationSucessBinding>inflateInternal(inflater, R.layout.activity_cancellation_sucess, null, false, component);
  }

  public static ActivityCancellationSucessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_cancellation_sucess.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCancellationSucessBinding bind(@NonNull View view, @Nullable Object component) {
    // The ViewDataBinding that the superclass builds for this layout id is cast to this type.
    return (ActivityCancellationSucessBinding)bind(component, view, R.layout.activity_cancellation_sucess);
  }
}
