/*
 * Gives typed, non-null access to the six child views of layout_room_bottom_online and its
 * RelativeLayout root. inflate creates the view tree, optionally adds it to a parent, and passes
 * the root to bind. bind finds each view by id in a fixed order and builds the instance only when
 * all six are present. Otherwise it throws, naming the first id it failed to find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of layout_room_bottom_online. Every field is non-null once
 * bind returns.
 */
public final class LayoutRoomBottomOnlineBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, the ViewBinding accessor.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgArrowLeft;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final LinearLayout llOnline;

    @NonNull
    public final TextView onlineNum;

    @NonNull
    public final ImageView roomOnlineHide;

    @NonNull
    public final RecyclerView rvOnlineAvatar;

    private LayoutRoomBottomOnlineBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgArrowLeft, @NonNull LinearLayout llNumber,
            @NonNull LinearLayout llOnline, @NonNull TextView onlineNum,
            @NonNull ImageView roomOnlineHide, @NonNull RecyclerView rvOnlineAvatar) {
        this.rootView = rootView;
        this.imgArrowLeft = imgArrowLeft;
        this.llNumber = llNumber;
        this.llOnline = llOnline;
        this.onlineNum = onlineNum;
        this.roomOnlineHide = roomOnlineHide;
        this.rvOnlineAvatar = rvOnlineAvatar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRoomBottomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomBottomOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach set to false here and a manual addView below, bind always receives the
        // layout's own root rather than the parent. A null parent with attachToParent true throws
        // at addView.
        View root = inflater.inflate(R.layout.layout_room_bottom_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRoomBottomOnlineBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and each assigns id first, so a break leaves id on the
        // failed lookup. If online_num is missing, three views were already found, and
        // room_online_hide and rv_online_avatar are never searched.
        missingId: {
            id = R.id.img_arrow_left;
            ImageView imgArrowLeft = ViewBindings.findChildViewById(rootView, id);
            if (imgArrowLeft == null) {
                break missingId;
            }

            id = R.id.ll_number;
            LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
            if (llNumber == null) {
                break missingId;
            }

            id = R.id.ll_online;
            LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
            if (llOnline == null) {
                break missingId;
            }

            id = R.id.online_num;
            TextView onlineNum = ViewBindings.findChildViewById(rootView, id);
            if (onlineNum == null) {
                break missingId;
            }

            id = R.id.room_online_hide;
            ImageView roomOnlineHide = ViewBindings.findChildViewById(rootView, id);
            if (roomOnlineHide == null) {
                break missingId;
            }

            id = R.id.rv_online_avatar;
            RecyclerView rvOnlineAvatar = ViewBindings.findChildViewById(rootView, id);
            if (rvOnlineAvatar == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root must be a
            // RelativeLayout, or the cast throws ClassCastException.
            return new LayoutRoomBottomOnlineBinding((RelativeLayout) rootView, imgArrowLeft,
                    llNumber, llOnline, onlineNum, roomOnlineHide, rvOnlineAvatar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is thrown instead of returning a partial binding, with the
        // resource's full name from getResourceName in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
