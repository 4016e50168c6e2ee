/*
 * Binds one normal text line of the room screen: two PicAndTextView children, for the user and the
 * message, inside a LinearLayout root. inflate builds the tree and calls bind. bind resolves
 * message_text and then user_text, and either returns a complete binding or throws for the first
 * missing ID.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.core.view.PicAndTextView;
import com.valletro.fq.voice.R;

public final class RoomScreenNormalTextBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings, getRoot here returns a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PicAndTextView messageText;

  @NonNull
  public final PicAndTextView userText;

  private RoomScreenNormalTextBinding(@NonNull LinearLayout rootView,
      @NonNull PicAndTextView messageText, @NonNull PicAndTextView userText) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.userText = userText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomScreenNormalTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller attaches it, for example to a list row container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomScreenNormalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the LinearLayout root.
    View root = inflater.inflate(R.layout.room_screen_normal_text, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomScreenNormalTextBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up for the error message.
    int id;
    missingId: {
      id = R.id.message_text;
      // The generic lookup casts to PicAndTextView, so a view of another type under this ID throws
      // ClassCastException here.
      PicAndTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.user_text;
      PicAndTextView userText = ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws if the layout root is any other type.
      return new RoomScreenNormalTextBinding((LinearLayout) rootView, messageText, userText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing view ends the bind here, so messageText and userText are never null on a
    // returned binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
