/*
 * Binds the comm_promotion_tag layout to typed fields for two images and one text view. inflate
 * creates the tree and passes the root to bind. bind looks up the three children in turn and
 * either builds the binding or throws naming the first missing id.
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

public final class CommPromotionTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBrand;

  @NonNull
  public final ImageView ivMaster;

  @NonNull
  public final TextView tvMasterBrand;

  private CommPromotionTagBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBrand,
      @NonNull ImageView ivMaster, @NonNull TextView tvMasterBrand) {
    this.rootView = rootView;
    this.ivBrand = ivBrand;
    this.ivMaster = ivMaster;
    this.tvMasterBrand = tvMasterBrand;
  }

  /**
   * Returns the same root view that bind was given.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommPromotionTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, giving a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommPromotionTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater use the parent's layout params, even though attaching
    // happens later through addView.
    View root = inflater.inflate(R.layout.comm_promotion_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommPromotionTagBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Order matters only for the error: with iv_brand and tv_master_brand both absent, iv_brand is
    // reported.
    missingId: {
      id = R.id.iv_brand;
      ImageView ivBrand = ViewBindings.findChildViewById(rootView, id);
      if (ivBrand == null) {
        break missingId;
      }

      id = R.id.iv_master;
      ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
      if (ivMaster == null) {
        break missingId;
      }

      id = R.id.tv_master_brand;
      TextView tvMasterBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvMasterBrand == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout, or this cast throws.
      return new CommPromotionTagBinding((ConstraintLayout) rootView, ivBrand, ivMaster,
          tvMasterBrand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
