/*
 * Binds the voice signature layout to typed fields. The inflate overloads produce the
 * ConstraintLayout root, and bind looks up thirteen child views by id, including a
 * CircleProgressView and a RecordAudioView. If any of them is absent, bind fails immediately.
 * Callers reach the views through the public final fields and getRoot; the binding holds no other
 * state.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.utils.RecordAudioView;
import com.selnotor.live.stub.view.circleprogressview.CircleProgressView;

/**
 * Instances are created only by bind, so each field refers to a view that existed under the root
 * when bind ran.
 */
public final class ActivityVoiceSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final RelativeLayout recordLayout;

  @NonNull
  public final RecordAudioView recordingBtn;

  @NonNull
  public final TextView signatureStatus;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userSign;

  /**
   * Typed as plain View, so a view of any class under voice_bg passes bind; callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View voiceBg;

  @NonNull
  public final ImageView voiceCommit;

  @NonNull
  public final ImageView voiceDelete;

  @NonNull
  public final ImageView voicePlay;

  @NonNull
  public final TextView voiceSecond;

  /**
   * Private; it receives views that bind has already checked against null.
   */
  private ActivityVoiceSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleProgressView progress, @NonNull RelativeLayout recordLayout,
      @NonNull RecordAudioView recordingBtn, @NonNull TextView signatureStatus,
      @NonNull TextView tvRecord, @NonNull ImageView userAvatar, @NonNull TextView userName,
      @NonNull TextView userSign, @NonNull View voiceBg, @NonNull ImageView voiceCommit,
      @NonNull ImageView voiceDelete, @NonNull ImageView voicePlay, @NonNull TextView voiceSecond) {
    this.rootView = rootView;
    this.progress = progress;
    this.recordLayout = recordLayout;
    this.recordingBtn = recordingBtn;
    this.signatureStatus = signatureStatus;
    this.tvRecord = tvRecord;
    this.userAvatar = userAvatar;
    this.userName = userName;
    this.userSign = userSign;
    this.voiceBg = voiceBg;
    this.voiceCommit = voiceCommit;
    this.voiceDelete = voiceDelete;
    this.voicePlay = voicePlay;
    this.voiceSecond = voiceSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the view stays unattached and the layout params of the layout's root element
   * are ignored.
   */
  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so the returned view is the layout root rather
   * than parent; attaching is done afterwards.
   */
  @NonNull
  public static ActivityVoiceSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_voice_signature, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup assigns id before searching, so after a break id names the view that was missing.
   * Only the first missing view in this order is reported; for example, progress is checked before
   * voice_play.
   */
  @NonNull
  public static ActivityVoiceSignatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress;
      CircleProgressView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.record_layout;
      RelativeLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
      if (recordLayout == null) {
        break missingId;
      }

      id = R.id.recording_btn;
      // The result is cast to the variable's type, so the view under recording_btn must be a
      // RecordAudioView, otherwise a ClassCastException follows.
      RecordAudioView recordingBtn = ViewBindings.findChildViewById(rootView, id);
      if (recordingBtn == null) {
        break missingId;
      }

      id = R.id.signature_status;
      TextView signatureStatus = ViewBindings.findChildViewById(rootView, id);
      if (signatureStatus == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_sign;
      TextView userSign = ViewBindings.findChildViewById(rootView, id);
      if (userSign == null) {
        break missingId;
      }

      id = R.id.voice_bg;
      View voiceBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      id = R.id.voice_commit;
      ImageView voiceCommit = ViewBindings.findChildViewById(rootView, id);
      if (voiceCommit == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      ImageView voiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_play;
      ImageView voicePlay = ViewBindings.findChildViewById(rootView, id);
      if (voicePlay == null) {
        break missingId;
      }

      id = R.id.voice_second;
      TextView voiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (voiceSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other class throws ClassCastException
      // here.
      return new ActivityVoiceSignatureBinding((ConstraintLayout) rootView, progress, recordLayout,
          recordingBtn, signatureStatus, tvRecord, userAvatar, userName, userSign, voiceBg,
          voiceCommit, voiceDelete, voicePlay, voiceSecond);
    }
    // Resolves the numeric id to its resource name for the message; the failure is signalled as
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
