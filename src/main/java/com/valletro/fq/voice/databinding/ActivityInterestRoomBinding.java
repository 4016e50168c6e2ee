/*
 * Holds typed references to the views of activity_interest_room: a back image, a tab view, a top
 * image and a ViewPager under a ConstraintLayout root. Creation goes inflate, then bind, and bind
 * either returns a binding whose four child fields are all non-null or throws, so callers need no
 * null checks on them.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;

public final class ActivityInterestRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final WhaleTrendsTabView tabLayout;

  @NonNull
  public final ImageView topImg;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInterestRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull WhaleTrendsTabView tabLayout,
      @NonNull ImageView topImg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.tabLayout = tabLayout;
    this.topImg = topImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params declared on the root are not applied.
   */
  @NonNull
  public static ActivityInterestRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterestRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interest_room, parent, false);
    // With attachToParent true the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterestRoomBinding bind(@NonNull View rootView) {
    int id;
    // Checked in order back_img, tab_layout, top_img, view_pager; if top_img were absent, the
    // first two are found, id becomes R.id.top_img, the break skips view_pager and the exception
    // names top_img.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      WhaleTrendsTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.top_img;
      ImageView topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed.
      return new ActivityInterestRoomBinding((ConstraintLayout) rootView, backImg, tabLayout,
          topImg, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
