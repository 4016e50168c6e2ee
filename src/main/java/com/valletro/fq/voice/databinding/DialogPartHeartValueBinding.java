/*
 * Plain view binding for the part heart-value dialog, with no data-binding variables or dirty
 * tracking. inflate always inflates detached, adds the root to the parent only on request, and
 * then calls bind. bind looks up the close button and the RefreshLayout beneath the given root and
 * builds the holder only if both exist. Otherwise it throws, naming the first missing id.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;
import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of dialog_part_heart_value. Every field is non-null once
 * bind returns.
 */
public final class DialogPartHeartValueBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogClose;

    @NonNull
    public final RefreshLayout micHeartRv;

    private DialogPartHeartValueBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogClose, @NonNull RefreshLayout micHeartRv) {
        this.rootView = rootView;
        this.dialogClose = dialogClose;
        this.micHeartRv = micHeartRv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPartHeartValueBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false returns a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPartHeartValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and adding afterwards means a non-null parent still supplies
        // layout params. The parent must be non-null when attachToParent is true, or addView
        // fails.
        View root = inflater.inflate(R.layout.dialog_part_heart_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPartHeartValueBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming the view that was
        // absent.
        missingId: {
            id = R.id.dialog_close;
            // Searches the views below rootView for the given id.
            ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogClose == null) {
                break missingId;
            }

            id = R.id.mic_heart_rv;
            RefreshLayout micHeartRv = ViewBindings.findChildViewById(rootView, id);
            // Example: if dialog_close is found but mic_heart_rv is not, id still holds
            // R.id.mic_heart_rv when the break happens.
            if (micHeartRv == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout, so a root of another type throws
            // ClassCastException here.
            return new DialogPartHeartValueBinding((RelativeLayout) rootView, dialogClose,
                    micHeartRv);
        }
        // Converts the missing id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
