/*
 * Binds item_kaihei_user, whose RelativeLayout root holds thirteen required children: text views,
 * images, two nested RelativeLayouts, a CardView and an AudioPlayView. inflate builds the tree and
 * passes its root to bind. bind looks up each child by id in alphabetical order of the id names
 * and constructs the binding only when all thirteen are present. The first lookup that returns
 * null stops the sequence and becomes a NullPointerException naming that id.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.AudioPlayView;

public final class ItemKaiheiUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView itemConversation;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final TextView itemOnline;

  @NonNull
  public final ImageView itemRecommendHeader;

  @NonNull
  public final TextView itemRecommendName;

  @NonNull
  public final RelativeLayout itemSexLayout;

  @NonNull
  public final TextView kaiheiCount;

  @NonNull
  public final RelativeLayout partyLayout;

  @NonNull
  public final CardView roomIvLayout;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final TextView starTv;

  /**
   * The AudioPlayView type is enforced only through the cast the generic lookup performs in bind.
   */
  @NonNull
  public final AudioPlayView voicePlayer;

  private ItemKaiheiUserBinding(@NonNull RelativeLayout rootView, @NonNull TextView age,
      @NonNull TextView itemConversation, @NonNull TextView itemIntroduce,
      @NonNull TextView itemOnline, @NonNull ImageView itemRecommendHeader,
      @NonNull TextView itemRecommendName, @NonNull RelativeLayout itemSexLayout,
      @NonNull TextView kaiheiCount, @NonNull RelativeLayout partyLayout,
      @NonNull CardView roomIvLayout, @NonNull ImageView sexIv, @NonNull TextView starTv,
      @NonNull AudioPlayView voicePlayer) {
    this.rootView = rootView;
    this.age = age;
    this.itemConversation = itemConversation;
    this.itemIntroduce = itemIntroduce;
    this.itemOnline = itemOnline;
    this.itemRecommendHeader = itemRecommendHeader;
    this.itemRecommendName = itemRecommendName;
    this.itemSexLayout = itemSexLayout;
    this.kaiheiCount = kaiheiCount;
    this.partyLayout = partyLayout;
    this.roomIvLayout = roomIvLayout;
    this.sexIv = sexIv;
    this.starTv = starTv;
    this.voicePlayer = voicePlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaiheiUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root element's layout params, and the caller
    // must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKaiheiUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params. The item is attached below by addView if requested,
    // and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.item_kaihei_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaiheiUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // All thirteen lookups share one id variable, and after a break it holds the id that failed.
    // For example, a missing kaihei_count leaves id as R.id.kaihei_count and skips party_layout
    // through voice_player.
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.item_conversation;
      TextView itemConversation = ViewBindings.findChildViewById(rootView, id);
      if (itemConversation == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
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

      // A lookup under this id must yield a RelativeLayout; otherwise the assignment throws
      // ClassCastException instead of reaching the missing-id path.
      id = R.id.item_sex_layout;
      RelativeLayout itemSexLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemSexLayout == null) {
        break missingId;
      }

      id = R.id.kaihei_count;
      TextView kaiheiCount = ViewBindings.findChildViewById(rootView, id);
      if (kaiheiCount == null) {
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

      id = R.id.star_tv;
      TextView starTv = ViewBindings.findChildViewById(rootView, id);
      if (starTv == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all thirteen children exist, so the constructor
      // below gets a non-null argument for every @NonNull field.
      id = R.id.voice_player;
      AudioPlayView voicePlayer = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the field order. The
      // root must be a RelativeLayout for the cast to succeed.
      return new ItemKaiheiUserBinding((RelativeLayout) rootView, age, itemConversation,
          itemIntroduce, itemOnline, itemRecommendHeader, itemRecommendName, itemSexLayout,
          kaiheiCount, partyLayout, roomIvLayout, sexIv, starTv, voicePlayer);
    }
    // The message carries the resource name of the failing id rather than its number, so the log
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
