/*
 * Wraps the floating room layout so callers get six typed child views plus the root without their
 * own findViewById calls. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID and stops at the first one it cannot find, throwing an
 * exception that names it. Every reference is final, so an instance stays tied to the one inflated
 * tree it was built from.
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

public final class LayoutRoomFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgActivityReceiveGift;

  @NonNull
  public final ImageView radioFloatingBg;

  @NonNull
  public final ImageView radioHeaderImg;

  /**
   * bind does not look this up like the other fields; it casts the root itself, so this is the
   * same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout roomRadioFloat;

  @NonNull
  public final TextView sendFloatGiftNumTv1;

  @NonNull
  public final ImageView sendFloatGiftRightIv;

  @NonNull
  public final TextView tvContent;

  private LayoutRoomFloatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgActivityReceiveGift, @NonNull ImageView radioFloatingBg,
      @NonNull ImageView radioHeaderImg, @NonNull ConstraintLayout roomRadioFloat,
      @NonNull TextView sendFloatGiftNumTv1, @NonNull ImageView sendFloatGiftRightIv,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.imgActivityReceiveGift = imgActivityReceiveGift;
    this.radioFloatingBg = radioFloatingBg;
    this.radioHeaderImg = radioHeaderImg;
    this.roomRadioFloat = roomRadioFloat;
    this.sendFloatGiftNumTv1 = sendFloatGiftNumTv1;
    this.sendFloatGiftRightIv = sendFloatGiftRightIv;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomFloatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached;
    // the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return the parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_room_float, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomFloatBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so after a break it still names the view that came back
    // null.
    int id;
    missingId: {
      id = R.id.img_activity_receive_gift;
      ImageView imgActivityReceiveGift = ViewBindings.findChildViewById(rootView, id);
      if (imgActivityReceiveGift == null) {
        break missingId;
      }

      id = R.id.radio_floating_bg;
      ImageView radioFloatingBg = ViewBindings.findChildViewById(rootView, id);
      if (radioFloatingBg == null) {
        break missingId;
      }

      id = R.id.radio_header_img;
      ImageView radioHeaderImg = ViewBindings.findChildViewById(rootView, id);
      if (radioHeaderImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException before the
      // remaining lookups run.
      ConstraintLayout roomRadioFloat = (ConstraintLayout) rootView;

      id = R.id.send_float_gift_num_tv_1;
      TextView sendFloatGiftNumTv1 = ViewBindings.findChildViewById(rootView, id);
      if (sendFloatGiftNumTv1 == null) {
        break missingId;
      }

      id = R.id.send_float_gift_right_iv;
      ImageView sendFloatGiftRightIv = ViewBindings.findChildViewById(rootView, id);
      if (sendFloatGiftRightIv == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new LayoutRoomFloatBinding((ConstraintLayout) rootView, imgActivityReceiveGift,
          radioFloatingBg, radioHeaderImg, roomRadioFloat, sendFloatGiftNumTv1, sendFloatGiftRightIv,
          tvContent);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form, so a
    // missing tv_content yields a message ending in :id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
