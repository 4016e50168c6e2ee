/*
 * Holds the three views of activity_edit: an EditText, a TextView named lengthTv and a
 * TitleToolbar. The inflate overloads create the layout from its resource, and the bind overloads
 * wrap an existing view. Both go through ViewDataBinding with this layout id, which builds the
 * concrete subclass and fills the fields once.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Base binding for R.layout.activity_edit. It exposes three views and holds no variables.
 */
public abstract class ActivityEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView lengthTv;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * The view arguments come in field-name order and are stored unchanged.
   */
  protected ActivityEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView lengthTv, TitleToolbar titleBar) {
    // The superclass records the component, the root and the observed-field count before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.lengthTv = lengthTv;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_edit under root, attaching to it only when attachToRoot is true.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root view is detached until the caller adds it.
    return ViewDataBinding.<ActivityEditBinding>inflateInternal(inflater, R.layout.activity_edit, null, false, component);
  }

  public static ActivityEditBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_edit.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the ViewDataBinding that the superclass builds for this layout id.
    return (ActivityEditBinding)bind(component, view, R.layout.activity_edit);
  }
}
