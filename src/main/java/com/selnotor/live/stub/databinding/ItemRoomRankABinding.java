/*
 * Holds the five child views of the item_room_rank_a layout, whose root is a ConstraintLayout: two
 * images and three text views. inflate creates the layout from R.layout.item_room_rank_a and
 * passes its root to bind, which looks up each child in a fixed order. If every lookup succeeds
 * bind builds the object; the first one that fails ends bind with a NullPointerException naming
 * that id.
 */
package com.selnotor.live.stub.databinding;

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

import com.selnotor.live.stub.R;

public final class ItemRoomRankABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite its name this field is an ImageView, matching the view type the lookup expects.
   */
  @NonNull
  public final ImageView levelTv;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankNickTv;

  @NonNull
  public final TextView rankTv;

  private ItemRoomRankABinding(@NonNull ConstraintLayout rootView, @NonNull ImageView levelTv,
      @NonNull TextView numberTv, @NonNull ImageView rankIv, @NonNull TextView rankNickTv,
      @NonNull TextView rankTv) {
    this.rootView = rootView;
    this.levelTv = levelTv;
    this.numberTv = numberTv;
    this.rankIv = rankIv;
    this.rankNickTv = rankNickTv;
    this.rankTv = rankTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root passed to bind, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemRoomRankABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRankABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout parameters; attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_room_rank_a, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRankABinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // The first missing child stops the block, so at most one id is ever reported.
    missingId: {
      id = R.id.level_tv;
      ImageView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      // Example: with level_tv, number_tv and rank_iv present but rank_nick_tv missing, id holds
      // R.id.rank_nick_tv when the break jumps out, and the message names it.
      id = R.id.rank_nick_tv;
      TextView rankNickTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNickTv == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root and throws ClassCastException for any other type.
      return new ItemRoomRankABinding((ConstraintLayout) rootView, levelTv, numberTv, rankIv,
          rankNickTv, rankTv);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
