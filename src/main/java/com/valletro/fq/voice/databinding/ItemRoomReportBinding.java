/*
 * Wraps the item_room_report layout, whose root is a LinearLayout, together with a text view and
 * an image view. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then calls bind. bind looks up both children in order and throws on the first
 * one that is missing.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemRoomReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reportTv;

  @NonNull
  public final ImageView selectIv;

  /**
   * The constructor is private, so instances exist only after bind has found both children.
   */
  private ItemRoomReportBinding(@NonNull LinearLayout rootView, @NonNull TextView reportTv,
      @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.reportTv = reportTv;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false so that root is the layout's own root view, which bind then casts
    // to LinearLayout.
    View root = inflater.inflate(R.layout.item_room_report, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.report_tv;
      TextView reportTv = ViewBindings.findChildViewById(rootView, id);
      if (reportTv == null) {
        break missingId;
      }

      // Reached only when report_tv exists. If both children are missing, the error names
      // report_tv, because the lookups run in this order.
      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRoomReportBinding((LinearLayout) rootView, reportTv, selectIv);
    }
    // At this point id holds the first id whose lookup returned null, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
