/*
 * Binds the item_interest_level_area layout by plain view lookup, without the data-binding
 * runtime. inflate builds the view tree, and bind finds the one required TextView and wraps it
 * together with the root. If that view is missing, bind throws rather than return a partly filled
 * binding.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

public final class ItemInterestLevelAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemArea;

  private ItemInterestLevelAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemArea) {
    this.rootView = rootView;
    this.itemArea = itemArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLevelAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLevelAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, with parent only supplying layout params, then adds the view to
    // parent if asked. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_interest_level_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLevelAreaBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the return to the error path, with id still
    // holding the missing view's id.
    missingId: {
      id = R.id.item_area;
      TextView itemArea = ViewBindings.findChildViewById(rootView, id);
      if (itemArea == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind expects the layout's top view to be one.
      return new ItemInterestLevelAreaBinding((LinearLayout) rootView, itemArea);
    }
    // Turns the id into its resource name, in the form package:id/item_area, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
