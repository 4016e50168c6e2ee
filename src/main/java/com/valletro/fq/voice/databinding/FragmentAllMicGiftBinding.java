/*
 * Holds the views of fragment_all_mic_gift as final fields and builds them by inflating the layout
 * or by looking up children of an existing root. Both inflate overloads end in bind, which finds
 * each required view by id and throws, naming the first missing id, if a lookup fails.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

public final class FragmentAllMicGiftBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given view to ConstraintLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addAllMic;

  @NonNull
  public final LinearLayout allMicDate;

  @NonNull
  public final TextView allMicDateTv;

  @NonNull
  public final TextView allMicNumber;

  @NonNull
  public final RefreshLayout allMicRv;

  @NonNull
  public final View holder;

  private FragmentAllMicGiftBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addAllMic,
      @NonNull LinearLayout allMicDate, @NonNull TextView allMicDateTv,
      @NonNull TextView allMicNumber, @NonNull RefreshLayout allMicRv, @NonNull View holder) {
    this.rootView = rootView;
    this.addAllMic = addAllMic;
    this.allMicDate = allMicDate;
    this.allMicDateTv = allMicDateTv;
    this.allMicNumber = allMicNumber;
    this.allMicRv = allMicRv;
    this.holder = holder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllMicGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllMicGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; addView runs afterwards, so bind always receives the layout's
    // own root rather than the parent. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_all_mic_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllMicGiftBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Lookups run in field order and id is set before each one, so only the first missing view is
    // reported. If add_all_mic is found but all_mic_date is not, id holds R.id.all_mic_date when
    // the block is left.
    missingId: {
      id = R.id.add_all_mic;
      // findChildViewById searches the children of rootView, not rootView itself.
      TextView addAllMic = ViewBindings.findChildViewById(rootView, id);
      if (addAllMic == null) {
        break missingId;
      }

      id = R.id.all_mic_date;
      LinearLayout allMicDate = ViewBindings.findChildViewById(rootView, id);
      if (allMicDate == null) {
        break missingId;
      }

      id = R.id.all_mic_date_tv;
      TextView allMicDateTv = ViewBindings.findChildViewById(rootView, id);
      if (allMicDateTv == null) {
        break missingId;
      }

      id = R.id.all_mic_number;
      TextView allMicNumber = ViewBindings.findChildViewById(rootView, id);
      if (allMicNumber == null) {
        break missingId;
      }

      id = R.id.all_mic_rv;
      RefreshLayout allMicRv = ViewBindings.findChildViewById(rootView, id);
      if (allMicRv == null) {
        break missingId;
      }

      id = R.id.holder;
      View holder = ViewBindings.findChildViewById(rootView, id);
      if (holder == null) {
        break missingId;
      }

      return new FragmentAllMicGiftBinding((ConstraintLayout) rootView, addAllMic, allMicDate,
          allMicDateTv, allMicNumber, allMicRv, holder);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the
    // missing view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
