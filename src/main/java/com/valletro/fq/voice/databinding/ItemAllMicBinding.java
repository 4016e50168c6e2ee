/*
 * Binds one item_all_mic layout to typed fields: a ConstraintLayout root and six TextViews, so
 * callers can fill the views without repeated lookups. Inflation and direct binding both end in
 * bind. bind resolves each child in turn and fails fast with a NullPointerException naming the
 * first ID it could not find.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemAllMicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allMicContent;

  @NonNull
  public final TextView allMicGive;

  @NonNull
  public final TextView allMicUser;

  @NonNull
  public final TextView operationMode;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView sendUserNme;

  /**
   * Private, so instances exist only after bind has confirmed that all six views are present.
   */
  private ItemAllMicBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allMicContent,
      @NonNull TextView allMicGive, @NonNull TextView allMicUser, @NonNull TextView operationMode,
      @NonNull TextView operationTime, @NonNull TextView sendUserNme) {
    this.rootView = rootView;
    this.allMicContent = allMicContent;
    this.allMicGive = allMicGive;
    this.allMicUser = allMicUser;
    this.operationMode = operationMode;
    this.operationTime = operationTime;
    this.sendUserNme = sendUserNme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attachment; the root gets no container layout
   * parameters.
   */
  @NonNull
  public static ItemAllMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root while attachment stays off, so the
    // inflater returns the item root itself rather than the parent.
    View root = inflater.inflate(R.layout.item_all_mic, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMicBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps past the return to the error path, and id keeps the value of the
    // lookup that failed.
    missingId: {
      id = R.id.all_mic_content;
      TextView allMicContent = ViewBindings.findChildViewById(rootView, id);
      if (allMicContent == null) {
        break missingId;
      }

      id = R.id.all_mic_give;
      TextView allMicGive = ViewBindings.findChildViewById(rootView, id);
      if (allMicGive == null) {
        break missingId;
      }

      id = R.id.all_mic_user;
      TextView allMicUser = ViewBindings.findChildViewById(rootView, id);
      if (allMicUser == null) {
        break missingId;
      }

      id = R.id.operation_mode;
      TextView operationMode = ViewBindings.findChildViewById(rootView, id);
      if (operationMode == null) {
        break missingId;
      }

      id = R.id.operation_time;
      TextView operationTime = ViewBindings.findChildViewById(rootView, id);
      if (operationTime == null) {
        break missingId;
      }

      id = R.id.send_user_nme;
      TextView sendUserNme = ViewBindings.findChildViewById(rootView, id);
      if (sendUserNme == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ItemAllMicBinding((ConstraintLayout) rootView, allMicContent, allMicGive,
          allMicUser, operationMode, operationTime, sendUserNme);
    }
    // Example: a layout lacking operation_time passes the first four lookups, breaks at the fifth,
    // and the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
