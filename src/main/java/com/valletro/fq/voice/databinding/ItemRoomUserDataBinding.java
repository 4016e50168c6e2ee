/*
 * Binds the item_room_user_data layout, a LinearLayout root with an icon and a text. inflate loads
 * the layout and calls bind. bind finds both children by id and fails with a NullPointerException
 * that names the first id it could not find.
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

public final class ItemRoomUserDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView functionIv;

  @NonNull
  public final TextView functionTv;

  private ItemRoomUserDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView functionIv,
      @NonNull TextView functionTv) {
    this.rootView = rootView;
    this.functionIv = functionIv;
    this.functionTv = functionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that parent still supplies layout params, then adds the view
    // only when asked. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_room_user_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomUserDataBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was missing. For
    // example, if function_iv is absent, the message names function_iv and function_tv is never
    // searched.
    missingId: {
      id = R.id.function_iv;
      ImageView functionIv = ViewBindings.findChildViewById(rootView, id);
      if (functionIv == null) {
        break missingId;
      }

      id = R.id.function_tv;
      TextView functionTv = ViewBindings.findChildViewById(rootView, id);
      if (functionTv == null) {
        break missingId;
      }

      // Reached only when both views were found. The root has to be a LinearLayout or the cast
      // throws.
      return new ItemRoomUserDataBinding((LinearLayout) rootView, functionIv, functionTv);
    }
    // Turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
