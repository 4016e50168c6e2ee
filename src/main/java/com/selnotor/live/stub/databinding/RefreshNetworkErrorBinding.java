/*
 * Binds the network-error layout, a FrameLayout holding a retry text view and an image. The
 * inflate overloads build the root, attach it only when told to, and delegate to bind. bind
 * requires both children to be found among the root's descendants, checks empty_retry before img,
 * and throws naming whichever ID fails first.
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
 * A view binding class for the layout file refresh_network_error.
 */
public final class RefreshNetworkErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyRetry;

  @NonNull
  public final ImageView img;

  private RefreshNetworkErrorBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyRetry, @NonNull ImageView img) {
    this.rootView = rootView;
    this.emptyRetry = emptyRetry;
    this.img = img;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag passed to the inflater is always false; attaching is done separately so the same
    // root is bound in both cases.
    View root = inflater.inflate(R.layout.refresh_network_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshNetworkErrorBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the labelled block by break skips construction; if empty_retry is missing, img is
    // never looked up and the message names empty_retry.
    missingId: {
      id = R.id.empty_retry;
      TextView emptyRetry = ViewBindings.findChildViewById(rootView, id);
      if (emptyRetry == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a FrameLayout.
      return new RefreshNetworkErrorBinding((FrameLayout) rootView, emptyRetry, img);
    }
    // Reached only when a lookup returned null; id still holds that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
