/*
 * Declares the abstract data-binding type for the dialog_add_all_mic layout and exposes its
 * fifteen id-bearing views as final fields. These include edit fields for anchor id, user id and
 * number, a time text view, search icons, commit, delete and close controls, and their container
 * rows. Subclasses supply the views through the protected constructor, which forwards the binding
 * component, the root and the observable field count to ViewDataBinding. Every static inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with this layout's resource id.
 * The overloads without a component fill in DataBindingUtil's default component.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;

public abstract class DialogAddAllMicBinding extends ViewDataBinding {
  @NonNull
  public final View allMicBg;

  @NonNull
  public final LinearLayout anchorLayout;

  @NonNull
  public final TextView commitBtn;

  @NonNull
  public final TextView deleteBtn;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText editAnchorId;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final TextView editTime;

  @NonNull
  public final EditText editUserId;

  @NonNull
  public final LinearLayout numberLayout;

  @NonNull
  public final ImageView searchAnchor;

  @NonNull
  public final ImageView searchUser;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final ImageView tvAddAllMic;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Views are assigned by position. Several parameters share a type (four ImageViews, four
   * LinearLayouts, three EditTexts), so a caller that swaps two of them still compiles but binds
   * the wrong view.
   */
  protected DialogAddAllMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View allMicBg, LinearLayout anchorLayout, TextView commitBtn, TextView deleteBtn,
      ImageView dialogClose, EditText editAnchorId, EditText editNumber, TextView editTime,
      EditText editUserId, LinearLayout numberLayout, ImageView searchAnchor, ImageView searchUser,
      LinearLayout timeLayout, ImageView tvAddAllMic, LinearLayout userLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allMicBg = allMicBg;
    this.anchorLayout = anchorLayout;
    this.commitBtn = commitBtn;
    this.deleteBtn = deleteBtn;
    this.dialogClose = dialogClose;
    this.editAnchorId = editAnchorId;
    this.editNumber = editNumber;
    this.editTime = editTime;
    this.editUserId = editUserId;
    this.numberLayout = numberLayout;
    this.searchAnchor = searchAnchor;
    this.searchUser = searchUser;
    this.timeLayout = timeLayout;
    this.tvAddAllMic = tvAddAllMic;
    this.userLayout = userLayout;
  }

  @NonNull
  public static DialogAddAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component so callers need not pass one; the deprecated four-argument
    // form does the work.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, attaching it to
    // parent only when attachToParent is true.
    return ViewDataBinding.<DialogAddAllMicBinding>inflateInternal(inflater, R.layout.dialog_add_all_mic, parent, attachToParent, component);
  }

  @NonNull
  public static DialogAddAllMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the root gets no layout params from a container.
    return ViewDataBinding.<DialogAddAllMicBinding>inflateInternal(inflater, R.layout.dialog_add_all_mic, null, false, component);
  }

  public static DialogAddAllMicBinding bind(@NonNull View view) {
    // Delegates to the deprecated form with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddAllMicBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, so the view must be the root of a
    // dialog_add_all_mic layout.
    return (DialogAddAllMicBinding)bind(component, view, R.layout.dialog_add_all_mic);
  }
}
