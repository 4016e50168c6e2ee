/*
 * Binds the item_room_theme layout, whose LinearLayout root holds a lock icon, a name text and a
 * selection icon. inflate loads the layout and passes it to bind. bind looks up each required
 * child by id and throws a NullPointerException that names the first missing one.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemRoomThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final TextView picName;

  @NonNull
  public final ImageView selectIv;

  private ItemRoomThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull TextView picName, @NonNull ImageView selectIv) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.picName = picName;
    this.selectIv = selectIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so layout params come from parent and the view is
    // added explicitly below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_room_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and existing views take the same lookup path.
    return bind(root);
  }

  @NonNull
  public static ItemRoomThemeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first missing view.
    // For example, if pic_name is absent, the message names pic_name.
    missingId: {
      id = R.id.iv_lock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.pic_name;
      TextView picName = ViewBindings.findChildViewById(rootView, id);
      if (picName == null) {
        break missingId;
      }

      id = R.id.select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
      if (selectIv == null) {
        break missingId;
      }

      // Reached only when all three views exist. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRoomThemeBinding((LinearLayout) rootView, ivLock, picName, selectIv);
    }
    // Converts the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
