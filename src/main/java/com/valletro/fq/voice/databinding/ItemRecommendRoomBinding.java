/*
 * Gives typed access to the item_recommend_room layout: a RelativeLayout root holding two text
 * views, a RecyclerView and a nested RelativeLayout. inflate builds the tree and hands it to bind,
 * which checks four children by id and throws on the first missing one. headerAllLayout is the
 * root itself rather than a child.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemRecommendRoomBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * This is the same view as rootView.
   */
  public final RelativeLayout headerAllLayout;

  public final TextView itemRoomMore;

  public final RecyclerView itemRoomRv;

  public final TextView itemRoomTitle;

  public final RelativeLayout title;

  private ItemRecommendRoomBinding(RelativeLayout rootView, RelativeLayout headerAllLayout,
      TextView itemRoomMore, RecyclerView itemRoomRv, TextView itemRoomTitle,
      RelativeLayout title) {
    this.rootView = rootView;
    this.headerAllLayout = headerAllLayout;
    this.itemRoomMore = itemRoomMore;
    this.itemRoomRv = itemRoomRv;
    this.itemRoomTitle = itemRoomTitle;
    this.title = title;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendRoomBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRecommendRoomBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated detached, so parent's layout params still apply; it is attached by hand
    // only when asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendRoomBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // This runs before any id is assigned, so it cannot lead to the missing-view path; a root
      // that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout headerAllLayout = (RelativeLayout) rootView;

      id = R.id.item_room_more;
      TextView itemRoomMore = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomMore == null) {
        break missingId;
      }

      id = R.id.item_room_rv;
      RecyclerView itemRoomRv = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomRv == null) {
        break missingId;
      }

      id = R.id.item_room_title;
      TextView itemRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemRoomTitle == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemRecommendRoomBinding((RelativeLayout) rootView, headerAllLayout, itemRoomMore,
          itemRoomRv, itemRoomTitle, title);
    }
    // id names the first missing child. For example, the item_room_rv id is reported when the
    // item_room_more view exists but the list does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
