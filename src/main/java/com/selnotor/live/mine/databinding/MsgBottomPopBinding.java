/*
 * Connects the msg_bottom_pop layout, whose root is a RelativeLayout, to four typed references: a
 * close image, two text views and a check box. Inflating goes through bind, which finds each child
 * by id in order and throws naming the first absent one, so a returned instance always has every
 * field set.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

/**
 * Exposes its four children as public final fields, which are filled only by bind.
 */
public final class MsgBottomPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView nextM;

  @NonNull
  public final TextView nextTo;

  @NonNull
  public final CheckBox walletCheck;

  private MsgBottomPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeIv,
      @NonNull TextView nextM, @NonNull TextView nextTo, @NonNull CheckBox walletCheck) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.nextM = nextM;
    this.nextTo = nextTo;
    this.walletCheck = walletCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, leaving the caller to add the root to a container.
   */
  @NonNull
  public static MsgBottomPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgBottomPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned; a given parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.msg_bottom_pop, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgBottomPopBinding bind(@NonNull View rootView) {
    int id;
    // The lookups share this block; a null result jumps past the constructor call straight to the
    // exception.
    missingId: {
      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.next_m;
      TextView nextM = ViewBindings.findChildViewById(rootView, id);
      if (nextM == null) {
        break missingId;
      }

      id = R.id.next_to;
      TextView nextTo = ViewBindings.findChildViewById(rootView, id);
      if (nextTo == null) {
        break missingId;
      }

      id = R.id.wallet_check;
      CheckBox walletCheck = ViewBindings.findChildViewById(rootView, id);
      if (walletCheck == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout, so binding a view of any other type throws
      // ClassCastException.
      return new MsgBottomPopBinding((RelativeLayout) rootView, closeIv, nextM, nextTo,
          walletCheck);
    }
    // The id still holds the value from the failed step, e.g. R.id.next_to when only that child is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
