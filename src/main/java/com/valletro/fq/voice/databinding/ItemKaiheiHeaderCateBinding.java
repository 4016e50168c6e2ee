/*
 * Binds item_kaihei_header_cate, a ConstraintLayout root with one ImageView and one TextView. Both
 * inflate overloads end in bind, which finds the two children by id, item_cate_img first. It then
 * builds the binding or throws for the first id it cannot find.
 */
package com.valletro.fq.voice.databinding;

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

import com.valletro.fq.voice.R;

public final class ItemKaiheiHeaderCateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCateImg;

  @NonNull
  public final TextView itemCateText;

  private ItemKaiheiHeaderCateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemCateImg, @NonNull TextView itemCateText) {
    this.rootView = rootView;
    this.itemCateImg = itemCateImg;
    this.itemCateText = itemCateText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaiheiHeaderCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to generate layout params from, so any layout
    // params on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaiheiHeaderCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned root is the item
    // view itself. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_kaihei_header_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaiheiHeaderCateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_cate_img;
      ImageView itemCateImg = ViewBindings.findChildViewById(rootView, id);
      if (itemCateImg == null) {
        break missingId;
      }

      id = R.id.item_cate_text;
      TextView itemCateText = ViewBindings.findChildViewById(rootView, id);
      if (itemCateText == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the cast needs a ConstraintLayout root.
      return new ItemKaiheiHeaderCateBinding((ConstraintLayout) rootView, itemCateImg,
          itemCateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
