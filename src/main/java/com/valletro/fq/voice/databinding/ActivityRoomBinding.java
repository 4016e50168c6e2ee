/*
 * Gives typed, non-null access to the views of the activity_room layout through view binding,
 * including five nested bindings for included sub-layouts. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and then hands the root to bind. bind looks up
 * each id in turn under the root. For an included layout it first finds a plain View and then
 * wraps it with that layout's own bind. The first lookup that returns null stops the walk and
 * throws a NullPointerException naming that resource. If every lookup succeeds, bind builds an
 * immutable binding whose getRoot returns the RelativeLayout root.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.adapter.chat.SimpleChatView;
import com.youth.banner.Banner;

public final class ActivityRoomBinding implements ViewBinding {
  /**
   * The root cast to RelativeLayout in bind, which getRoot exposes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView musicIv;

  @NonNull
  public final LinearLayout musicLl;

  @NonNull
  public final View notchView;

  /**
   * Nested binding built from the view whose id is room_bottom. It gives access to the views
   * inside that included layout rather than to the include's root alone.
   */
  @NonNull
  public final LayoutRoomBottomBinding roomBottom;

  @NonNull
  public final LayoutRoomClassifyBinding roomChatClassify;

  @NonNull
  public final RelativeLayout roomGiftFloatEmpty;

  @NonNull
  public final LayoutRoomLeftTopBinding roomLeftTop;

  @NonNull
  public final SimpleChatView roomMsgRv;

  @NonNull
  public final LayoutRoomBottomOnlineBinding roomOnline;

  @NonNull
  public final RelativeLayout roomRadioFloat;

  @NonNull
  public final LayoutRoomRightRankBinding roomRank;

  @NonNull
  public final RecyclerView rvRoomMic;

  @NonNull
  public final RelativeLayout sideMessageFloat;

  @NonNull
  public final SVGAImageView svgaIv;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null. Each field is set once and never reassigned.
   */
  private ActivityRoomBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull ImageView musicIv, @NonNull LinearLayout musicLl, @NonNull View notchView,
      @NonNull LayoutRoomBottomBinding roomBottom,
      @NonNull LayoutRoomClassifyBinding roomChatClassify,
      @NonNull RelativeLayout roomGiftFloatEmpty, @NonNull LayoutRoomLeftTopBinding roomLeftTop,
      @NonNull SimpleChatView roomMsgRv, @NonNull LayoutRoomBottomOnlineBinding roomOnline,
      @NonNull RelativeLayout roomRadioFloat, @NonNull LayoutRoomRightRankBinding roomRank,
      @NonNull RecyclerView rvRoomMic, @NonNull RelativeLayout sideMessageFloat,
      @NonNull SVGAImageView svgaIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.musicIv = musicIv;
    this.musicLl = musicLl;
    this.notchView = notchView;
    this.roomBottom = roomBottom;
    this.roomChatClassify = roomChatClassify;
    this.roomGiftFloatEmpty = roomGiftFloatEmpty;
    this.roomLeftTop = roomLeftTop;
    this.roomMsgRv = roomMsgRv;
    this.roomOnline = roomOnline;
    this.roomRadioFloat = roomRadioFloat;
    this.roomRank = roomRank;
    this.rvRoomMic = rvRoomMic;
    this.sideMessageFloat = sideMessageFloat;
    this.svgaIv = svgaIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root receives no layout parameters from a container until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Inflating
    // with true would return parent instead, so attaching is done by hand on the next lines. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: every failed lookup breaks out to the throw after the block, with id still
    // holding the failing id. Only a complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches the descendants of rootView, and null means no view with this
      // id exists under the root.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.music_iv;
      ImageView musicIv = ViewBindings.findChildViewById(rootView, id);
      if (musicIv == null) {
        break missingId;
      }

      id = R.id.music_ll;
      LinearLayout musicLl = ViewBindings.findChildViewById(rootView, id);
      if (musicLl == null) {
        break missingId;
      }

      id = R.id.notch_view;
      View notchView = ViewBindings.findChildViewById(rootView, id);
      if (notchView == null) {
        break missingId;
      }

      id = R.id.room_bottom;
      View roomBottom = ViewBindings.findChildViewById(rootView, id);
      if (roomBottom == null) {
        break missingId;
      }
      // The include's root carries the id room_bottom, so the nested binding is built from that
      // view. Any exception raised inside the nested bind surfaces here, before any later ids are
      // checked.
      LayoutRoomBottomBinding binding_roomBottom = LayoutRoomBottomBinding.bind(roomBottom);

      id = R.id.room_chat_classify;
      View roomChatClassify = ViewBindings.findChildViewById(rootView, id);
      if (roomChatClassify == null) {
        break missingId;
      }
      LayoutRoomClassifyBinding binding_roomChatClassify = LayoutRoomClassifyBinding.bind(roomChatClassify);

      id = R.id.room_gift_float_empty;
      RelativeLayout roomGiftFloatEmpty = ViewBindings.findChildViewById(rootView, id);
      if (roomGiftFloatEmpty == null) {
        break missingId;
      }

      id = R.id.room_left_top;
      View roomLeftTop = ViewBindings.findChildViewById(rootView, id);
      if (roomLeftTop == null) {
        break missingId;
      }
      LayoutRoomLeftTopBinding binding_roomLeftTop = LayoutRoomLeftTopBinding.bind(roomLeftTop);

      id = R.id.room_msg_rv;
      SimpleChatView roomMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (roomMsgRv == null) {
        break missingId;
      }

      id = R.id.room_online;
      View roomOnline = ViewBindings.findChildViewById(rootView, id);
      if (roomOnline == null) {
        break missingId;
      }
      LayoutRoomBottomOnlineBinding binding_roomOnline = LayoutRoomBottomOnlineBinding.bind(roomOnline);

      id = R.id.room_radio_float;
      RelativeLayout roomRadioFloat = ViewBindings.findChildViewById(rootView, id);
      if (roomRadioFloat == null) {
        break missingId;
      }

      id = R.id.room_rank;
      View roomRank = ViewBindings.findChildViewById(rootView, id);
      if (roomRank == null) {
        break missingId;
      }
      LayoutRoomRightRankBinding binding_roomRank = LayoutRoomRightRankBinding.bind(roomRank);

      id = R.id.rv_room_mic;
      RecyclerView rvRoomMic = ViewBindings.findChildViewById(rootView, id);
      if (rvRoomMic == null) {
        break missingId;
      }

      id = R.id.side_message_float;
      RelativeLayout sideMessageFloat = ViewBindings.findChildViewById(rootView, id);
      if (sideMessageFloat == null) {
        break missingId;
      }

      id = R.id.svga_iv;
      SVGAImageView svgaIv = ViewBindings.findChildViewById(rootView, id);
      if (svgaIv == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with ClassCastException. The arguments must follow the constructor's parameter
      // order, because several share a type, such as the three RelativeLayouts.
      return new ActivityRoomBinding((RelativeLayout) rootView, banner, musicIv, musicLl, notchView,
          binding_roomBottom, binding_roomChatClassify, roomGiftFloatEmpty, binding_roomLeftTop,
          roomMsgRv, binding_roomOnline, roomRadioFloat, binding_roomRank, rvRoomMic,
          sideMessageFloat, svgaIv);
    }
    // getResourceName turns the numeric id into its resource name of the form package:id/name, so
    // the message says which view is absent. For example, a missing svga_iv is reported by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
