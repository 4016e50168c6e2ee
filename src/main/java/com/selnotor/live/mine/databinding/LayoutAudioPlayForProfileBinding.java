/*
 * View binding for layout_audio_play_for_profile, built like the big audio-play binding: a
 * RelativeLayout root holding a time TextView and two ImageViews. inflate builds the tree and
 * hands its root to bind. bind resolves the three children by id and throws a NullPointerException
 * naming the first one it cannot find.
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
public final class LayoutAudioPlayForProfileBinding implements ViewBinding
{

    @NonNull
    public final android.widget.TextView tvAudioTime;
    @NonNull
    public final android.widget.ImageView userAudioPathTag;
    @NonNull
    public final android.widget.ImageView userAudioSign;
    @NonNull
    private final android.widget.RelativeLayout rootView;

    private LayoutAudioPlayForProfileBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull android.widget.TextView tvAudioTime, @NonNull android.widget.ImageView userAudioPathTag, @NonNull android.widget.ImageView userAudioSign)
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
    public static LayoutAudioPlayForProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutAudioPlayForProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching is done by hand so that root, not
        // the parent, reaches bind.
        View root = inflater.inflate(R.layout.layout_audio_play_for_profile, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutAudioPlayForProfileBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Lookups run in field order, so the reported id is the earliest missing one: with both
        // image views absent, the message names user_audio_path_tag.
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
        // The cast throws ClassCastException if the root is not a RelativeLayout.
        return new LayoutAudioPlayForProfileBinding((RelativeLayout) rootView, tvAudioTime,
        userAudioPathTag, userAudioSign);
        }
        // The resource name makes the failure readable instead of a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
