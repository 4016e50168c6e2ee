/*
 * Holds the child views of the item_interest_list layout, whose root is a LinearLayout: a
 * RelativeLayout background, two text views and an image. inflate creates the layout and passes
 * its root to bind, which looks up each of the four children in turn and only builds the object
 * when all are present. If a lookup returns null, bind stops and throws a NullPointerException
 * carrying the resource name of that id.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;

public final class ItemInterestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout interBg;

  /**
   * Despite its name this field is a TextView, matching the view the lookup finds.
   */
  @NonNull
  public final TextView interImg;

  @NonNull
  public final ImageView mineImg;

  @NonNull
  public final TextView mineText;

  private ItemInterestListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout interBg,
      @NonNull TextView interImg, @NonNull ImageView mineImg, @NonNull TextView mineText) {
    this.rootView = rootView;
    this.interBg = interBg;
    this.interImg = interImg;
    this.mineImg = mineImg;
    this.mineText = mineText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachToRoot is always false here, and attaching
    // is done just below when asked.
    View root = inflater.inflate(R.layout.item_interest_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestListBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in field order; the first null stops the block with id set to that child's id.
    missingId: {
      id = R.id.inter_bg;
      RelativeLayout interBg = ViewBindings.findChildViewById(rootView, id);
      if (interBg == null) {
        break missingId;
      }

      id = R.id.inter_img;
      TextView interImg = ViewBindings.findChildViewById(rootView, id);
      if (interImg == null) {
        break missingId;
      }

      // Example: if inter_bg and inter_img are found but mine_img is missing, id becomes
      // R.id.mine_img and the exception names mine_img.
      id = R.id.mine_img;
      ImageView mineImg = ViewBindings.findChildViewById(rootView, id);
      if (mineImg == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemInterestListBinding((LinearLayout) rootView, interBg, interImg, mineImg,
          mineText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always belongs to a child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
