/*
 * Binds the activity_login_password layout to typed fields: the usernameEt and passwordEt EditText
 * inputs and their RelativeLayout wrappers, the login Button, the agreement CheckBox and its
 * layout, logo and text views, and two plain View fields, holder and holder2. inflate creates the
 * tree and delegates to bind. bind resolves each child by id in declaration order and throws a
 * NullPointerException naming the first absent one; on success the private constructor stores the
 * views. The root must be a RelativeLayout and doubles as mainLayout.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.R;

/**
 * No setters and every public field is final, so a binding reflects the view tree as it was when
 * bind ran and never re-resolves ids.
 */
public final class ActivityLoginPasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreeDynamicCh;

    @NonNull
    public final RelativeLayout agreeLayout;

    /**
     * Typed only as View, so any widget class under holder passes the lookup; only its absence
     * fails bind.
     */
    @NonNull
    public final View holder;

    @NonNull
    public final View holder2;

    @NonNull
    public final RelativeLayout inputPassword;

    @NonNull
    public final RelativeLayout inputUsername;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoName;

    /**
     * Same object as rootView, assigned in bind by casting the root instead of searching for an
     * id.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final EditText passwordEt;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final EditText usernameEt;

    /**
     * Takes the views in declaration order and stores them unchecked; they are non-null only
     * because bind rejects null lookups before calling it.
     */
    private ActivityLoginPasswordBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox agreeDynamicCh, @NonNull RelativeLayout agreeLayout,
            @NonNull View holder, @NonNull View holder2, @NonNull RelativeLayout inputPassword,
            @NonNull RelativeLayout inputUsername, @NonNull Button loginBtn,
            @NonNull ImageView logo, @NonNull TextView logoName, @NonNull RelativeLayout mainLayout,
            @NonNull EditText passwordEt, @NonNull TextView protocolTv, @NonNull ImageView tips,
            @NonNull TextView titleTv, @NonNull EditText usernameEt) {
        this.rootView = rootView;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeLayout = agreeLayout;
        this.holder = holder;
        this.holder2 = holder2;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.logoName = logoName;
        this.mainLayout = mainLayout;
        this.passwordEt = passwordEt;
        this.protocolTv = protocolTv;
        this.tips = tips;
        this.titleTv = titleTv;
        this.usernameEt = usernameEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attaching; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater only uses parent for layout
        // parameters; the explicit addView that follows does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_login_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a view is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every null result jumps out of this block to the resource-name lookup and throw after
        // it; the block cannot be left normally, because it ends in a return.
        missingId: {
            id = R.id.agree_dynamic_ch;
            CheckBox agreeDynamicCh = ViewBindings.findChildViewById(rootView, id);
            if (agreeDynamicCh == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            // holder and holder2 are checked in that order, so if holder is missing the error
            // names holder even when holder2 is also absent.
            id = R.id.holder;
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.holder2;
            View holder2 = ViewBindings.findChildViewById(rootView, id);
            if (holder2 == null) {
                break missingId;
            }

            id = R.id.input_password;
            RelativeLayout inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.input_username;
            RelativeLayout inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.login_btn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.logo_name;
            TextView logoName = ViewBindings.findChildViewById(rootView, id);
            if (logoName == null) {
                break missingId;
            }

            // No lookup here and no change to id; a root of another class fails with
            // ClassCastException before the remaining children are checked.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            // Example of the ordering rule: with password_et present and username_et absent, bind
            // passes every earlier check and reports username_et, the last id it tries.
            id = R.id.password_et;
            EditText passwordEt = ViewBindings.findChildViewById(rootView, id);
            if (passwordEt == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            id = R.id.tips;
            ImageView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.username_et;
            EditText usernameEt = ViewBindings.findChildViewById(rootView, id);
            if (usernameEt == null) {
                break missingId;
            }

            return new ActivityLoginPasswordBinding((RelativeLayout) rootView, agreeDynamicCh,
                    agreeLayout, holder, holder2, inputPassword, inputUsername, loginBtn, logo,
                    logoName, mainLayout, passwordEt, protocolTv, tips, titleTv, usernameEt);
        }
        // getResourceName maps the int id back to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException carrying the view's name signals a layout that lacks a required
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
