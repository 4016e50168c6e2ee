/*
 * Wraps one inflated header_room_rank layout, whose root is a LinearLayout, and exposes its child
 * views as typed fields. The children form three parallel sets numbered 1 to 3. Each set has an
 * avatar image, an avatar background image, a level image, nickname and description text, and a
 * RelativeLayout. Both inflate overloads end in bind, which looks up every child by ID and builds
 * the holder only when all eighteen are found. After construction the fields never change, so one
 * instance stays valid for the life of the view tree it points into.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

public final class HeaderRoomRankBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The No1, No2 and No3 suffixes pick the matching set, and every field is non-null once bind has
   * returned.
   */
  @NonNull
  public final ImageView rankingNo1Avatar;

  @NonNull
  public final ImageView rankingNo2Avatar;

  @NonNull
  public final ImageView rankingNo3Avatar;

  @NonNull
  public final RelativeLayout rlNo1;

  @NonNull
  public final RelativeLayout rlNo2;

  @NonNull
  public final RelativeLayout rlNo3;

  @NonNull
  public final ImageView roomRankNo1AvatarBg;

  @NonNull
  public final ImageView roomRankNo2AvatarBg;

  @NonNull
  public final ImageView roomRankNo3AvatarBg;

  @NonNull
  public final TextView tvDescNo1;

  @NonNull
  public final TextView tvDescNo2;

  @NonNull
  public final TextView tvDescNo3;

  /**
   * The tvLevel fields hold ImageView instances despite their prefix; if the layout declared a
   * different widget type, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final ImageView tvLevelNo1;

  @NonNull
  public final ImageView tvLevelNo2;

  @NonNull
  public final ImageView tvLevelNo3;

  @NonNull
  public final TextView tvNicknameNo1;

  @NonNull
  public final TextView tvNicknameNo2;

  @NonNull
  public final TextView tvNicknameNo3;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private HeaderRoomRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView rankingNo1Avatar,
      @NonNull ImageView rankingNo2Avatar, @NonNull ImageView rankingNo3Avatar,
      @NonNull RelativeLayout rlNo1, @NonNull RelativeLayout rlNo2,
      @NonNull RelativeLayout rlNo3, @NonNull ImageView roomRankNo1AvatarBg,
      @NonNull ImageView roomRankNo2AvatarBg, @NonNull ImageView roomRankNo3AvatarBg,
      @NonNull TextView tvDescNo1, @NonNull TextView tvDescNo2, @NonNull TextView tvDescNo3,
      @NonNull ImageView tvLevelNo1, @NonNull ImageView tvLevelNo2,
      @NonNull ImageView tvLevelNo3, @NonNull TextView tvNicknameNo1,
      @NonNull TextView tvNicknameNo2, @NonNull TextView tvNicknameNo3) {
    this.rootView = rootView;
    this.rankingNo1Avatar = rankingNo1Avatar;
    this.rankingNo2Avatar = rankingNo2Avatar;
    this.rankingNo3Avatar = rankingNo3Avatar;
    this.rlNo1 = rlNo1;
    this.rlNo2 = rlNo2;
    this.rlNo3 = rlNo3;
    this.roomRankNo1AvatarBg = roomRankNo1AvatarBg;
    this.roomRankNo2AvatarBg = roomRankNo2AvatarBg;
    this.roomRankNo3AvatarBg = roomRankNo3AvatarBg;
    this.tvDescNo1 = tvDescNo1;
    this.tvDescNo2 = tvDescNo2;
    this.tvDescNo3 = tvDescNo3;
    this.tvLevelNo1 = tvLevelNo1;
    this.tvLevelNo2 = tvLevelNo2;
    this.tvLevelNo3 = tvLevelNo3;
    this.tvNicknameNo1 = tvNicknameNo1;
    this.tvNicknameNo2 = tvNicknameNo2;
    this.tvNicknameNo3 = tvNicknameNo3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater applies no container layout parameters to the root and attaches
   * it nowhere, so the caller must add it later.
   */
  @NonNull
  public static HeaderRoomRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRoomRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attachment stays false here so that the returned view is the layout root rather than the
    // parent, and the root is then added by hand below.
    View root = inflater.inflate(R.layout.header_room_rank, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRoomRankBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // Each lookup in this labelled block breaks out on the first null, which skips the constructor
    // and drops to the exception. Views are checked in field order, so a layout missing several
    // IDs reports only the earliest one.
    missingId: {
      id = R.id.ranking_no1_avatar;
      ImageView rankingNo1Avatar = ViewBindings.findChildViewById(rootView, id);
      if (rankingNo1Avatar == null) {
        break missingId;
      }

      id = R.id.ranking_no2_avatar;
      ImageView rankingNo2Avatar = ViewBindings.findChildViewById(rootView, id);
      if (rankingNo2Avatar == null) {
        break missingId;
      }

      id = R.id.ranking_no3_avatar;
      ImageView rankingNo3Avatar = ViewBindings.findChildViewById(rootView, id);
      if (rankingNo3Avatar == null) {
        break missingId;
      }

      id = R.id.rl_no1;
      RelativeLayout rlNo1 = ViewBindings.findChildViewById(rootView, id);
      if (rlNo1 == null) {
        break missingId;
      }

      id = R.id.rl_no2;
      RelativeLayout rlNo2 = ViewBindings.findChildViewById(rootView, id);
      if (rlNo2 == null) {
        break missingId;
      }

      id = R.id.rl_no3;
      RelativeLayout rlNo3 = ViewBindings.findChildViewById(rootView, id);
      if (rlNo3 == null) {
        break missingId;
      }

      id = R.id.room_rank_no1_avatar_bg;
      ImageView roomRankNo1AvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNo1AvatarBg == null) {
        break missingId;
      }

      id = R.id.room_rank_no2_avatar_bg;
      ImageView roomRankNo2AvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNo2AvatarBg == null) {
        break missingId;
      }

      id = R.id.room_rank_no3_avatar_bg;
      ImageView roomRankNo3AvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (roomRankNo3AvatarBg == null) {
        break missingId;
      }

      id = R.id.tv_desc_no1;
      TextView tvDescNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNo1 == null) {
        break missingId;
      }

      id = R.id.tv_desc_no2;
      TextView tvDescNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNo2 == null) {
        break missingId;
      }

      id = R.id.tv_desc_no3;
      TextView tvDescNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescNo3 == null) {
        break missingId;
      }

      id = R.id.tv_level_no1;
      ImageView tvLevelNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo1 == null) {
        break missingId;
      }

      id = R.id.tv_level_no2;
      ImageView tvLevelNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo2 == null) {
        break missingId;
      }

      id = R.id.tv_level_no3;
      ImageView tvLevelNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelNo3 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_no1;
      TextView tvNicknameNo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameNo1 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_no2;
      TextView tvNicknameNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameNo2 == null) {
        break missingId;
      }

      id = R.id.tv_nickname_no3;
      TextView tvNicknameNo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNicknameNo3 == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here, after all child lookups have passed.
      return new HeaderRoomRankBinding((LinearLayout) rootView, rankingNo1Avatar, rankingNo2Avatar,
          rankingNo3Avatar, rlNo1, rlNo2, rlNo3, roomRankNo1AvatarBg, roomRankNo2AvatarBg,
          roomRankNo3AvatarBg, tvDescNo1, tvDescNo2, tvDescNo3, tvLevelNo1, tvLevelNo2,
          tvLevelNo3, tvNicknameNo1, tvNicknameNo2, tvNicknameNo3);
    }
    // Reached only by a break. For example, if tv_desc_no2 is absent, id still holds
    // R.id.tv_desc_no2, and getResourceName turns it into the full package:id/tv_desc_no2 name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
