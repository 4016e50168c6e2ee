/*
 * Holds the four child views of an item_all_mic_gift layout, an avatar ImageView and three
 * TextViews, under a ConstraintLayout root. Callers get an instance from inflate or bind. bind
 * checks avatar_img, give_user, user_id and user_name in that order, then either returns a fully
 * populated holder or throws.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemAllMicGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView giveUser;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  /**
   * Every argument comes from bind's successful lookups, so no field is ever null.
   */
  private ItemAllMicGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatarImg,
      @NonNull TextView giveUser, @NonNull TextView userId, @NonNull TextView userName) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.giveUser = giveUser;
    this.userId = userId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllMicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllMicGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item root itself; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_all_mic_gift, parent, false);
    // Passing true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllMicGiftBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block and carries its ID to the message below.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = ViewBindings.findChildViewById(rootView, id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.give_user;
      TextView giveUser = ViewBindings.findChildViewById(rootView, id);
      if (giveUser == null) {
        break missingId;
      }

      id = R.id.user_id;
      TextView userId = ViewBindings.findChildViewById(rootView, id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise ClassCastException.
      return new ItemAllMicGiftBinding((ConstraintLayout) rootView, avatarImg, giveUser, userId,
          userName);
    }
    // For example, with user_id missing, the checks stop at the third lookup, and the message
    // names user_id even if user_name is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
