/*
 * Abstract data-binding base for the text-input dialog layout. It keeps four final view references
 * that a subclass constructor sets once. Every static factory ends in inflateInternal or the
 * library bind with R.layout.dialog_input_text. The shorter inflate and bind overloads fill in
 * DataBindingUtil's default component and then delegate to the deprecated overloads that take a
 * component explicitly.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selnotor.live.stub.edit.SelectionEditText;
import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_input_text. It exposes four views and holds no variables.
 */
public abstract class DialogInputTextBinding extends ViewDataBinding {
  @NonNull
  public final SelectionEditText inputEdit;

  @NonNull
  public final RecyclerView onlineRl;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView submitTv;

  protected DialogInputTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SelectionEditText inputEdit, RecyclerView onlineRl, RelativeLayout rootView,
      TextView submitTv) {
    // The base class receives the root and the local field count; this class only stores the
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEdit = inputEdit;
    this.onlineRl = onlineRl;
    this.rootView = rootView;
    this.submitTv = submitTv;
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The caller's parent and attach flag pass through unchanged. The parent supplies layout
    // params and, when the flag is true, becomes the parent of the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater) {
    // This ends in inflateInternal with a null parent and false, so the returned root is detached
    // and the caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogInputTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogInputTextBinding>inflateInternal(inflater, R.layout.dialog_input_text, null, false, component);
  }

  public static DialogInputTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogInputTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view, and its result is cast
    // to this class.
    return (DialogInputTextBinding)bind(component, view, R.layout.dialog_input_text);
  }
}
