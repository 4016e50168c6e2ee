/*
 * Declares the data-binding holder for the item_emoji_but layout, exposing a TextView and a plain
 * View. The class is abstract, and the inflate and bind overloads hand creation to the
 * data-binding library, which supplies the concrete instance. The overloads without a component
 * pass the default component from DataBindingUtil.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class ItemEmojiButBinding extends ViewDataBinding {
  @NonNull
  public final TextView ivBut;

  @NonNull
  public final View line;

  /**
   * Receives views the library has already found, and passes the binding component, root and local
   * field count to ViewDataBinding.
   */
  protected ItemEmojiButBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView ivBut, View line) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBut = ivBut;
    this.line = line;
  }

  @NonNull
  public static ItemEmojiButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards to the component overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The library inflates the layout and builds the concrete binding; parent and attachToParent
    // follow the usual LayoutInflater meaning.
    return ViewDataBinding.<ItemEmojiButBinding>inflateInternal(inflater, R.layout.item_emoji_but, parent, attachToParent, component);
  }

  @NonNull
  public static ItemEmojiButBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemEmojiButBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemEmojiButBinding>inflateInternal(inflater, R.layout.item_emoji_but, null, false, component);
  }

  /**
   * Binds an existing view using the default component.
   */
  public static ItemEmojiButBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEmojiButBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind maps the layout ID to the matching implementation and casts the result.
    return (ItemEmojiButBinding)bind(component, view, R.layout.item_emoji_but);
  }
}
