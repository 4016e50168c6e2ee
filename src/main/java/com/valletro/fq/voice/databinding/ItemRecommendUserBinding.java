/*
 * Binds the item_recommend_user layout, a ConstraintLayout root with sixteen required children:
 * text views, image views, nested layouts, a CardView and a custom AudioPlayView. inflate builds
 * the tree and hands it to bind. bind resolves the children by id in the alphabetical order of
 * their id names and throws on the first that is absent, so a layout lacking any of them cannot be
 * bound. The binding keeps only references and adds no behaviour of its own.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.AudioPlayView;

public final class ItemRecommendUserBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout only after every child is found, so a wrong root type
   * surfaces after all sixteen lookups.
   */
  private final ConstraintLayout rootView;

  public final TextView age;

  public final ImageView anchorIcon;

  public final ImageView dukeImg;

  public final TextView itemConversation;

  public final TextView itemOnline;

  public final ImageView itemRecommendHeader;

  public final TextView itemRecommendName;

  public final RelativeLayout itemSexLayout;

  public final LinearLayout linearInfo;

  public final RelativeLayout partyLayout;

  /**
   * If the layout holds some other type at room_iv_layout, assigning the result of the generic
   * lookup throws ClassCastException.
   */
  public final CardView roomIvLayout;

  public final ImageView sexIv;

  public final TextView signLayout;

  /**
   * tvLevle and tvPaytag are ImageViews despite their tv prefix.
   */
  public final ImageView tvLevle;

  public final ImageView tvPaytag;

  /**
   * A custom view from this module, looked up like the framework widgets; bind only stores it.
   */
  public final AudioPlayView voicePlayer;

  private ItemRecommendUserBinding(ConstraintLayout rootView, TextView age, ImageView anchorIcon,
      ImageView dukeImg, TextView itemConversation, TextView itemOnline,
      ImageView itemRecommendHeader, TextView itemRecommendName, RelativeLayout itemSexLayout,
      LinearLayout linearInfo, RelativeLayout partyLayout, CardView roomIvLayout, ImageView sexIv,
      TextView signLayout, ImageView tvLevle, ImageView tvPaytag, AudioPlayView voicePlayer) {
    this.rootView = rootView;
    this.age = age;
    this.anchorIcon = anchorIcon;
    this.dukeImg = dukeImg;
    this.itemConversation = itemConversation;
    this.itemOnline = itemOnline;
    this.itemRecommendHeader = itemRecommendHeader;
    this.itemRecommendName = itemRecommendName;
    this.itemSexLayout = itemSexLayout;
    this.linearInfo = linearInfo;
    this.partyLayout = partyLayout;
    this.roomIvLayout = roomIvLayout;
    this.sexIv = sexIv;
    this.signLayout = signLayout;
    this.tvLevle = tvLevle;
    this.tvPaytag = tvPaytag;
    this.voicePlayer = voicePlayer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemRecommendUserBinding inflate(LayoutInflater inflater) {
    // Detached inflation, for callers that add the row themselves.
    return inflate(inflater, null, false);
  }

  public static ItemRecommendUserBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached even when attaching, so the parent's layout params apply; the view is
    // added by hand afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_recommend_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRecommendUserBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each step stores the id before the lookup, so when a break fires, id holds exactly the view
    // that was not found.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.anchor_icon;
      ImageView anchorIcon = ViewBindings.findChildViewById(rootView, id);
      if (anchorIcon == null) {
        break missingId;
      }

      id = R.id.duke_img;
      ImageView dukeImg = ViewBindings.findChildViewById(rootView, id);
      if (dukeImg == null) {
        break missingId;
      }

      id = R.id.item_conversation;
      TextView itemConversation = ViewBindings.findChildViewById(rootView, id);
      if (itemConversation == null) {
        break missingId;
      }

      id = R.id.item_online;
      TextView itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.item_recommend_header;
      ImageView itemRecommendHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendHeader == null) {
        break missingId;
      }

      id = R.id.item_recommend_name;
      TextView itemRecommendName = ViewBindings.findChildViewById(rootView, id);
      if (itemRecommendName == null) {
        break missingId;
      }

      id = R.id.item_sex_layout;
      RelativeLayout itemSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSexLayout == null) {
        break missingId;
      }

      id = R.id.linear_info;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.party_layout;
      RelativeLayout partyLayout = ViewBindings.findChildViewById(rootView, id);
      if (partyLayout == null) {
        break missingId;
      }

      id = R.id.room_iv_layout;
      CardView roomIvLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomIvLayout == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.sign_layout;
      TextView signLayout = ViewBindings.findChildViewById(rootView, id);
      if (signLayout == null) {
        break missingId;
      }

      id = R.id.tv_levle;
      ImageView tvLevle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevle == null) {
        break missingId;
      }

      id = R.id.tv_paytag;
      ImageView tvPaytag = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytag == null) {
        break missingId;
      }

      id = R.id.voice_player;
      AudioPlayView voicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayer == null) {
        break missingId;
      }

      // Reached only with all sixteen views found; the argument order must match the private
      // constructor, which assigns them one to one.
      return new ItemRecommendUserBinding((ConstraintLayout) rootView, age, anchorIcon, dukeImg,
          itemConversation, itemOnline, itemRecommendHeader, itemRecommendName, itemSexLayout,
          linearInfo, partyLayout, roomIvLayout, sexIv, signLayout, tvLevle, tvPaytag, voicePlayer);
    }
    // For example, a tree with every view but voice_player fails after fifteen successful lookups,
    // and the message carries voice_player's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
