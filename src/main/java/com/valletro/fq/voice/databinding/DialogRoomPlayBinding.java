/*
 * Declares the view fields and the playIntro variable shared by bindings of
 * R.layout.dialog_room_play, and offers static ways to inflate or bind that layout. The inflate
 * and bind overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 * They then forward to the deprecated overloads, which call inflateInternal or the base bind with
 * this layout id. DialogRoomPlayBindingImpl supplies setPlayIntro, which stores the value and
 * marks it dirty for the next binding pass.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

/**
 * Base binding for R.layout.dialog_room_play. It exposes three views and holds the playIntro
 * variable.
 */
public abstract class DialogRoomPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView introTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected String mPlayIntro;

  /**
   * _localFieldCount is the number of observable fields the binding watches, and the subclass
   * passes 0.
   */
  protected DialogRoomPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, TextView introTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.introTv = introTv;
    this.titleTv = titleTv;
  }

  /**
   * An implementation must store the value and schedule a rebind. Null is accepted and ends up as
   * empty text in the intro view.
   */
  public abstract void setPlayIntro(@Nullable String playIntro);

  @Nullable
  public String getPlayIntro() {
    return mPlayIntro;
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This uses the default component set through DataBindingUtil, which may be null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; the cast to this
    // type holds because the layout id is fixed to dialog_room_play.
    return ViewDataBinding.<DialogRoomPlayBinding>inflateInternal(inflater, R.layout.dialog_room_play, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRoomPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DialogRoomPlayBinding>inflateInternal(inflater, R.layout.dialog_room_play, null, false, component);
  }

  public static DialogRoomPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_room_play layout for the returned binding to be of
    // this type.
    return (DialogRoomPlayBinding)bind(component, view, R.layout.dialog_room_play);
  }
}
