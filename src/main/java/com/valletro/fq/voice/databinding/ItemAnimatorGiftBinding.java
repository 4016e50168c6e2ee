/*
 * Binds an item_animator_gift layout: a LinearLayout root holding a ConstraintLayout named infoRl
 * plus an image and three text views. Callers obtain an instance from inflate or bind. Both paths
 * end in bind, which looks up each child by ID and either returns a complete holder or throws
 * naming the first absent ID.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemAnimatorGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animationNum;

  @NonNull
  public final ImageView giftIv;

  /**
   * Typed as ConstraintLayout, while the root itself is a LinearLayout; the two container types
   * must match the layout, or bind fails on a cast.
   */
  @NonNull
  public final ConstraintLayout infoRl;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final TextView receiveMsg;

  /**
   * Private, so only bind creates instances, and only after all five lookups succeed.
   */
  private ItemAnimatorGiftBinding(@NonNull LinearLayout rootView, @NonNull TextView animationNum,
      @NonNull ImageView giftIv, @NonNull ConstraintLayout infoRl, @NonNull TextView nickNameTv,
      @NonNull TextView receiveMsg) {
    this.rootView = rootView;
    this.animationNum = animationNum;
    this.giftIv = giftIv;
    this.infoRl = infoRl;
    this.nickNameTv = nickNameTv;
    this.receiveMsg = receiveMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnimatorGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnimatorGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off so the inflater returns the item root; the parent only provides layout
    // parameters for it.
    View root = inflater.inflate(R.layout.item_animator_gift, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnimatorGiftBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup leaves this block early, with id still holding that lookup's ID.
    missingId: {
      id = R.id.animation_num;
      TextView animationNum = ViewBindings.findChildViewById(rootView, id);
      if (animationNum == null) {
        break missingId;
      }

      // The IDs mix camel case, such as giftIv, with snake case, such as receive_msg; each R.id
      // name here must match the layout exactly or this line will not compile.
      id = R.id.giftIv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.infoRl;
      ConstraintLayout infoRl = ViewBindings.findChildViewById(rootView, id);
      if (infoRl == null) {
        break missingId;
      }

      id = R.id.nickNameTv;
      TextView nickNameTv = ViewBindings.findChildViewById(rootView, id);
      if (nickNameTv == null) {
        break missingId;
      }

      id = R.id.receive_msg;
      TextView receiveMsg = ViewBindings.findChildViewById(rootView, id);
      if (receiveMsg == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayout.
      return new ItemAnimatorGiftBinding((LinearLayout) rootView, animationNum, giftIv, infoRl,
          nickNameTv, receiveMsg);
    }
    // Example: if nickNameTv is missing, the fourth lookup breaks, and the message names that ID
    // even if receive_msg is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
