/*
 * Finds and holds the views of R.layout.dialog_room_recent_contact without data binding. inflate
 * loads the layout and hands the root to bind, which looks up five ids in a fixed order. The
 * holder is built only when every lookup succeeds. The first missing id stops the search, so later
 * ids are never checked, and a NullPointerException naming that id's resource is thrown. The root
 * must be a RelativeLayout for the cast in bind to succeed.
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
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of dialog_room_recent_contact. Every field is non-null once
 * bind returns.
 */
public final class DialogRoomRecentContactBinding implements ViewBinding {
    /**
     * This field is private and exposed through getRoot, which narrows the ViewBinding return type
     * to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView bg;

    /**
     * Because the type is plain View, any kind of view carrying this id is accepted.
     */
    @NonNull
    public final View messageDot;

    @NonNull
    public final WhaleTrendsTabView tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final View visitorDot;

    /**
     * Only bind calls this, and only after every lookup has succeeded.
     */
    private DialogRoomRecentContactBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
            @NonNull View messageDot, @NonNull WhaleTrendsTabView tabLayout,
            @NonNull ViewPager viewPager, @NonNull View visitorDot) {
        this.rootView = rootView;
        this.bg = bg;
        this.messageDot = messageDot;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.visitorDot = visitorDot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRoomRecentContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and no layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRoomRecentContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root rather than
        // the parent; the parent still supplies layout params, and attaching is done by hand on
        // the next line.
        View root = inflater.inflate(R.layout.dialog_room_recent_contact, parent, false);
        if (attachToParent) {
            // Passing attachToParent as true with a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRoomRecentContactBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this labeled block past the constructor, leaving id set
        // to the id that was missing.
        missingId: {
            id = R.id.bg;
            // findChildViewById searches the root's children and their subtrees, but not the root
            // itself.
            ImageView bg = ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.message_dot;
            View messageDot = ViewBindings.findChildViewById(rootView, id);
            if (messageDot == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            WhaleTrendsTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.visitor_dot;
            View visitorDot = ViewBindings.findChildViewById(rootView, id);
            if (visitorDot == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogRoomRecentContactBinding((RelativeLayout) rootView, bg, messageDot,
                    tabLayout, viewPager, visitorDot);
        }
        // getResourceName turns the missing id into its package:type/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
