/*
 * Connects the progress_attendant_task layout to typed references for a ProgressBar, six text
 * views and two plain views. Besides its own inflate methods, MineMasterHeaderCardBinding calls
 * bind directly on that card's progress_layout child, so the checks here run whenever that card is
 * bound. bind looks up the nine children in a fixed order and builds the instance only if all are
 * present; otherwise it throws naming the first missing id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

/**
 * Every field is non-null and final once bind returns, so callers can use them without checks.
 */
public final class ProgressAttendantTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvAttendantReward;

  @NonNull
  public final TextView tvCurrentSpar;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * Kept as a plain View because only its position or visibility is exposed, not any
   * widget-specific methods.
   */
  @NonNull
  public final View vRewardPoint;

  /**
   * Also a plain View, looked up last in bind, so it is reported only when every other child
   * exists.
   */
  @NonNull
  public final View vStartPoint;

  /**
   * Private so instances come only from bind, after all nine lookups have succeeded.
   */
  private ProgressAttendantTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progress, @NonNull TextView tvAttendantReward,
      @NonNull TextView tvCurrentSpar, @NonNull TextView tvGift, @NonNull TextView tvStart,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal, @NonNull View vRewardPoint,
      @NonNull View vStartPoint) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvAttendantReward = tvAttendantReward;
    this.tvCurrentSpar = tvCurrentSpar;
    this.tvGift = tvGift;
    this.tvStart = tvStart;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.vRewardPoint = vRewardPoint;
    this.vStartPoint = vStartPoint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no container layout params until the caller attaches
   * it.
   */
  @NonNull
  public static ProgressAttendantTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProgressAttendantTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the call returns this layout's root; the parent, if any, only provides
    // layout params.
    View root = inflater.inflate(R.layout.progress_attendant_task, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts either a freshly inflated root or an included copy of this layout inside another
   * layout, as MineMasterHeaderCardBinding does.
   */
  @NonNull
  public static ProgressAttendantTaskBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, and a null result breaks here to the exception
    // code, skipping the constructor.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_attendant_reward;
      TextView tvAttendantReward = ViewBindings.findChildViewById(rootView, id);
      if (tvAttendantReward == null) {
        break missingId;
      }

      id = R.id.tv_current_spar;
      TextView tvCurrentSpar = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSpar == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.v_reward_point;
      View vRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (vRewardPoint == null) {
        break missingId;
      }

      id = R.id.v_start_point;
      View vStartPoint = ViewBindings.findChildViewById(rootView, id);
      if (vStartPoint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException at this
      // cast.
      return new ProgressAttendantTaskBinding((ConstraintLayout) rootView, progress,
          tvAttendantReward, tvCurrentSpar, tvGift, tvStart, tvTitle, tvTotal, vRewardPoint,
          vStartPoint);
    }
    // Names the id kept from the failed step, so the message points at the exact child absent from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
