/*
 * Wraps the fragment_visiter layout, whose root is a FrameLayout and which has no children to look
 * up. inflate creates the root and bind only checks it for null and casts it.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valletro.fq.voice.R;

public final class FragmentVisiterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentVisiterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVisiterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVisiterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and the root is added to it when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_visiter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVisiterBinding bind(@NonNull View rootView) {
    // An explicit check, since the parameter annotation does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FragmentVisiterBinding((FrameLayout) rootView);
  }
}
