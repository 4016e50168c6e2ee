/*
 * Binds the top-left room header layout: a constraint Group, five text views and one image view
 * under a ConstraintLayout root. inflate creates the tree and delegates to bind. bind resolves
 * each child in a fixed order and hands all of them to the private constructor. The first ID that
 * is not found ends the lookups, and its name goes into the thrown exception.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class LayoutRoomLeftTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Group is a ConstraintLayout helper, so changing its visibility applies to every view it
   * references in the layout, not to a view of its own.
   */
  @NonNull
  public final Group allMicGroup;

  @NonNull
  public final TextView allMicNumber;

  @NonNull
  public final TextView giftAllMic;

  @NonNull
  public final TextView playTv;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final ImageView roomLockIv;

  @NonNull
  public final TextView roomNameTv;

  private LayoutRoomLeftTopBinding(@NonNull ConstraintLayout rootView, @NonNull Group allMicGroup,
      @NonNull TextView allMicNumber, @NonNull TextView giftAllMic, @NonNull TextView playTv,
      @NonNull TextView roomIdTv, @NonNull ImageView roomLockIv, @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.allMicGroup = allMicGroup;
    this.allMicNumber = allMicNumber;
    this.giftAllMic = giftAllMic;
    this.playTv = playTv;
    this.roomIdTv = roomIdTv;
    this.roomLockIv = roomLockIv;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomLeftTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomLeftTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, if asked for, happens in the next
    // step so that the returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.layout_room_left_top, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomLeftTopBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the error below names the exact view that was missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are missing, only the first one checked
      // here, starting with all_mic_group, is reported.
      id = R.id.all_mic_group;
      Group allMicGroup = ViewBindings.findChildViewById(rootView, id);
      if (allMicGroup == null) {
        break missingId;
      }

      id = R.id.all_mic_number;
      TextView allMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (allMicNumber == null) {
        break missingId;
      }

      id = R.id.gift_all_mic;
      TextView giftAllMic = ViewBindings.findChildViewById(rootView, id);
      if (giftAllMic == null) {
        break missingId;
      }

      id = R.id.play_tv;
      TextView playTv = ViewBindings.findChildViewById(rootView, id);
      if (playTv == null) {
        break missingId;
      }

      id = R.id.room_id_tv;
      TextView roomIdTv = ViewBindings.findChildViewById(rootView, id);
      if (roomIdTv == null) {
        break missingId;
      }

      id = R.id.room_lock_iv;
      ImageView roomLockIv = ViewBindings.findChildViewById(rootView, id);
      if (roomLockIv == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here even
      // though every child was found.
      return new LayoutRoomLeftTopBinding((ConstraintLayout) rootView, allMicGroup, allMicNumber,
          giftAllMic, playTv, roomIdTv, roomLockIv, roomNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown instead of returning a partial binding, so every public field
    // of a returned instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
