/*
 * Binds the right-hand ranking panel of the room screen: nine child views under a ConstraintLayout
 * root. inflate builds the tree and forwards it to bind. bind fetches each child by ID in a fixed
 * sequence and either builds a complete binding or throws for the first ID it cannot find. The
 * field order, the constructor parameter order and the lookup order all follow the same sequence,
 * so a new view has to be added consistently in all three.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class LayoutRoomRightRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView callFans;

  @NonNull
  public final ImageView icCallFans;

  @NonNull
  public final ImageView imgRoomClose;

  /**
   * A LinearLayout container; callFans and icCallFans are separate fields, so callers can reach
   * them without going through this container.
   */
  @NonNull
  public final LinearLayout llCallFans;

  @NonNull
  public final ImageView onlineArrow;

  /**
   * Typed as RelativeLayout, so the layout must declare rank_user as a RelativeLayout or a
   * subclass of it.
   */
  @NonNull
  public final RelativeLayout rankUser;

  @NonNull
  public final ImageView rankingOneBg;

  @NonNull
  public final ImageView rankingThreeBg;

  @NonNull
  public final ImageView rankingTwoBg;

  /**
   * Parameter order matches the field declarations; the ranking images come in one, three, two
   * order here as well.
   */
  private LayoutRoomRightRankBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView callFans, @NonNull ImageView icCallFans, @NonNull ImageView imgRoomClose,
      @NonNull LinearLayout llCallFans, @NonNull ImageView onlineArrow,
      @NonNull RelativeLayout rankUser, @NonNull ImageView rankingOneBg,
      @NonNull ImageView rankingThreeBg, @NonNull ImageView rankingTwoBg) {
    this.rootView = rootView;
    this.callFans = callFans;
    this.icCallFans = icCallFans;
    this.imgRoomClose = imgRoomClose;
    this.llCallFans = llCallFans;
    this.onlineArrow = onlineArrow;
    this.rankUser = rankUser;
    this.rankingOneBg = rankingOneBg;
    this.rankingThreeBg = rankingThreeBg;
    this.rankingTwoBg = rankingTwoBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomRightRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params; the caller attaches getRoot() where
    // it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomRightRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_room_right_rank, parent, false);
    // This addView call requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomRightRankBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can name the failing view.
    int id;
    missingId: {
      id = R.id.call_fans;
      // findChildViewById is generic, so a view whose type does not match the declared field type
      // throws ClassCastException at this assignment instead of returning null.
      TextView callFans = ViewBindings.findChildViewById(rootView, id);
      if (callFans == null) {
        break missingId;
      }

      id = R.id.ic_call_fans;
      ImageView icCallFans = ViewBindings.findChildViewById(rootView, id);
      if (icCallFans == null) {
        break missingId;
      }

      id = R.id.img_room_close;
      ImageView imgRoomClose = ViewBindings.findChildViewById(rootView, id);
      if (imgRoomClose == null) {
        break missingId;
      }

      id = R.id.ll_call_fans;
      LinearLayout llCallFans = ViewBindings.findChildViewById(rootView, id);
      if (llCallFans == null) {
        break missingId;
      }

      id = R.id.online_arrow;
      ImageView onlineArrow = ViewBindings.findChildViewById(rootView, id);
      if (onlineArrow == null) {
        break missingId;
      }

      id = R.id.rank_user;
      RelativeLayout rankUser = ViewBindings.findChildViewById(rootView, id);
      if (rankUser == null) {
        break missingId;
      }

      id = R.id.ranking_one_bg;
      ImageView rankingOneBg = ViewBindings.findChildViewById(rootView, id);
      if (rankingOneBg == null) {
        break missingId;
      }

      // Checked before ranking_two_bg, so if both are missing, the error names ranking_three_bg.
      id = R.id.ranking_three_bg;
      ImageView rankingThreeBg = ViewBindings.findChildViewById(rootView, id);
      if (rankingThreeBg == null) {
        break missingId;
      }

      id = R.id.ranking_two_bg;
      ImageView rankingTwoBg = ViewBindings.findChildViewById(rootView, id);
      if (rankingTwoBg == null) {
        break missingId;
      }

      // All nine children were found; the root cast still fails if the root is not a
      // ConstraintLayout.
      return new LayoutRoomRightRankBinding((ConstraintLayout) rootView, callFans, icCallFans,
          imgRoomClose, llCallFans, onlineArrow, rankUser, rankingOneBg, rankingThreeBg,
          rankingTwoBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child aborts the whole bind, so no caller ever sees a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
