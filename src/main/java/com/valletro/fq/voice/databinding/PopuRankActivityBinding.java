/*
 * Binds a small ranking popup layout with two text views for the day and week choices under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind resolves rank_day
 * and then rank_week, and throws if either is absent.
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

public final class PopuRankActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rankDay;

  @NonNull
  public final TextView rankWeek;

  private PopuRankActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView rankDay,
      @NonNull TextView rankWeek) {
    this.rootView = rootView;
    this.rankDay = rankDay;
    this.rankWeek = rankWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopuRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopuRankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root, not the parent, is returned.
    View root = inflater.inflate(R.layout.popu_rank_activity, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopuRankActivityBinding bind(@NonNull View rootView) {
    // Remembers the last ID tried, for the error message.
    int id;
    missingId: {
      id = R.id.rank_day;
      TextView rankDay = ViewBindings.findChildViewById(rootView, id);
      if (rankDay == null) {
        break missingId;
      }

      id = R.id.rank_week;
      TextView rankWeek = ViewBindings.findChildViewById(rootView, id);
      if (rankWeek == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException here.
      return new PopuRankActivityBinding((ConstraintLayout) rootView, rankDay, rankWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if rank_week is missing the message names it, while a missing rank_day stops
    // the lookups before rank_week is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
