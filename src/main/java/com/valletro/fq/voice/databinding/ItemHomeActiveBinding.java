/*
 * Binds the item_home_active layout: a ConstraintLayout root with a RoundImageView and two
 * TextViews. Callers either inflate through one of the two overloads or pass an existing root to
 * bind. Both paths end in bind, which resolves the three children in order and returns the binding
 * only when all are found.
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

public final class ItemHomeActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgActive;

  @NonNull
  public final TextView tvActiveName;

  @NonNull
  public final TextView tvActiveTime;

  private ItemHomeActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView imgActive, @NonNull TextView tvActiveName,
      @NonNull TextView tvActiveTime) {
    this.rootView = rootView;
    this.imgActive = imgActive;
    this.tvActiveName = tvActiveName;
    this.tvActiveTime = tvActiveTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind needs. Adding it to the parent afterwards gives the same result as an
    // attached inflate.
    View root = inflater.inflate(R.layout.item_home_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeActiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break leaves the block with id still holding the lookup that failed. For example, if
    // tv_active_name is absent, id is R.id.tv_active_name and the check for tv_active_time never
    // runs.
    missingId: {
      id = R.id.img_active;
      RoundImageView imgActive = ViewBindings.findChildViewById(rootView, id);
      if (imgActive == null) {
        break missingId;
      }

      id = R.id.tv_active_name;
      TextView tvActiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveName == null) {
        break missingId;
      }

      id = R.id.tv_active_time;
      TextView tvActiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveTime == null) {
        break missingId;
      }

      return new ItemHomeActiveBinding((ConstraintLayout) rootView, imgActive, tvActiveName,
          tvActiveTime);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
