/*
 * Wraps the room mini layout so callers get typed references to its six named child views instead
 * of looking each one up by ID. An inflate overload builds the view tree, adds it to a parent only
 * when asked, and hands the root to bind. bind resolves every child in a fixed order and either
 * returns a fully populated binding or throws, naming the first ID it could not find. Every field
 * is final, so a binding does not change once it is built.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.core.view.VoicePlaying;
import com.selnotor.live.stub.R;

/**
 * A view binding class for the layout file layout_room_mini.
 */
public final class LayoutRoomMiniBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout closeIv;

  @NonNull
  public final VoicePlaying musicIv;

  @NonNull
  public final TextView roomIdTv;

  @NonNull
  public final LinearLayout roomInfoLayout;

  @NonNull
  public final ImageView roomIv;

  @NonNull
  public final TextView roomNameTv;

  private LayoutRoomMiniBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout closeIv,
      @NonNull VoicePlaying musicIv, @NonNull TextView roomIdTv,
      @NonNull LinearLayout roomInfoLayout, @NonNull ImageView roomIv,
      @NonNull TextView roomNameTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.musicIv = musicIv;
    this.roomIdTv = roomIdTv;
    this.roomInfoLayout = roomInfoLayout;
    this.roomIv = roomIv;
    this.roomNameTv = roomNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRoomMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout params from the
    // parent, while the same root object still reaches bind. Attaching is then done by hand, so a
    // true attachToParent with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_room_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRoomMiniBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so after a break id still names the
    // missing view. Lookups search the descendants of rootView, not rootView itself, and stop at
    // the first miss.
    missingId: {
      id = R.id.close_iv;
      RelativeLayout closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.music_iv;
      VoicePlaying musicIv = ViewBindings.findChildViewById(rootView, id);
      if (musicIv == null) {
        break missingId;
      }

      id = R.id.room_id_tv;
      TextView roomIdTv = ViewBindings.findChildViewById(rootView, id);
      if (roomIdTv == null) {
        break missingId;
      }

      id = R.id.room_info_layout;
      LinearLayout roomInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomInfoLayout == null) {
        break missingId;
      }

      id = R.id.room_iv;
      ImageView roomIv = ViewBindings.findChildViewById(rootView, id);
      if (roomIv == null) {
        break missingId;
      }

      id = R.id.room_name_tv;
      TextView roomNameTv = ViewBindings.findChildViewById(rootView, id);
      if (roomNameTv == null) {
        break missingId;
      }

      return new LayoutRoomMiniBinding((ConstraintLayout) rootView, closeIv, musicIv, roomIdTv,
          roomInfoLayout, roomIv, roomNameTv);
    }
    // Converts the numeric ID into its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
