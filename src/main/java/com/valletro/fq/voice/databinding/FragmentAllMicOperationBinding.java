/*
 * Binds fragment_all_mic_operation, whose only required child is the RefreshLayout with id
 * mic_heart_rv. Both inflate overloads end in bind, which looks that view up and throws
 * NullPointerException naming the id if it is absent.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

public final class FragmentAllMicOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RefreshLayout micHeartRv;

  private FragmentAllMicOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RefreshLayout micHeartRv) {
    this.rootView = rootView;
    this.micHeartRv = micHeartRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMicOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMicOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation so bind receives the layout's root; a null
    // parent with attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.fragment_all_mic_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMicOperationBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    missingId: {
      id = R.id.mic_heart_rv;
      RefreshLayout micHeartRv = ViewBindings.findChildViewById(rootView, id);
      if (micHeartRv == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout.
      return new FragmentAllMicOperationBinding((ConstraintLayout) rootView, micHeartRv);
    }
    // With a single lookup, id here can only be R.id.mic_heart_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
