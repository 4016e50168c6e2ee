/*
 * Wraps the search-history tag layout, a LinearLayout root holding an ImageView `del` and a
 * TextView `tv`, in typed fields. Both inflate overloads end in bind, which looks up each child by
 * id and throws if one is absent. The result is a binding whose fields are never null.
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

public final class SearchHistoryTagTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final TextView tv;

  private SearchHistoryTagTvBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.del = del;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryTagTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryTagTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, so `root` is the layout's own root view and
    // not `parent`. When attachToParent is true, `parent` must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.search_history_tag_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryTagTvBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with `id` still holding the id it was
    // looking for. The exception below therefore names the first view that is missing.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast requires the bound view's root to be a LinearLayout, matching getRoot's return
      // type.
      return new SearchHistoryTagTvBinding((LinearLayout) rootView, del, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
