/*
 * Binds item_home_recommend_room, whose ConstraintLayout root holds eight required children:
 * TextViews, ImageViews, a CardView and a plain View. Either inflate overload builds the tree and
 * calls bind. bind resolves the eight ids in a fixed order and constructs the binding only when
 * every lookup succeeds; otherwise it throws, naming the first absent id.
 */
package com.valletro.fq.voice.databinding;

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

import com.valletro.fq.voice.R;

public final class ItemHomeRecommendRoomBinding implements ViewBinding {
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
   * Typed as a plain View, so a view of any class with the shadow id satisfies the lookup.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ImageView tag;

  private ItemHomeRecommendRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTv, @NonNull ImageView roomActivityImage,
      @NonNull TextView roomHotValue, @NonNull ImageView roomIv, @NonNull CardView roomIvLayout,
      @NonNull ImageView roomLock, @NonNull View shadow, @NonNull ImageView tag) {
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
  public static ItemHomeRecommendRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeRecommendRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own root view, which is what bind must
    // receive. addView below then attaches it when asked.
    View root = inflater.inflate(R.layout.item_home_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeRecommendRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported. With both room_iv and tag missing, the
    // break happens at room_iv, so the message names room_iv.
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

      id = R.id.room_iv;
      ImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.room_iv_layout;
      // The generic findChildViewById takes CardView from the variable type. A view of another
      // class under this id therefore raises ClassCastException rather than the missing-view
      // exception.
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

      // The root cast requires the layout root to be a ConstraintLayout. The eight found views are
      // passed in the constructor's parameter order.
      return new ItemHomeRecommendRoomBinding((ConstraintLayout) rootView, nameTv,
          roomActivityImage, roomHotValue, roomIv, roomIvLayout, roomLock, shadow, tag);
    }
    // getResourceName can itself throw Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
