/*
 * Binds item_home_promotions, a ConstraintLayout root holding a RoundImageView and two TextViews.
 * inflate creates the view tree and defers to bind. bind finds the three required children by id
 * in a fixed order, wraps them with the root, and throws on the first one that is missing.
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
import com.selnotor.live.stub.view.RoundImageView;

public final class ItemHomePromotionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivPromotions;

  @NonNull
  public final TextView tvPromotionTime;

  @NonNull
  public final TextView tvPromotionTitle;

  private ItemHomePromotionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivPromotions, @NonNull TextView tvPromotionTime,
      @NonNull TextView tvPromotionTitle) {
    this.rootView = rootView;
    this.ivPromotions = ivPromotions;
    this.tvPromotionTime = tvPromotionTime;
    this.tvPromotionTitle = tvPromotionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePromotionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the inflater cannot apply layout params from the root element
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePromotionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise parent.addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home_promotions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePromotionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run iv_promotions, then tv_promotion_time, then tv_promotion_title. If the time
    // TextView is missing, id stays R.id.tv_promotion_time and the title is never looked up.
    missingId: {
      id = R.id.iv_promotions;
      RoundImageView ivPromotions = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotions == null) {
        break missingId;
      }

      id = R.id.tv_promotion_time;
      TextView tvPromotionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTime == null) {
        break missingId;
      }

      id = R.id.tv_promotion_title;
      TextView tvPromotionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHomePromotionsBinding((ConstraintLayout) rootView, ivPromotions,
          tvPromotionTime, tvPromotionTitle);
    }
    // The message names only the first missing id, even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
