/*
 * Wraps the banner_room_image layout: a ConstraintLayout root holding one ImageView, bannerRoom.
 * Both inflate overloads lead into bind, which requires that image view and throws
 * NullPointerException naming its id when the view is absent.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class BannerRoomImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bannerRoom;

  private BannerRoomImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bannerRoom) {
    this.rootView = rootView;
    this.bannerRoom = bannerRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRoomImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRoomImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. When attachToParent is true the view is added
    // below, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_room_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRoomImageBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path is reached only when banner_room is missing, and id
    // then holds that id for the message.
    missingId: {
      id = R.id.banner_room;
      ImageView bannerRoom = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoom == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new BannerRoomImageBinding((ConstraintLayout) rootView, bannerRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
