/*
 * Binds the load-failure layout, a FrameLayout holding an image and a text view. inflate creates
 * the root and attaches it on request. bind then looks up the image and the text in that order,
 * returning a binding that holds both or throwing with the name of the first ID absent from the
 * root's descendants.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;

/**
 * A view binding class for the layout file refresh_load_fail.
 */
public final class RefreshLoadFailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView loadFailImage;

  @NonNull
  public final TextView loadFailText;

  private RefreshLoadFailBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadFailImage,
      @NonNull TextView loadFailText) {
    this.rootView = rootView;
    this.loadFailImage = loadFailImage;
    this.loadFailText = loadFailText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshLoadFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshLoadFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params without attaching; the manual addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refresh_load_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshLoadFailBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break leaves it naming the absent view; if the image is
    // present but the text is not, the message names load_fail_text.
    missingId: {
      id = R.id.load_fail_image;
      ImageView loadFailImage = ViewBindings.findChildViewById(rootView, id);
      if (loadFailImage == null) {
        break missingId;
      }

      id = R.id.load_fail_text;
      TextView loadFailText = ViewBindings.findChildViewById(rootView, id);
      if (loadFailText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; anything else throws ClassCastException instead of
      // the missing-ID error.
      return new RefreshLoadFailBinding((FrameLayout) rootView, loadFailImage, loadFailText);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
