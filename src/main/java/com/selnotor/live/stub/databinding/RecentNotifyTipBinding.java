/*
 * Binds the recent-notification tip layout, a RelativeLayout with a close image, an open button
 * and an image named ring. Callers either inflate a new copy, optionally added to a parent, or
 * bind a view they already have. Either way, bind looks up the three children in declared order
 * and returns a binding only when all are present. Otherwise it throws with the name of the first
 * missing ID.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;

/**
 * A view binding class for the layout file recent_notify_tip.
 */
public final class RecentNotifyTipBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView messageTipClose;

  @NonNull
  public final Button messageTipOpen;

  @NonNull
  public final ImageView ring;

  private RecentNotifyTipBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView messageTipClose, @NonNull Button messageTipOpen,
      @NonNull ImageView ring) {
    this.rootView = rootView;
    this.messageTipClose = messageTipClose;
    this.messageTipOpen = messageTipOpen;
    this.ring = ring;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentNotifyTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container-derived layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentNotifyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView so bind always receives the inflated root itself; a true
    // flag with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.recent_notify_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentNotifyTipBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup; if only ring is missing, the first two lookups succeed
    // and the error names ring.
    missingId: {
      id = R.id.message_tip_close;
      ImageView messageTipClose = ViewBindings.findChildViewById(rootView, id);
      if (messageTipClose == null) {
        break missingId;
      }

      id = R.id.message_tip_open;
      Button messageTipOpen = ViewBindings.findChildViewById(rootView, id);
      if (messageTipOpen == null) {
        break missingId;
      }

      id = R.id.ring;
      ImageView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      return new RecentNotifyTipBinding((RelativeLayout) rootView, messageTipClose,
          messageTipOpen, ring);
    }
    // Reached only through a break; the name is resolved through the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
