/*
 * Gives typed access to six views of the dialog_all_mic_gift layout under a ConstraintLayout root:
 * a RecyclerView, a background View, a text view, an avatar image, a close image and an edit text.
 * Both inflate overloads go through bind. bind checks the required views one at a time in a fixed
 * order and throws at the first one absent, so it never returns a partly built binding.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class DialogAllMicGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accompanyUserRv;

  @NonNull
  public final View allMicBg;

  @NonNull
  public final TextView allMicTv;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final EditText editAllMic;

  private DialogAllMicGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accompanyUserRv, @NonNull View allMicBg, @NonNull TextView allMicTv,
      @NonNull ImageView avatarImg, @NonNull ImageView dialogClose, @NonNull EditText editAllMic) {
    this.rootView = rootView;
    this.accompanyUserRv = accompanyUserRv;
    this.allMicBg = allMicBg;
    this.allMicTv = allMicTv;
    this.avatarImg = avatarImg;
    this.dialogClose = dialogClose;
    this.editAllMic = editAllMic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAllMicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAllMicGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it without being attached. When
    // attachToParent is true, the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_all_mic_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAllMicGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if avatar_img is absent the block breaks with id
    // still set to avatar_img, and the dialog_close and edit_all_mic lookups are skipped.
    missingId: {
      id = R.id.accompany_user_rv;
      RecyclerView accompanyUserRv = ViewBindings.findChildViewById(rootView, id);
      if (accompanyUserRv == null) {
        break missingId;
      }

      id = R.id.all_mic_bg;
      // Typed as a plain View, so a view of any class with this id is accepted.
      View allMicBg = ViewBindings.findChildViewById(rootView, id);
      if (allMicBg == null) {
        break missingId;
      }

      id = R.id.all_mic_tv;
      // For the typed fields, a view of another class under the same id throws ClassCastException
      // on assignment instead of breaking out of the block.
      TextView allMicTv = ViewBindings.findChildViewById(rootView, id);
      if (allMicTv == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.dialog_close;
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.edit_all_mic;
      EditText editAllMic = ViewBindings.findChildViewById(rootView, id);
      if (editAllMic == null) {
        break missingId;
      }

      // Reached only after all six lookups returned non-null.
      return new DialogAllMicGiftBinding((ConstraintLayout) rootView, accompanyUserRv, allMicBg,
          allMicTv, avatarImg, dialogClose, editAllMic);
    }
    // Gets the resource name of the id left in id for the message; a missing view surfaces as
    // NullPointerException, never as a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
