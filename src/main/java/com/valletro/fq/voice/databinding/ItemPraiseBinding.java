/*
 * Wraps the item_praise layout, whose whole tree is a single ImageView, so bind needs no child
 * lookups and the binding holds only that view.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.valletro.fq.voice.R;

public final class ItemPraiseBinding implements ViewBinding {
  private final ImageView rootView;

  private ItemPraiseBinding(ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static ItemPraiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPraiseBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPraiseBinding bind(View rootView) {
    // With no child id to report, a null root is named by its parameter; a root that is not an
    // ImageView fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPraiseBinding((ImageView) rootView);
  }
}
