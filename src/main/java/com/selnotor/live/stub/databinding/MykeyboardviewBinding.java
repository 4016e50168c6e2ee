/*
 * Wraps a layout whose root is itself a MyKeyboardView, so the binding carries only that root and
 * has no child views to resolve. inflate builds the view and attaches it on request, and bind
 * null-checks the view and casts it.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selnotor.live.stub.R;
import com.selnotor.live.stub.view.keyboard.MyKeyboardView;

/**
 * A view binding class for the layout file mykeyboardview.
 */
public final class MykeyboardviewBinding implements ViewBinding {
  @NonNull
  private final MyKeyboardView rootView;

  private MykeyboardviewBinding(@NonNull MyKeyboardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyKeyboardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MykeyboardviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mykeyboardview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MykeyboardviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // An explicit check, since a null view would otherwise pass the cast silently and produce a
      // binding with a null root.
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MyKeyboardView.
    return new MykeyboardviewBinding((MyKeyboardView) rootView);
  }
}
