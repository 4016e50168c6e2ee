/*
 * Turns an item_all_mic_operation layout into typed references to its six TextViews under a
 * ConstraintLayout root. Both inflate overloads create the view and delegate to bind. bind walks
 * the IDs in a fixed order, all_mic_content, all_mic_operation, operation_mode, operation_time,
 * operation_user and send_user_nme, and returns a holder only when every one resolves. A missing
 * ID ends the walk with a NullPointerException that carries its resource name.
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

public final class ItemAllMicOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allMicContent;

  @NonNull
  public final TextView allMicOperation;

  @NonNull
  public final TextView operationMode;

  @NonNull
  public final TextView operationTime;

  @NonNull
  public final TextView operationUser;

  @NonNull
  public final TextView sendUserNme;

  /**
   * Private constructor; bind is the only caller, and it passes views it has already null-checked.
   */
  private ItemAllMicOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allMicContent, @NonNull TextView allMicOperation,
      @NonNull TextView operationMode, @NonNull TextView operationTime,
      @NonNull TextView operationUser, @NonNull TextView sendUserNme) {
    this.rootView = rootView;
    this.allMicContent = allMicContent;
    this.allMicOperation = allMicOperation;
    this.operationMode = operationMode;
    this.operationTime = operationTime;
    this.operationUser = operationUser;
    this.sendUserNme = sendUserNme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller places the root itself.
   */
  @NonNull
  public static ItemAllMicOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMicOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the item root, while the parent still
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.item_all_mic_operation, parent, false);
    // The flag being true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMicOperationBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out of this labelled block, skipping the return and leaving id set
    // to the failing lookup.
    missingId: {
      id = R.id.all_mic_content;
      TextView allMicContent = ViewBindings.findChildViewById(rootView, id);
      if (allMicContent == null) {
        break missingId;
      }

      id = R.id.all_mic_operation;
      TextView allMicOperation = ViewBindings.findChildViewById(rootView, id);
      if (allMicOperation == null) {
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

      id = R.id.operation_user;
      TextView operationUser = ViewBindings.findChildViewById(rootView, id);
      if (operationUser == null) {
        break missingId;
      }

      id = R.id.send_user_nme;
      TextView sendUserNme = ViewBindings.findChildViewById(rootView, id);
      if (sendUserNme == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemAllMicOperationBinding((ConstraintLayout) rootView, allMicContent,
          allMicOperation, operationMode, operationTime, operationUser, sendUserNme);
    }
    // Example: if operation_user is absent but all earlier IDs resolve, the walk breaks at the
    // fifth lookup and the message names operation_user. send_user_nme is never checked in that
    // case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
