/*
 * Finds and holds the child views of the item_home_room_party layout, whose root is a
 * ConstraintLayout, so callers reach each child by field instead of looking it up. inflate creates
 * the layout and then calls bind, which checks that all eight required children exist before
 * building the object. A missing child ends bind with a NullPointerException that names the
 * missing id, so a layout change that drops a view fails at bind time rather than at a later use
 * of a null field.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;

public final class ItemHomeRoomPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView roomActivityImage;

  @NonNull
  public final TextView roomHotValue;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final CardView roomIvLayout;

  @NonNull
  public final ImageView roomLock;

  /**
   * Typed as plain View, so any view class may carry the shadow id.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView tag;

  private ItemHomeRoomPartyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView roomActivityImage, @NonNull TextView roomHotValue,
      @NonNull ImageView roomIv, @NonNull CardView roomIvLayout, @NonNull ImageView roomLock,
      @NonNull View shadow, @NonNull ImageView tag) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.roomActivityImage = roomActivityImage;
    this.roomHotValue = roomHotValue;
    this.roomIv = roomIv;
    this.roomIvLayout = roomIvLayout;
    this.roomLock = roomLock;
    this.shadow = shadow;
    this.tag = tag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeRoomPartyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a parent's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRoomPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but never attaches here, so the parent only supplies layout
    // parameters; attaching happens in the step below.
    View root = inflater.inflate(R.layout.item_home_room_party, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRoomPartyBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first child that is missing, so only that one
    // id is reported even if several are missing.
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.room_activity_image;
      ImageView roomActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (roomActivityImage == null) {
        break missingId;
      }

      id = R.id.room_hot_value;
      TextView roomHotValue = ViewBindings.findChildViewById(rootView, id);
      if (roomHotValue == null) {
        break missingId;
      }

      // Example: if room_iv is missing, id now holds R.id.room_iv, the break skips the rest, and
      // the message names that resource.
      id = R.id.room_iv;
      ImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.room_iv_layout;
      CardView roomIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomIvLayout == null) {
        break missingId;
      }

      id = R.id.room_lock;
      ImageView roomLock = ViewBindings.findChildViewById(rootView, id);
      if (roomLock == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHomeRoomPartyBinding((ConstraintLayout) rootView, nameTv, roomActivityImage,
          roomHotValue, roomIv, roomIvLayout, roomLock, shadow, tag);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
