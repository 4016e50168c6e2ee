/*
 * Binds the views of the send-order editing layout by id lookup, without the data-binding runtime.
 * inflate inflates R.layout.activity_send_order_edit, adds it to the parent only when asked, and
 * passes the root to bind. bind finds seven required children, including a TagFlowLayout and an
 * EditText, and constructs the binding only when all of them are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, so each public field refers to a view that was found.
 */
public final class ActivitySendOrderEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView beizhu;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView orderBoy;

  @NonNull
  public final ImageView orderGirl;

  @NonNull
  public final TagFlowLayout tflSelectedTag;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final TextView tvNext;

  private ActivitySendOrderEditBinding(@NonNull LinearLayout rootView, @NonNull TextView beizhu,
      @NonNull EditText etRemark, @NonNull ImageView orderBoy, @NonNull ImageView orderGirl,
      @NonNull TagFlowLayout tflSelectedTag, @NonNull TitleToolbar titleBar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.beizhu = beizhu;
    this.etRemark = etRemark;
    this.orderBoy = orderBoy;
    this.orderGirl = orderGirl;
    this.tflSelectedTag = tflSelectedTag;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendOrderEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendOrderEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the inflated root and not the
    // parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_send_order_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendOrderEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its ID is then reported.
    int id;
    // The order decides which error is reported: with both order_boy and tv_next absent, id holds
    // R.id.order_boy when the block is left.
    missingId: {
      id = R.id.beizhu;
      TextView beizhu = ViewBindings.findChildViewById(rootView, id);
      if (beizhu == null) {
        break missingId;
      }

      id = R.id.et_remark;
      // The EditText type relies on the layout; a view of another type under this id makes the
      // assignment throw ClassCastException.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.order_boy;
      ImageView orderBoy = ViewBindings.findChildViewById(rootView, id);
      if (orderBoy == null) {
        break missingId;
      }

      id = R.id.order_girl;
      ImageView orderGirl = ViewBindings.findChildViewById(rootView, id);
      if (orderGirl == null) {
        break missingId;
      }

      id = R.id.tfl_selected_tag;
      TagFlowLayout tflSelectedTag = ViewBindings.findChildViewById(rootView, id);
      if (tflSelectedTag == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new ActivitySendOrderEditBinding((LinearLayout) rootView, beizhu, etRemark, orderBoy,
          orderGirl, tflSelectedTag, titleBar, tvNext);
    }
    // Reached only through a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
