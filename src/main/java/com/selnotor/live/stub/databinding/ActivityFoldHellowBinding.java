/*
 * Binds the activity_fold_hellow layout to typed fields for its refresh container and title bar.
 * inflate creates the view tree and passes its root to bind, which finds the two children by id
 * and throws if either is absent.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

public final class ActivityFoldHellowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TitleToolbar title;

  /**
   * Called only from bind, once both children are found.
   */
  private ActivityFoldHellowBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshLayout refreshLayout, @NonNull TitleToolbar title) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoldHellowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoldHellowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; when asked, the addView call below attaches it, and that call
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_fold_hellow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoldHellowBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing id is reported below.
    int id;
    // Two lookups: a missing refresh_layout stops at the first one and is reported even if title
    // is also missing.
    missingId: {
      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleToolbar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout for this cast to succeed.
      return new ActivityFoldHellowBinding((RelativeLayout) rootView, refreshLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
