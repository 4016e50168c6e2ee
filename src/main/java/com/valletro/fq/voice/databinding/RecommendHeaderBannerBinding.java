/*
 * Binds the recommendation header: a title TextView, a Banner widget and an included room item
 * under a ConstraintLayout root. inflate builds the tree and passes it to bind. bind resolves the
 * title and banner directly, then finds the included item's root and wraps it in its own
 * ItemRecommendRoomBinding. As a result, the included item's children are reached through
 * recommendRoom rather than through this class.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;
import com.youth.banner.Banner;

public final class RecommendHeaderBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemRoomTitle;

  @NonNull
  public final Banner recommendBanner;

  /**
   * A nested binding for the included room item, not a View; its views hang off this object.
   */
  @NonNull
  public final ItemRecommendRoomBinding recommendRoom;

  private RecommendHeaderBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemRoomTitle, @NonNull Banner recommendBanner,
      @NonNull ItemRecommendRoomBinding recommendRoom) {
    this.rootView = rootView;
    this.itemRoomTitle = itemRoomTitle;
    this.recommendBanner = recommendBanner;
    this.recommendRoom = recommendRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendHeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the layout root whatever attachToParent is.
    View root = inflater.inflate(R.layout.recommend_header_banner, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHeaderBannerBinding bind(@NonNull View rootView) {
    // Holds the ID under lookup so the exception can report which one was missing.
    int id;
    missingId: {
      id = R.id.item_room_title;
      TextView itemRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomTitle == null) {
        break missingId;
      }

      id = R.id.recommend_banner;
      Banner recommendBanner = ViewBindings.findChildViewById(rootView, id);
      if (recommendBanner == null) {
        break missingId;
      }

      id = R.id.recommend_room;
      // Fetched as a plain View, since the included layout's root type is handled by
      // ItemRecommendRoomBinding.bind.
      View recommendRoom = ViewBindings.findChildViewById(rootView, id);
      if (recommendRoom == null) {
        break missingId;
      }
      // Delegates the included item's children to its own bind, which does its own ID lookups on
      // this subtree.
      ItemRecommendRoomBinding binding_recommendRoom = ItemRecommendRoomBinding.bind(recommendRoom);

      // The outer root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new RecommendHeaderBannerBinding((ConstraintLayout) rootView, itemRoomTitle,
          recommendBanner, binding_recommendRoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
