/*
 * Wraps the layout_refresh_or_load layout with plain view binding; the layout's root view is
 * itself the SmartRefreshLayout. inflate builds the tree and optionally attaches it. bind checks
 * for null and casts the root, so rootView and smartRefreshLayout refer to the same object.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.selnotor.live.stub.R;

public final class LayoutRefreshOrLoadBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private LayoutRefreshOrLoadBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshOrLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshOrLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens below, and parent has to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_or_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshOrLoadBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView; without this check the cast below would
    // let null pass through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is any other view type.
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

    return new LayoutRefreshOrLoadBinding((SmartRefreshLayout) rootView, smartRefreshLayout);
  }
}
