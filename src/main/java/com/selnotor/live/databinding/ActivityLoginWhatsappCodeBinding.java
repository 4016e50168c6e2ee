/*
 * Binds the activity_login_whatsapp_code layout to typed fields. These are the phoneEt and vodeEt
 * EditText inputs inside their RelativeLayout wrappers, the tvSendvercode TextView, the login and
 * Google Buttons, the agreement CheckBox, the otherLoginStyleLayout container and header views.
 * The inflate overloads build the view tree and hand it to bind, which resolves each child by id
 * in declaration order. The first null result stops the search and is reported in a
 * NullPointerException; otherwise the private constructor receives every view. The root must be a
 * RelativeLayout, returned by getRoot and also stored as mainLayout.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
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
 * A binding is tied to one inflated tree and its fields never change afterwards, so inflating
 * again needs a new binding.
 */
public final class ActivityLoginWhatsappCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreeDynamicCh;

    @NonNull
    public final RelativeLayout agreeLayout;

    /**
     * Declared as Button, so the view under google_login_btn must be a Button or a subclass; any
     * other widget there fails the cast in bind.
     */
    @NonNull
    public final Button googleLoginBtn;

    @NonNull
    public final View holder;

    @NonNull
    public final View holder2;

    @NonNull
    public final RelativeLayout inputPhone;

    @NonNull
    public final RelativeLayout inputSmsCode;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoName;

    @NonNull
    public final RelativeLayout mainLayout;

    /**
     * Checked after the root cast; if both this view and phone_et are missing, the error names
     * other_login_style_layout.
     */
    @NonNull
    public final LinearLayout otherLoginStyleLayout;

    @NonNull
    public final EditText phoneEt;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView tvSendvercode;

    /**
     * Holds the EditText found under vode_et; it is the last child checked, so its absence is
     * reported only when every other view is present.
     */
    @NonNull
    public final EditText vodeEt;

    /**
     * Argument order mirrors the field order; bind passes the root twice, once as rootView and
     * once as mainLayout.
     */
    private ActivityLoginWhatsappCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull CheckBox agreeDynamicCh, @NonNull RelativeLayout agreeLayout,
            @NonNull Button googleLoginBtn, @NonNull View holder, @NonNull View holder2,
            @NonNull RelativeLayout inputPhone, @NonNull RelativeLayout inputSmsCode,
            @NonNull Button loginBtn, @NonNull ImageView logo, @NonNull TextView logoName,
            @NonNull RelativeLayout mainLayout, @NonNull LinearLayout otherLoginStyleLayout,
            @NonNull EditText phoneEt, @NonNull TextView protocolTv, @NonNull ImageView tips,
            @NonNull TextView tvSendvercode, @NonNull EditText vodeEt) {
        this.rootView = rootView;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeLayout = agreeLayout;
        this.googleLoginBtn = googleLoginBtn;
        this.holder = holder;
        this.holder2 = holder2;
        this.inputPhone = inputPhone;
        this.inputSmsCode = inputSmsCode;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.logoName = logoName;
        this.mainLayout = mainLayout;
        this.otherLoginStyleLayout = otherLoginStyleLayout;
        this.phoneEt = phoneEt;
        this.protocolTv = protocolTv;
        this.tips = tips;
        this.tvSendvercode = tvSendvercode;
        this.vodeEt = vodeEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginWhatsappCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container and leaves the root unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginWhatsappCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater whatever attachToParent says, so the view is added at most
        // once, by the addView below; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_whatsapp_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginWhatsappCodeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Labeled block used as a forward jump: break skips the constructor call and lands at the
        // throw, with id naming the failed lookup.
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

            id = R.id.google_login_btn;
            // The returned view is cast to Button on assignment, so a different widget class here
            // throws ClassCastException rather than the named NullPointerException.
            Button googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginBtn == null) {
                break missingId;
            }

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

            id = R.id.input_phone;
            RelativeLayout inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.input_sms_code;
            RelativeLayout inputSmsCode = ViewBindings.findChildViewById(rootView, id);
            if (inputSmsCode == null) {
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

            // The root is reused as mainLayout and id is left alone, because this step cannot
            // yield null, only a ClassCastException for a root that is not a RelativeLayout.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

            id = R.id.other_login_style_layout;
            LinearLayout otherLoginStyleLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLoginStyleLayout == null) {
                break missingId;
            }

            id = R.id.phone_et;
            EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
            if (phoneEt == null) {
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

            // Example: with phone_et found but tv_sendvercode missing, the lookups for protocol_tv
            // and tips succeed first, then id holds tv_sendvercode when the block breaks.
            id = R.id.tv_sendvercode;
            TextView tvSendvercode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendvercode == null) {
                break missingId;
            }

            id = R.id.vode_et;
            EditText vodeEt = ViewBindings.findChildViewById(rootView, id);
            if (vodeEt == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null, which matches the @NonNull contract
            // on the fields.
            return new ActivityLoginWhatsappCodeBinding((RelativeLayout) rootView, agreeDynamicCh,
                    agreeLayout, googleLoginBtn, holder, holder2, inputPhone, inputSmsCode, loginBtn,
                    logo, logoName, mainLayout, otherLoginStyleLayout, phoneEt, protocolTv, tips,
                    tvSendvercode, vodeEt);
        }
        // Resolves id to its package:type/entry resource name for the message; id always has a
        // value here, because every break follows an assignment to it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
