/*
 * Gives the login screen typed, non-null handles on the views of the activity_login_google layout.
 * Both inflate overloads create the view tree and pass its root to bind. bind looks up each
 * required child by id, stops at the first one missing and throws a NullPointerException naming
 * it; otherwise it builds the binding through the private constructor. The root must be a
 * RelativeLayout; getRoot returns it and it is also exposed as mainLayout.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.R;

/**
 * Instances do not change: every field is final and set once, and bind is the only path to the
 * private constructor, so a caller holding a binding can use each field without null checks.
 */
public final class ActivityLoginGoogleBinding implements ViewBinding {
    /**
     * The view bind received, cast to RelativeLayout; it is the same object as mainLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreeDynamicCh;

    @NonNull
    public final RelativeLayout agreeLayout;

    @NonNull
    public final LinearLayout btnContainer;

    @NonNull
    public final LinearLayout emailLoginBtn;

    @NonNull
    public final LinearLayout googleSignInBtn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoName;

    /**
     * Not looked up by id: bind assigns the root view itself, so this always equals getRoot().
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final LinearLayout passwordLoginBtn;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final LinearLayout whatsappLoginBtn;

    private ActivityLoginGoogleBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox agreeDynamicCh, @NonNull RelativeLayout agreeLayout,
            @NonNull LinearLayout btnContainer, @NonNull LinearLayout emailLoginBtn,
            @NonNull LinearLayout googleSignInBtn, @NonNull ImageView logo,
            @NonNull TextView logoName, @NonNull RelativeLayout mainLayout,
            @NonNull LinearLayout passwordLoginBtn, @NonNull TextView protocolTv,
            @NonNull ImageView tips, @NonNull TextView titleTv,
            @NonNull LinearLayout whatsappLoginBtn) {
        this.rootView = rootView;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeLayout = agreeLayout;
        this.btnContainer = btnContainer;
        this.emailLoginBtn = emailLoginBtn;
        this.googleSignInBtn = googleSignInBtn;
        this.logo = logo;
        this.logoName = logoName;
        this.mainLayout = mainLayout;
        this.passwordLoginBtn = passwordLoginBtn;
        this.protocolTv = protocolTv;
        this.tips = tips;
        this.titleTv = titleTv;
        this.whatsappLoginBtn = whatsappLoginBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginGoogleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater builds no layout parameters from the root's layout_*
        // attributes; the caller adds the view to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginGoogleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation itself never attaches; parent only lets the inflater build matching layout
        // parameters, and the view is added below only when asked. If attachToParent is true,
        // parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.activity_login_google, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginGoogleBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out with id still holding that lookup's resource
        // id and falls through to the throw below; only when every lookup succeeds does the block
        // return.
        missingId: {
            // Lookups run in field order, so when several views are absent only the first is
            // reported; with both logo and tips missing, the message names logo.
            id = R.id.agree_dynamic_ch;
            // Searches below rootView, not rootView itself; the generic result is cast to the
            // declared type, so a view of another class under this id throws ClassCastException
            // instead of the missing-view error.
            CheckBox agreeDynamicCh = ViewBindings.findChildViewById(rootView, id);
            if (agreeDynamicCh == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.btn_container;
            LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
            if (btnContainer == null) {
                break missingId;
            }

            id = R.id.email_login_btn;
            LinearLayout emailLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (emailLoginBtn == null) {
                break missingId;
            }

            id = R.id.google_sign_in_btn;
            LinearLayout googleSignInBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleSignInBtn == null) {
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

            // The root is cast rather than looked up, so id is not updated here; a root that is
            // not a RelativeLayout throws ClassCastException at this point.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.password_login_btn;
            LinearLayout passwordLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (passwordLoginBtn == null) {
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

            id = R.id.whatsapp_login_btn;
            LinearLayout whatsappLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (whatsappLoginBtn == null) {
                break missingId;
            }

            return new ActivityLoginGoogleBinding((RelativeLayout) rootView, agreeDynamicCh,
                    agreeLayout, btnContainer, emailLoginBtn, googleSignInBtn, logo, logoName,
                    mainLayout, passwordLoginBtn, protocolTv, tips, titleTv, whatsappLoginBtn);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
