/*
 * Binds the activity_login layout to typed fields for its 13 required child views, letting a
 * screen use them without calling findViewById itself. Both inflate overloads end in bind, and
 * bind can also wrap a root inflated elsewhere. Lookups run in a fixed order and stop at the first
 * absent ID, which is reported in a NullPointerException. Keep this class in step with the
 * layout's IDs and widget types.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityLoginBinding implements ViewBinding {
    /**
     * The layout's root RelativeLayout, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CheckBox agreeDynamicCh;

    @NonNull
    public final RelativeLayout agreeLayout;

    @NonNull
    public final Button loginPh;

    @NonNull
    public final TextView loginPhoneNumber;

    @NonNull
    public final TextView loginSlogan;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final TextView logoName;

    @NonNull
    public final LinearLayout otherLoginStyleLayout;

    @NonNull
    public final TextView protocolTv;

    @NonNull
    public final ImageView tips;

    @NonNull
    public final TextView tvPasswordLogin;

    @NonNull
    public final TextView tvVcodeLogin;

    @NonNull
    public final TextView tvWhatsappLogin;

    /**
     * Private, so instances come only from bind, after every view has passed its null check.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox agreeDynamicCh,
                                 @NonNull RelativeLayout agreeLayout, @NonNull Button loginPh,
                                 @NonNull TextView loginPhoneNumber, @NonNull TextView loginSlogan, @NonNull ImageView logo,
                                 @NonNull TextView logoName, @NonNull LinearLayout otherLoginStyleLayout,
                                 @NonNull TextView protocolTv, @NonNull ImageView tips, @NonNull TextView tvPasswordLogin,
                                 @NonNull TextView tvVcodeLogin, @NonNull TextView tvWhatsappLogin) {
        this.rootView = rootView;
        this.agreeDynamicCh = agreeDynamicCh;
        this.agreeLayout = agreeLayout;
        this.loginPh = loginPh;
        this.loginPhoneNumber = loginPhoneNumber;
        this.loginSlogan = loginSlogan;
        this.logo = logo;
        this.logoName = logoName;
        this.otherLoginStyleLayout = otherLoginStyleLayout;
        this.protocolTv = protocolTv;
        this.tips = tips;
        this.tvPasswordLogin = tvPasswordLogin;
        this.tvVcodeLogin = tvVcodeLogin;
        this.tvWhatsappLogin = tvWhatsappLogin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attaching turned off and added by hand afterwards, so bind sees
     * the inflated root rather than the container. If attachToParent is true, parent must be
     * non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each missing view breaks out of this labeled block with id left at the ID that failed.
        // Falling through to the return means every one of the 13 lookups succeeded.
        missingId:
        {
            id = R.id.agree_dynamic_ch;
            // The generic result is cast to the declared widget type on assignment. A view with
            // the right ID but the wrong class, for example a plain TextView in place of the
            // CheckBox, throws ClassCastException instead of being reported as missing.
            CheckBox agreeDynamicCh = ViewBindings.findChildViewById(rootView, id);
            if (agreeDynamicCh == null) {
                break missingId;
            }

            id = R.id.agree_layout;
            RelativeLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.login_ph;
            Button loginPh = ViewBindings.findChildViewById(rootView, id);
            if (loginPh == null) {
                break missingId;
            }

            id = R.id.login_phone_number;
            TextView loginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (loginPhoneNumber == null) {
                break missingId;
            }

            id = R.id.login_slogan;
            TextView loginSlogan = ViewBindings.findChildViewById(rootView, id);
            if (loginSlogan == null) {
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

            id = R.id.other_login_style_layout;
            LinearLayout otherLoginStyleLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherLoginStyleLayout == null) {
                break missingId;
            }

            id = R.id.protocol_tv;
            TextView protocolTv = ViewBindings.findChildViewById(rootView, id);
            if (protocolTv == null) {
                break missingId;
            }

            // Example: if tips is absent, the nine lookups before it pass, the block breaks here,
            // and the three login-option lookups after it are skipped.
            id = R.id.tips;
            ImageView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.tv_password_login;
            TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordLogin == null) {
                break missingId;
            }

            id = R.id.tv_vcode_login;
            TextView tvVcodeLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvVcodeLogin == null) {
                break missingId;
            }

            id = R.id.tv_whatsapp_login;
            TextView tvWhatsappLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsappLogin == null) {
                break missingId;
            }

            // Assumes the inflated root is a RelativeLayout; another root class throws
            // ClassCastException.
            return new ActivityLoginBinding((RelativeLayout) rootView, agreeDynamicCh, agreeLayout,
                    loginPh, loginPhoneNumber, loginSlogan, logo, logoName, otherLoginStyleLayout,
                    protocolTv, tips, tvPasswordLogin, tvVcodeLogin, tvWhatsappLogin);
        }
        // Reached only when a lookup broke out. The numeric id is turned into its resource name so
        // the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
