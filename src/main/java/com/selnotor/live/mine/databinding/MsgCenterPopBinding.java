/*
 * Connects the msg_center_pop layout, whose root is a RelativeLayout, to its two text views,
 * cencel and sure. Inflating goes through bind, which finds both by id in that order and throws
 * naming the first one it cannot find.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

public final class MsgCenterPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cencel;

  @NonNull
  public final TextView sure;

  /**
   * Private, so only bind creates instances, after both children have been found.
   */
  private MsgCenterPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView cencel,
      @NonNull TextView sure) {
    this.rootView = rootView;
    this.cencel = cencel;
    this.sure = sure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates unattached, then adds the root itself when asked; this needs a non-null parent
   * when attachToParent is true.
   */
  @NonNull
  public static MsgCenterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.msg_center_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterPopBinding bind(@NonNull View rootView) {
    int id;
    // cencel is looked up first, so when both children are absent the error names cencel.
    missingId: {
      id = R.id.cencel;
      TextView cencel = ViewBindings.findChildViewById(rootView, id);
      if (cencel == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new MsgCenterPopBinding((RelativeLayout) rootView, cencel, sure);
    }
    // Resolves the id left by the failed lookup into a name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
