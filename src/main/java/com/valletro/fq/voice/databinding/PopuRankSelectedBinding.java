/*
 * Binds the ranking period selector popup: day, month and week text views under a ConstraintLayout
 * root. inflate creates the tree and delegates to bind. bind checks the three IDs in alphabetical
 * order and builds the binding only if all are present. It shares ID names with the day/week
 * popup's binding, and each class searches only the tree it is given.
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

public final class PopuRankSelectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankDay;

  @NonNull
  public final TextView rankMonth;

  @NonNull
  public final TextView rankWeek;

  private PopuRankSelectedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rankDay,
      @NonNull TextView rankMonth, @NonNull TextView rankWeek) {
    this.rootView = rootView;
    this.rankDay = rankDay;
    this.rankMonth = rankMonth;
    this.rankWeek = rankWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRankSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; callers add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRankSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout params so the returned view is the layout root.
    View root = inflater.inflate(R.layout.popu_rank_selected, parent, false);
    // parent must be non-null here when attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRankSelectedBinding bind(@NonNull View rootView) {
    // Keeps the ID being resolved so the failure message can name it.
    int id;
    missingId: {
      id = R.id.rank_day;
      TextView rankDay = ViewBindings.findChildViewById(rootView, id);
      if (rankDay == null) {
        break missingId;
      }

      // Checked between rank_day and rank_week, so when several are missing, the first missing one
      // in that sequence is the one reported.
      id = R.id.rank_month;
      TextView rankMonth = ViewBindings.findChildViewById(rootView, id);
      if (rankMonth == null) {
        break missingId;
      }

      id = R.id.rank_week;
      TextView rankWeek = ViewBindings.findChildViewById(rootView, id);
      if (rankWeek == null) {
        break missingId;
      }

      // All three text views exist; the root must be a ConstraintLayout or this cast throws.
      return new PopuRankSelectedBinding((ConstraintLayout) rootView, rankDay, rankMonth, rankWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of a partial binding, so all three public fields of a returned instance are
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
