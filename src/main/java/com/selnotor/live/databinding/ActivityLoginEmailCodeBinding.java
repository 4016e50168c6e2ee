/*
 * Binds the activity_login_email_code layout to typed fields: 16 children found by ID, plus the
 * root itself exposed a second time as mainLayout. The inflate overloads inflate the layout and
 * hand the root to bind, and bind can also wrap a root inflated elsewhere. bind checks each ID in
 * order and throws NullPointerException naming the first missing view. IDs and widget types here
 * must match the layout.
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

public final class ActivityLoginEmailCodeBinding implements ViewBinding {
    /**
     * The root RelativeLayout returned by getRoot. mainLayout refers to the same object.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreeDynamicCh;

    @NonNull
    public final RelativeLayout agreeLayout;

    @NonNull
    public final EditText emailEt;

    @NonNull
    public final Button googleLoginBtn;

    /**
     * holder and holder2 are declared as plain View, so any widget class carrying these IDs
     * satisfies their lookups.
     */
    @NonNull
    public final View holder;

    @NonNull
    public final View holder2;

    @NonNull
    public final RelativeLayout inputEmail;

    @NonNull
    public final RelativeLayout inputEmailCode;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoName;

    /**
     * Not a separate child: bind fills it from rootView itself, so this field and getRoot return
     * the same view.
     */
    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView tvSendvercode;

    @NonNull
    public final EditText vodeEt;

    /**
     * Private, so bind is the only caller. Each argument has already been checked for null there.
     */
    private ActivityLoginEmailCodeBinding(@NonNull RelativeLayout rootView,
                                          @NonNull CheckBox agreeDynamicCh, @NonNull RelativeLayout agreeLayout,
                                          @NonNull EditText emailEt, @NonNull Button googleLoginBtn, @NonNull View holder,
                                          @NonNull View holder2, @NonNull RelativeLayout inputEmail,
                                          @NonNull RelativeLayout inputEmailCode, @NonNull Button loginBtn, @NonNull ImageView logo,
                                          @NonNull TextView logoName, @NonNull RelativeLayout mainLayout,
                                          @NonNull TextView protocolTv, @NonNull ImageView tips, @NonNull TextView titleTv,
                                          @NonNull TextView tvSendvercode, @NonNull EditText vodeEt) {
        this.rootView = rootView;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeLayout = agreeLayout;
        this.emailEt = emailEt;
        this.googleLoginBtn = googleLoginBtn;
        this.holder = holder;
        this.holder2 = holder2;
        this.inputEmail = inputEmail;
        this.inputEmailCode = inputEmailCode;
        this.loginBtn = loginBtn;
        this.logo = logo;
        this.logoName = logoName;
        this.mainLayout = mainLayout;
        this.protocolTv = protocolTv;
        this.tips = tips;
        this.titleTv = titleTv;
        this.tvSendvercode = tvSendvercode;
        this.vodeEt = vodeEt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginEmailCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating, so bind works on the inflated root and not
        // the container. A null parent with attachToParent true throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_login_email_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginEmailCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A failed lookup breaks out of this labeled block with id still set to the ID that was
        // not found. Completing the block means all 16 looked-up views exist.
        missingId:
        {
            id = R.id.agree_dynamic_ch;
            // The found view is cast to the declared type on assignment. A matching ID on a
            // different widget class throws ClassCastException rather than being reported as
            // missing.
            CheckBox agreeDynamicCh = ViewBindings.findChildViewById(rootView, id);
            if (agreeDynamicCh == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.email_et;
            EditText emailEt = ViewBindings.findChildViewById(rootView, id);
            if (emailEt == null) {
                break missingId;
            }

            id = R.id.google_login_btn;
            Button googleLoginBtn = ViewBindings.findChildViewById(rootView, id);
            if (googleLoginBtn == null) {
                break missingId;
            }

            id = R.id.holder;
            // Because this is typed as View, only absence can fail here, never a class mismatch.
            View holder = ViewBindings.findChildViewById(rootView, id);
            if (holder == null) {
                break missingId;
            }

            id = R.id.holder2;
            View holder2 = ViewBindings.findChildViewById(rootView, id);
            if (holder2 == null) {
                break missingId;
            }

            id = R.id.input_email;
            RelativeLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.input_email_code;
            RelativeLayout inputEmailCode = ViewBindings.findChildViewById(rootView, id);
            if (inputEmailCode == null) {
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

            // Taken from the root without a lookup, so it can never be missing and adds no ID
            // check. If the root is not a RelativeLayout, ClassCastException is thrown here,
            // before the remaining lookups.
            RelativeLayout mainLayout = (RelativeLayout) rootView;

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

            id = R.id.tv_sendvercode;
            TextView tvSendvercode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendvercode == null) {
                break missingId;
            }

            // Example: if vode_et is absent, the 15 lookups before it pass, this last check breaks
            // out, and the message names vode_et.
            id = R.id.vode_et;
            EditText vodeEt = ViewBindings.findChildViewById(rootView, id);
            if (vodeEt == null) {
                break missingId;
            }

            // This second cast cannot fail, because the same cast on rootView already succeeded
            // when mainLayout was set.
            return new ActivityLoginEmailCodeBinding((RelativeLayout) rootView, agreeDynamicCh,
                    agreeLayout, emailEt, googleLoginBtn, holder, holder2, inputEmail, inputEmailCode,
                    loginBtn, logo, logoName, mainLayout, protocolTv, tips, titleTv, tvSendvercode,
                    vodeEt);
        }
        // Runs only after a break. The failed id is resolved to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
