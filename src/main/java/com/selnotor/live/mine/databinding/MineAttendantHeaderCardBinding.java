/*
 * Connects the mine_attendant_header_card layout to typed, non-null view references, so callers
 * can read and set its widgets without their own lookups. Callers get an instance from one of the
 * two inflate methods, which both end in bind, or by handing an already inflated root to bind
 * directly. bind looks up each of the twelve required children by id in a fixed order and builds
 * the instance only when all are found. The first absent id ends the search with an exception that
 * names it. The attendant_brand child is wrapped in its own CommPromotionTagBinding, so its inner
 * views are reached through that field.
 */
package com.selnotor.live.mine.databinding;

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

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.databinding.CommPromotionTagBinding;

/**
 * Holds one reference per required child of the layout, and every field is filled once by bind and
 * never changed afterward.
 */
public final class MineAttendantHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding rather than the raw View, so callers reach the included layout's
   * widgets through this object's own fields.
   */
  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final TextView attendantNumTv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TextView currentWeekRank;

  @NonNull
  public final TextView currentWeekSpar;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView receiveAttendantTv;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView tvBrandEdt;

  @NonNull
  public final RelativeLayout userInfoRl;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every reference
   * passed here has already been checked for null.
   */
  private MineAttendantHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommPromotionTagBinding attendantBrand, @NonNull TextView attendantNumTv,
      @NonNull ImageView avatarIv, @NonNull ConstraintLayout clUserInfo,
      @NonNull TextView currentWeekRank, @NonNull TextView currentWeekSpar,
      @NonNull LinearLayout llData, @NonNull TextView nickTv, @NonNull TextView receiveAttendantTv,
      @NonNull ImageView sexIv, @NonNull TextView tvBrandEdt, @NonNull RelativeLayout userInfoRl) {
    this.rootView = rootView;
    this.attendantBrand = attendantBrand;
    this.attendantNumTv = attendantNumTv;
    this.avatarIv = avatarIv;
    this.clUserInfo = clUserInfo;
    this.currentWeekRank = currentWeekRank;
    this.currentWeekSpar = currentWeekSpar;
    this.llData = llData;
    this.nickTv = nickTv;
    this.receiveAttendantTv = receiveAttendantTv;
    this.sexIv = sexIv;
    this.tvBrandEdt = tvBrandEdt;
    this.userInfoRl = userInfoRl;
  }

  /**
   * Returns the same ConstraintLayout that bind received and cast, which is the view to add to a
   * parent or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must attach it.
   */
  @NonNull
  public static MineAttendantHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineAttendantHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, so inflate returns the layout's own root
    // rather than the parent; the parent is still given so its layout params can be generated for
    // the root.
    View root = inflater.inflate(R.layout.mine_attendant_header_card, parent, false);
    // Attaching by hand after inflation keeps the returned root the same in both cases. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated mine_attendant_header_card layout; any other view fails either
   * the child lookups or the ConstraintLayout cast below.
   */
  @NonNull
  public static MineAttendantHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the exception code below, which skips
    // the constructor call at its end.
    missingId: {
      // The id is stored before each search so that, on a break, id still holds the one that was
      // not found and the message can name it.
      id = R.id.attendant_brand;
      View attendantBrand = ViewBindings.findChildViewById(rootView, id);
      if (attendantBrand == null) {
        break missingId;
      }
      // Binding the included layout here can itself throw if one of that layout's own required
      // children is missing.
      CommPromotionTagBinding binding_attendantBrand = CommPromotionTagBinding.bind(attendantBrand);

      id = R.id.attendant_num_tv;
      TextView attendantNumTv = ViewBindings.findChildViewById(rootView, id);
      if (attendantNumTv == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.cl_user_info;
      ConstraintLayout clUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUserInfo == null) {
        break missingId;
      }

      id = R.id.current_week_rank;
      TextView currentWeekRank = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekRank == null) {
        break missingId;
      }

      id = R.id.current_week_spar;
      TextView currentWeekSpar = ViewBindings.findChildViewById(rootView, id);
      if (currentWeekSpar == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.receive_attendant_tv;
      TextView receiveAttendantTv = ViewBindings.findChildViewById(rootView, id);
      if (receiveAttendantTv == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.tv_brand_edt;
      TextView tvBrandEdt = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandEdt == null) {
        break missingId;
      }

      id = R.id.user_info_rl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new MineAttendantHeaderCardBinding((ConstraintLayout) rootView, binding_attendantBrand,
          attendantNumTv, avatarIv, clUserInfo, currentWeekRank, currentWeekSpar, llData, nickTv,
          receiveAttendantTv, sexIv, tvBrandEdt, userInfoRl);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // shows which child was absent, e.g. the first one missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
