/*
 * Connects the mine_master_header_card layout to typed, non-null references for its eleven
 * required children plus its root. Both inflate methods end in bind, which looks up each child by
 * id in a fixed order and builds the instance only when every lookup succeeds. Two children are
 * included layouts and are wrapped in their own bindings: attendant_brand in
 * CommPromotionTagBinding and progress_layout in ProgressAttendantTaskBinding. This means binding
 * this card also runs that progress binding's checks, and a child missing there fails this call
 * too.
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
 * Shares the attendant_brand, avatar, nickname, sex and user-info ids with the attendant header
 * card binding, but has its own rank, duration and progress children.
 */
public final class MineMasterHeaderCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView nickTv;

  /**
   * Gives access to the progress layout's bar, labels and point views through a nested
   * ProgressAttendantTaskBinding instead of a plain View.
   */
  @NonNull
  public final ProgressAttendantTaskBinding progressLayout;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView tvAssistanceSpar;

  @NonNull
  public final TextView tvMasterRank;

  @NonNull
  public final TextView tvValidDuration;

  @NonNull
  public final RelativeLayout userInfoRl;

  /**
   * Only bind calls this, so every argument has already passed its null check.
   */
  private MineMasterHeaderCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommPromotionTagBinding attendantBrand, @NonNull ImageView avatarIv,
      @NonNull ConstraintLayout clUserInfo, @NonNull LinearLayout llData, @NonNull TextView nickTv,
      @NonNull ProgressAttendantTaskBinding progressLayout, @NonNull ImageView sexIv,
      @NonNull TextView tvAssistanceSpar, @NonNull TextView tvMasterRank,
      @NonNull TextView tvValidDuration, @NonNull RelativeLayout userInfoRl) {
    this.rootView = rootView;
    this.attendantBrand = attendantBrand;
    this.avatarIv = avatarIv;
    this.clUserInfo = clUserInfo;
    this.llData = llData;
    this.nickTv = nickTv;
    this.progressLayout = progressLayout;
    this.sexIv = sexIv;
    this.tvAssistanceSpar = tvAssistanceSpar;
    this.tvMasterRank = tvMasterRank;
    this.tvValidDuration = tvValidDuration;
    this.userInfoRl = userInfoRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the returned root carries no container layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static MineMasterHeaderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineMasterHeaderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the call returns this layout's root; the parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.mine_master_header_card, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of an inflated mine_master_header_card layout, because the constructor call
   * casts it to ConstraintLayout.
   */
  @NonNull
  public static MineMasterHeaderCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below sets id first and breaks out of this block on null, so the code after the
    // block always reports the first child missing in lookup order.
    missingId: {
      id = R.id.attendant_brand;
      View attendantBrand = ViewBindings.findChildViewById(rootView, id);
      if (attendantBrand == null) {
        break missingId;
      }
      // Can throw on its own if the included promotion tag layout lacks one of its required
      // children.
      CommPromotionTagBinding binding_attendantBrand = CommPromotionTagBinding.bind(attendantBrand);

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

      id = R.id.progress_layout;
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Runs ProgressAttendantTaskBinding.bind on the found view, which repeats the same ordered
      // lookups for the progress layout's nine children and throws if any is absent.
      ProgressAttendantTaskBinding binding_progressLayout = ProgressAttendantTaskBinding.bind(progressLayout);

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.tv_assistance_spar;
      TextView tvAssistanceSpar = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistanceSpar == null) {
        break missingId;
      }

      id = R.id.tv_master_rank;
      TextView tvMasterRank = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterRank == null) {
        break missingId;
      }

      id = R.id.tv_valid_duration;
      TextView tvValidDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDuration == null) {
        break missingId;
      }

      id = R.id.user_info_rl;
      RelativeLayout userInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (userInfoRl == null) {
        break missingId;
      }

      // Reached only after all eleven lookups passed; the cast fails with ClassCastException for a
      // non-ConstraintLayout root.
      return new MineMasterHeaderCardBinding((ConstraintLayout) rootView, binding_attendantBrand,
          avatarIv, clUserInfo, llData, nickTv, binding_progressLayout, sexIv, tvAssistanceSpar,
          tvMasterRank, tvValidDuration, userInfoRl);
    }
    // Resolves the id left by the failing step into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
