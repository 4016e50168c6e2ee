/*
 * Binds the item_user_label layout with plain view binding: inflate builds the view tree and
 * optionally attaches it, then bind looks up the image and text children by id and wraps them with
 * the root. The lookups run in a fixed order, and the first missing id ends the search with an
 * exception naming that id, so a returned binding holds non-null views. The root has to be a
 * ConstraintLayout, because bind casts it.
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

public final class ItemUserLabelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView labelImg;

  @NonNull
  public final TextView labelName;

  private ItemUserLabelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView labelImg,
      @NonNull TextView labelName) {
    this.rootView = rootView;
    this.labelImg = labelImg;
    this.labelName = labelName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, so the method returns the
    // inflated view rather than the parent, and parent has to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_user_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserLabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that was not found. For
      // example, if label_img exists but label_name does not, the message names label_name.
      id = R.id.label_img;
      ImageView labelImg = ViewBindings.findChildViewById(rootView, id);
      if (labelImg == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      return new ItemUserLabelBinding((ConstraintLayout) rootView, labelImg, labelName);
    }
    // getResourceName gives the package-qualified name ending in id/ plus the entry, which keeps
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
