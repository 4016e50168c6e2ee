/*
 * Holds typed references to the views of the activity_authenticate_game layout and creates them by
 * ID lookup. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * twenty-three child views in a fixed order and, if all are found, passes them with the root to
 * the private constructor. The first view that is not found ends the lookup with a
 * NullPointerException naming its resource. The instance keeps no other state, and every field is
 * final, so it is set once and never reassigned.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.utils.RecordAudioView;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.circleprogressview.CircleProgressView;

/**
 * Binding for a layout whose root must be a LinearLayout; every public field is a non-null view
 * found under that root.
 */
public final class ActivityAuthenticateGameBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout again;

  @NonNull
  public final ImageView audition;

  @NonNull
  public final TextView gameAddress;

  @NonNull
  public final RecyclerView gameArea;

  @NonNull
  public final TextView gameAreaTx;

  @NonNull
  public final LinearLayout gamePhoto;

  @NonNull
  public final ImageView gamePic;

  @NonNull
  public final LinearLayout gameRankLl;

  @NonNull
  public final RecyclerView gameRcy;

  @NonNull
  public final TextView gameTips;

  @NonNull
  public final LinearLayout interestLl;

  @NonNull
  public final TextView interestName;

  @NonNull
  public final TextView ivRecordingHit;

  @NonNull
  public final LinearLayout layoutRecordAudio;

  @NonNull
  public final TextView nextPage;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView recordAudioTimeTv;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RecordAudioView recordingBtn;

  @NonNull
  public final TextView soundTitle;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final ImageView voiceStatusBg;

  @NonNull
  public final ImageView voiceStopIv;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor only stores the references.
   */
  private ActivityAuthenticateGameBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout again, @NonNull ImageView audition, @NonNull TextView gameAddress,
      @NonNull RecyclerView gameArea, @NonNull TextView gameAreaTx, @NonNull LinearLayout gamePhoto,
      @NonNull ImageView gamePic, @NonNull LinearLayout gameRankLl, @NonNull RecyclerView gameRcy,
      @NonNull TextView gameTips, @NonNull LinearLayout interestLl, @NonNull TextView interestName,
      @NonNull TextView ivRecordingHit, @NonNull LinearLayout layoutRecordAudio,
      @NonNull TextView nextPage, @NonNull CircleProgressView progress,
      @NonNull TextView recordAudioTimeTv, @NonNull RelativeLayout recordLayout,
      @NonNull RecordAudioView recordingBtn, @NonNull TextView soundTitle,
      @NonNull TitleToolbar titleBar, @NonNull ImageView voiceStatusBg,
      @NonNull ImageView voiceStopIv) {
    this.rootView = rootView;
    this.again = again;
    this.audition = audition;
    this.gameAddress = gameAddress;
    this.gameArea = gameArea;
    this.gameAreaTx = gameAreaTx;
    this.gamePhoto = gamePhoto;
    this.gamePic = gamePic;
    this.gameRankLl = gameRankLl;
    this.gameRcy = gameRcy;
    this.gameTips = gameTips;
    this.interestLl = interestLl;
    this.interestName = interestName;
    this.ivRecordingHit = ivRecordingHit;
    this.layoutRecordAudio = layoutRecordAudio;
    this.nextPage = nextPage;
    this.progress = progress;
    this.recordAudioTimeTv = recordAudioTimeTv;
    this.recordLayout = recordLayout;
    this.recordingBtn = recordingBtn;
    this.soundTitle = soundTitle;
    this.titleBar = titleBar;
    this.voiceStatusBg = voiceStatusBg;
    this.voiceStopIv = voiceStopIv;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, meeting the ViewBinding contract.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is created detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityAuthenticateGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, then binds it; the result is the same as calling bind on that root.
   */
  @NonNull
  public static ActivityAuthenticateGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params that suit that container, while false
    // keeps the view detached; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_authenticate_game, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on a detached or an attached root, since its lookups only search the
    // hierarchy beneath root.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by ID and fails on the first absent one. rootView must
   * be a LinearLayout, because the constructor call casts it; any other type raises
   * ClassCastException, but only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityAuthenticateGameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // Each step stores the ID in id before the search, so after a break id still holds the ID that
    // failed. For example, if again and audition are found but game_address is not, id equals
    // R.id.game_address when the block is left.
    missingId: {
      id = R.id.again;
      // A null result means no view with this ID was found under rootView; a found view of another
      // class fails the typed assignment with ClassCastException.
      LinearLayout again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.audition;
      ImageView audition = ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      id = R.id.game_address;
      TextView gameAddress = ViewBindings.findChildViewById(rootView, id);
      if (gameAddress == null) {
        break missingId;
      }

      id = R.id.game_area;
      RecyclerView gameArea = ViewBindings.findChildViewById(rootView, id);
      if (gameArea == null) {
        break missingId;
      }

      id = R.id.game_area_tx;
      TextView gameAreaTx = ViewBindings.findChildViewById(rootView, id);
      if (gameAreaTx == null) {
        break missingId;
      }

      id = R.id.game_photo;
      LinearLayout gamePhoto = ViewBindings.findChildViewById(rootView, id);
      if (gamePhoto == null) {
        break missingId;
      }

      id = R.id.game_pic;
      ImageView gamePic = ViewBindings.findChildViewById(rootView, id);
      if (gamePic == null) {
        break missingId;
      }

      id = R.id.game_rank_ll;
      LinearLayout gameRankLl = ViewBindings.findChildViewById(rootView, id);
      if (gameRankLl == null) {
        break missingId;
      }

      id = R.id.game_rcy;
      RecyclerView gameRcy = ViewBindings.findChildViewById(rootView, id);
      if (gameRcy == null) {
        break missingId;
      }

      id = R.id.game_tips;
      TextView gameTips = ViewBindings.findChildViewById(rootView, id);
      if (gameTips == null) {
        break missingId;
      }

      id = R.id.interest_ll;
      LinearLayout interestLl = ViewBindings.findChildViewById(rootView, id);
      if (interestLl == null) {
        break missingId;
      }

      id = R.id.interest_name;
      TextView interestName = ViewBindings.findChildViewById(rootView, id);
      if (interestName == null) {
        break missingId;
      }

      id = R.id.iv_recording_hit;
      TextView ivRecordingHit = ViewBindings.findChildViewById(rootView, id);
      if (ivRecordingHit == null) {
        break missingId;
      }

      id = R.id.layout_record_audio;
      LinearLayout layoutRecordAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecordAudio == null) {
        break missingId;
      }

      id = R.id.next_page;
      TextView nextPage = ViewBindings.findChildViewById(rootView, id);
      if (nextPage == null) {
        break missingId;
      }

      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record_audio_time_tv;
      TextView recordAudioTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioTimeTv == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recording_btn;
      RecordAudioView recordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      id = R.id.sound_title;
      TextView soundTitle = ViewBindings.findChildViewById(rootView, id);
      if (soundTitle == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.voice_status_bg;
      ImageView voiceStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceStatusBg == null) {
        break missingId;
      }

      id = R.id.voice_stop_iv;
      ImageView voiceStopIv = ViewBindings.findChildViewById(rootView, id);
      if (voiceStopIv == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded, so no argument is null.
      return new ActivityAuthenticateGameBinding((LinearLayout) rootView, again, audition,
          gameAddress, gameArea, gameAreaTx, gamePhoto, gamePic, gameRankLl, gameRcy, gameTips,
          interestLl, interestName, ivRecordingHit, layoutRecordAudio, nextPage, progress,
          recordAudioTimeTv, recordLayout, recordingBtn, soundTitle, titleBar, voiceStatusBg,
          voiceStopIv);
    }
    // Turns the failing ID into its full resource name, in the form package:type/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here makes a layout without a required view fail at bind time instead
    // of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
