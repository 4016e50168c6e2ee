/*
 * Gives typed access to the two TextViews of R.layout.dialog_room_up_music and the usual ways to
 * obtain the binding. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. Those call inflateInternal or
 * the base bind with this layout id. No variables are declared, so the binding only carries view
 * references.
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

/**
 * Base binding for R.layout.dialog_room_up_music. It exposes two views and holds no variables.
 */
public abstract class DialogRoomUpMusicBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView contentTv;

  /**
   * The subclass passes 0 local fields and the two views it has already located by id.
   */
  protected DialogRoomUpMusicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.contentTv = contentTv;
  }

  @NonNull
  public static DialogRoomUpMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This forwards with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUpMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new root is added to root, and the binding is returned
    // either way.
    return ViewDataBinding.<DialogRoomUpMusicBinding>inflateInternal(inflater, R.layout.dialog_room_up_music, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomUpMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomUpMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must attach the root.
    return ViewDataBinding.<DialogRoomUpMusicBinding>inflateInternal(inflater, R.layout.dialog_room_up_music, null, false, component);
  }

  public static DialogRoomUpMusicBinding bind(@NonNull View view) {
    // Returns the binding for an existing root view of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomUpMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_room_up_music.
    return (DialogRoomUpMusicBinding)bind(component, view, R.layout.dialog_room_up_music);
  }
}
