/*
 * Holds typed references to the views of the fragment_room layout: a RelativeLayout root, an
 * empty-state LinearLayout with an image and text, and a RecyclerView. The inflate overloads
 * create the tree and pass it to bind, which checks the four children in a fixed order and throws
 * a NullPointerException naming the first one that is absent.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class FragmentRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dressUpEmptyTv;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dressUpEmptyTv, @NonNull ImageView noDataImage,
      @NonNull TextView noDataText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.dressUpEmptyTv = dressUpEmptyTv;
    this.noDataImage = noDataImage;
    this.noDataText = noDataText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, and the root is then added by
    // hand only when attachToParent is true, so it is never added twice.
    View root = inflater.inflate(R.layout.fragment_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id always holds the one last tried; if dress_up_empty_tv and
    // no_data_image are found but no_data_text is not, the break leaves id at R.id.no_data_text.
    missingId: {
      id = R.id.dress_up_empty_tv;
      LinearLayout dressUpEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (dressUpEmptyTv == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This point is reached only after all four lookups return non-null views, and the root must
      // be a RelativeLayout or the cast throws.
      return new FragmentRoomBinding((RelativeLayout) rootView, dressUpEmptyTv, noDataImage,
          noDataText, recyclerView);
    }
    // getResourceName turns the int id into its full resource name for the message, so the error
    // shows which layout child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
