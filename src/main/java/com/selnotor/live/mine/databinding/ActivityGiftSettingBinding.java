/*
 * Gives typed access to the two text views of activity_gift_setting without data binding. inflate
 * builds the tree and passes its root to bind. bind looks up each required child in turn and
 * either returns a binding or throws an exception naming the first missing id.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

/**
 * Holds direct references to the views of activity_gift_setting. Every field is non-null once bind
 * returns.
 */
public final class ActivityGiftSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView receiveGiftTv;

    @NonNull
    public final TextView sendGiftTv;

    private ActivityGiftSettingBinding(@NonNull LinearLayout rootView,
            @NonNull TextView receiveGiftTv, @NonNull TextView sendGiftTv) {
        this.rootView = rootView;
        this.receiveGiftTv = receiveGiftTv;
        this.sendGiftTv = sendGiftTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGiftSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here and the add is done by hand, so a null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_gift_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGiftSettingBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before each lookup, so after a break it holds the id of the view that
        // was not found.
        missingId: {
            id = R.id.receive_gift_tv;
            TextView receiveGiftTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveGiftTv == null) {
                break missingId;
            }

            // This view is checked second, so if both views are missing the message names
            // receive_gift_tv.
            id = R.id.send_gift_tv;
            TextView sendGiftTv = ViewBindings.findChildViewById(rootView, id);
            if (sendGiftTv == null) {
                break missingId;
            }

            return new ActivityGiftSettingBinding((LinearLayout) rootView, receiveGiftTv,
                    sendGiftTv);
        }
        // getResourceName gives the full resource name of the id for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
