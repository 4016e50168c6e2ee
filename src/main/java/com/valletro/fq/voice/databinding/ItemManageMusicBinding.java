/*
 * Gives typed access to the views of the item_manage_music row layout, whose root is a
 * RelativeLayout. Callers either inflate a fresh tree or pass an already inflated one to bind, and
 * both paths end in bind. bind looks up the seven children by id and passes them, with the root,
 * to the private constructor. The result only holds references, so its fields point into the view
 * tree they were found in.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.core.view.VoicePlaying;
import com.valletro.fq.voice.R;

public final class ItemManageMusicBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final LinearLayout aaaaa;

  public final CheckBox check;

  public final RelativeLayout checkLl;

  public final ImageView moreIv;

  public final VoicePlaying musicIv;

  public final TextView tvSongName;

  public final TextView tvTime;

  private ItemManageMusicBinding(RelativeLayout rootView, LinearLayout aaaaa,
      CheckBox check, RelativeLayout checkLl, ImageView moreIv, VoicePlaying musicIv,
      TextView tvSongName, TextView tvTime) {
    this.rootView = rootView;
    this.aaaaa = aaaaa;
    this.check = check;
    this.checkLl = checkLl;
    this.moreIv = moreIv;
    this.musicIv = musicIv;
    this.tvSongName = tvSongName;
    this.tvTime = tvTime;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemManageMusicBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, for callers that add the row themselves.
    return inflate(inflater, null, false);
  }

  public static ItemManageMusicBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated with attachToRoot false even when attaching, so the parent still
    // supplies layout params, and it is added by hand below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_manage_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemManageMusicBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.aaaaa;
      LinearLayout aaaaa = ViewBindings.findChildViewById(rootView, id);
      if (aaaaa == null) {
        break missingId;
      }

      id = R.id.check;
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check_ll;
      RelativeLayout checkLl = ViewBindings.findChildViewById(rootView, id);
      if (checkLl == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.music_iv;
      VoicePlaying musicIv = ViewBindings.findChildViewById(rootView, id);
      if (musicIv == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a RelativeLayout
      // fails here with ClassCastException.
      return new ItemManageMusicBinding((RelativeLayout) rootView, aaaaa, check, checkLl,
          moreIv, musicIv, tvSongName, tvTime);
    }
    // id still holds the last id assigned before the break. For example, if aaaaa was found but
    // check was not, it holds the check id, so the message names that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
