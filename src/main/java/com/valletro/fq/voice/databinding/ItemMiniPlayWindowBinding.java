/*
 * Holds typed references to the views of the item_mini_play_window layout: a LinearLayout root
 * with a seek bar, two text views and nine image views. inflate creates the tree and bind walks
 * it, checking ten children by id in a fixed order and throwing on the first one that is absent.
 * popLayout is not looked up: it is the root itself, so it and getRoot return the same
 * LinearLayout.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class ItemMiniPlayWindowBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView author;

  public final ImageView imgClose;

  public final ImageView imgContinueSong;

  public final ImageView imgMiniVolume;

  public final ImageView imgMiniVolumeBig;

  public final ImageView imgNextSong;

  public final ImageView imgPack;

  public final ImageView imgSongList;

  public final ImageView imgUpperSong;

  /**
   * This is the same object as rootView; bind assigns it by casting the root rather than by
   * searching the children.
   */
  public final LinearLayout popLayout;

  public final SeekBar seekBar;

  public final TextView tvSongName;

  private ItemMiniPlayWindowBinding(LinearLayout rootView, TextView author, ImageView imgClose,
      ImageView imgContinueSong, ImageView imgMiniVolume, ImageView imgMiniVolumeBig,
      ImageView imgNextSong, ImageView imgPack, ImageView imgSongList, ImageView imgUpperSong,
      LinearLayout popLayout, SeekBar seekBar, TextView tvSongName) {
    this.rootView = rootView;
    this.author = author;
    this.imgClose = imgClose;
    this.imgContinueSong = imgContinueSong;
    this.imgMiniVolume = imgMiniVolume;
    this.imgMiniVolumeBig = imgMiniVolumeBig;
    this.imgNextSong = imgNextSong;
    this.imgPack = imgPack;
    this.imgSongList = imgSongList;
    this.imgUpperSong = imgUpperSong;
    this.popLayout = popLayout;
    this.seekBar = seekBar;
    this.tvSongName = tvSongName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMiniPlayWindowBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving layout params to whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  public static ItemMiniPlayWindowBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is passed as false and the view is added afterwards, so layout params still
    // come from parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mini_play_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMiniPlayWindowBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw below, so only a complete
    // set of children reaches the constructor call.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_continue_song;
      ImageView imgContinueSong = ViewBindings.findChildViewById(rootView, id);
      if (imgContinueSong == null) {
        break missingId;
      }

      id = R.id.img_mini_volume;
      ImageView imgMiniVolume = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniVolume == null) {
        break missingId;
      }

      id = R.id.img_mini_volume_big;
      ImageView imgMiniVolumeBig = ViewBindings.findChildViewById(rootView, id);
      if (imgMiniVolumeBig == null) {
        break missingId;
      }

      id = R.id.img_next_song;
      ImageView imgNextSong = ViewBindings.findChildViewById(rootView, id);
      if (imgNextSong == null) {
        break missingId;
      }

      id = R.id.img_pack;
      ImageView imgPack = ViewBindings.findChildViewById(rootView, id);
      if (imgPack == null) {
        break missingId;
      }

      id = R.id.img_song_list;
      ImageView imgSongList = ViewBindings.findChildViewById(rootView, id);
      if (imgSongList == null) {
        break missingId;
      }

      id = R.id.img_upper_song;
      ImageView imgUpperSong = ViewBindings.findChildViewById(rootView, id);
      if (imgUpperSong == null) {
        break missingId;
      }

      // The root is taken as popLayout without a lookup and without changing id, so a missing-view
      // message never names it. A root that is not a LinearLayout throws ClassCastException here,
      // after the first nine lookups.
      LinearLayout popLayout = (LinearLayout) rootView;

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root is cast again to fill the rootView
      // field.
      return new ItemMiniPlayWindowBinding((LinearLayout) rootView, author, imgClose,
          imgContinueSong, imgMiniVolume, imgMiniVolumeBig, imgNextSong, imgPack, imgSongList,
          imgUpperSong, popLayout, seekBar, tvSongName);
    }
    // getResourceName turns the numeric id of the first missing child into its full resource name.
    // For example, a tree without img_pack yields a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
