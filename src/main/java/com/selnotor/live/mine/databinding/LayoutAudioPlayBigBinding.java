/*
 * View binding for layout_audio_play_big: inflate creates the view tree and bind looks up its time
 * text and two image views by id. If any is absent, bind fails at once with that view's id named.
 * bind casts the root to RelativeLayout, so the layout's root must be one. Callers reach the views
 * through the public fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

@SuppressWarnings("all")
public final class LayoutAudioPlayBigBinding implements ViewBinding
{

    @NonNull
    public final android.widget.TextView tvAudioTime;
    @NonNull
    public final android.widget.ImageView userAudioPathTag;
    @NonNull
    public final android.widget.ImageView userAudioSign;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private LayoutAudioPlayBigBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView tvAudioTime, @NonNull android.widget.ImageView userAudioPathTag, @NonNull android.widget.ImageView userAudioSign)
    {
        this.rootView = rootView;
        this.tvAudioTime = tvAudioTime;
        this.userAudioPathTag = userAudioPathTag;
        this.userAudioSign = userAudioSign;
    }
    @Override @NonNull
    public android.widget.RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAudioPlayBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutAudioPlayBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding the view afterwards keeps root pointing at the
        // inflated layout rather than the parent, which is what bind needs; the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.layout_audio_play_big, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutAudioPlayBigBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Each failed lookup breaks out of this block with id still naming that view; for example,
        // if tv_audio_time is found but user_audio_path_tag is not, the message names
        // user_audio_path_tag.
        missingId: {
        id = R.id.tv_audio_time;
            TextView tvAudioTime = ViewBindings.findChildViewById(rootView, id);
        if (tvAudioTime == null) {
            break missingId;
        }
        id = R.id.user_audio_path_tag;
            ImageView userAudioPathTag = ViewBindings.findChildViewById(rootView, id);
        if (userAudioPathTag == null) {
            break missingId;
        }
        id = R.id.user_audio_sign;
            ImageView userAudioSign = ViewBindings.findChildViewById(rootView, id);
        if (userAudioSign == null) {
            break missingId;
        }
        return new LayoutAudioPlayBigBinding((RelativeLayout) rootView, tvAudioTime,
        userAudioPathTag, userAudioSign);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
