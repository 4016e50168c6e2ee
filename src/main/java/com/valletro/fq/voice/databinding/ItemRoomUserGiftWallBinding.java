/*
 * Binds item_room_user_gift_wall, a layout made of a single ImageView. The root and giftImg are
 * the same view object, so the binding performs no child lookup.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletro.fq.voice.R;

public final class ItemRoomUserGiftWallBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView giftImg;

  private ItemRoomUserGiftWallBinding(@NonNull ImageView rootView, @NonNull ImageView giftImg) {
    this.rootView = rootView;
    this.giftImg = giftImg;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserGiftWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_room_user_gift_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserGiftWallBinding bind(@NonNull View rootView) {
    // Throws with the parameter name when a null view reaches bind at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the gift image, and the cast fails if the root is not an ImageView.
    ImageView giftImg = (ImageView) rootView;

    return new ItemRoomUserGiftWallBinding((ImageView) rootView, giftImg);
  }
}
