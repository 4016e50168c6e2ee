/*
 * Holds typed references to the views of the activity_authenticate_voice layout. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves twenty-one child views by
 * ID in a fixed order and hands them, with the root, to the private constructor. The first view
 * not found stops the process with a NullPointerException that names the missing resource. Apart
 * from these final references the object holds no state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.utils.RecordAudioView;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.circleprogressview.CircleProgressView;

/**
 * Binding whose root must be a LinearLayout; every public field is a non-null view found beneath
 * it.
 */
public final class ActivityAuthenticateVoiceBinding implements ViewBinding {
  /**
   * The bound root, reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout again;

  @NonNull
  public final TextView areaLeft;

  @NonNull
  public final LinearLayout areaLl;

  @NonNull
  public final TextView areaRight;

  @NonNull
  public final ImageView audition;

  @NonNull
  public final TextView gameAreaTx;

  @NonNull
  public final LinearLayout imgIntroduction;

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
  public final TextView soundTv;

  @NonNull
  public final TitleToolbar titleBar;

  @NonNull
  public final ImageView voiceStatusBg;

  @NonNull
  public final ImageView voiceStopIv;

  /**
   * Private, so instances are created only by bind after every view has been found; the
   * constructor just stores them.
   */
  private ActivityAuthenticateVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout again, @NonNull TextView areaLeft, @NonNull LinearLayout areaLl,
      @NonNull TextView areaRight, @NonNull ImageView audition, @NonNull TextView gameAreaTx,
      @NonNull LinearLayout imgIntroduction, @NonNull LinearLayout interestLl,
      @NonNull TextView interestName, @NonNull TextView ivRecordingHit,
      @NonNull LinearLayout layoutRecordAudio, @NonNull TextView nextPage,
      @NonNull CircleProgressView progress, @NonNull TextView recordAudioTimeTv,
      @NonNull RelativeLayout recordLayout, @NonNull RecordAudioView recordingBtn,
      @NonNull TextView soundTitle, @NonNull TextView soundTv, @NonNull TitleToolbar titleBar,
      @NonNull ImageView voiceStatusBg, @NonNull ImageView voiceStopIv) {
    this.rootView = rootView;
    this.again = again;
    this.areaLeft = areaLeft;
    this.areaLl = areaLl;
    this.areaRight = areaRight;
    this.audition = audition;
    this.gameAreaTx = gameAreaTx;
    this.imgIntroduction = imgIntroduction;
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
    this.soundTv = soundTv;
    this.titleBar = titleBar;
    this.voiceStatusBg = voiceStatusBg;
    this.voiceStopIv = voiceStopIv;
  }

  /**
   * Returns the LinearLayout given to bind, as ViewBinding requires.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no container-derived layout params.
   */
  @NonNull
  public static ActivityAuthenticateVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticateVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params; false keeps the
    // view unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_authenticate_voice, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookup in bind only depends on the hierarchy under root, so it works whether or not root
    // was attached.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and stops at the first absent one. rootView
   * must be a LinearLayout because of the cast in the constructor call; otherwise a
   * ClassCastException is raised after all lookups pass.
   */
  @NonNull
  public static ActivityAuthenticateVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so that its ID can be reported.
    int id;
    // id is set before each search, so a break leaves it holding the ID that failed. For example,
    // if again, area_left and area_ll resolve but area_right does not, id is R.id.area_right when
    // the block exits.
    missingId: {
      id = R.id.again;
      // A null means no view with this ID exists under rootView; a view of a different class makes
      // the typed assignment throw ClassCastException.
      LinearLayout again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = R.id.area_left;
      TextView areaLeft = ViewBindings.findChildViewById(rootView, id);
      if (areaLeft == null) {
        break missingId;
      }

      id = R.id.area_ll;
      LinearLayout areaLl = ViewBindings.findChildViewById(rootView, id);
      if (areaLl == null) {
        break missingId;
      }

      id = R.id.area_right;
      TextView areaRight = ViewBindings.findChildViewById(rootView, id);
      if (areaRight == null) {
        break missingId;
      }

      id = R.id.audition;
      ImageView audition = ViewBindings.findChildViewById(rootView, id);
      if (audition == null) {
        break missingId;
      }

      id = R.id.game_area_tx;
      TextView gameAreaTx = ViewBindings.findChildViewById(rootView, id);
      if (gameAreaTx == null) {
        break missingId;
      }

      // The ID is used exactly as img_Introduction, with its capital letter, so the layout must
      // declare it with the same case.
      id = R.id.img_Introduction;
      LinearLayout imgIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (imgIntroduction == null) {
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

      id = R.id.sound_tv;
      TextView soundTv = ViewBindings.findChildViewById(rootView, id);
      if (soundTv == null) {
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

      // Reached only after all twenty-one lookups succeed, so every argument is non-null.
      return new ActivityAuthenticateVoiceBinding((LinearLayout) rootView, again, areaLeft, areaLl,
          areaRight, audition, gameAreaTx, imgIntroduction, interestLl, interestName, ivRecordingHit,
          layoutRecordAudio, nextPage, progress, recordAudioTimeTv, recordLayout, recordingBtn,
          soundTitle, soundTv, titleBar, voiceStatusBg, voiceStopIv);
    }
    // getResourceName gives the full package:type/entry name of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException stops a layout that lacks a required view at bind
    // time, instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
