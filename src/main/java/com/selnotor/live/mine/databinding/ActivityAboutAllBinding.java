/*
 * Exposes the views of the activity_about_all layout as public final fields and offers static
 * inflate and bind entry points. Each entry point without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands off to the deprecated overload that takes one.
 * That overload calls into ViewDataBinding with R.layout.activity_about_all. The concrete subclass
 * supplies the views through the protected constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityAboutAllBinding extends ViewDataBinding {
    /**
     * Every field is final and set once in the constructor; the parameters follow the field names
     * in alphabetical order, not the layout's order.
     */
    @NonNull
    public final TextView aboutMail;
    @NonNull
    public final RelativeLayout agreementLayout;
    @NonNull
    public final TextView isPassword;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    public final RelativeLayout officialAccounts;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final TitleToolbar titleBar;
    @NonNull
    public final TextView tvPhoneTxt;
    @NonNull
    public final RelativeLayout yinsiLayout;
    /**
     * Receives each view already looked up and cast by the subclass; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityAboutAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutMail, RelativeLayout agreementLayout, TextView isPassword,
        ImageView ivNext, RelativeLayout officialAccounts, RelativeLayout rlEmail,
        TitleToolbar titleBar, TextView tvPhoneTxt, RelativeLayout yinsiLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutMail = aboutMail;
        this.agreementLayout = agreementLayout;
        this.isPassword = isPassword;
        this.ivNext = ivNext;
        this.officialAccounts = officialAccounts;
        this.rlEmail = rlEmail;
        this.titleBar = titleBar;
        this.tvPhoneTxt = tvPhoneTxt;
        this.yinsiLayout = yinsiLayout;
    }

    /**
     * Inflates with the default component. When attachToRoot is true the inflated layout is added
     * to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAboutAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutAllBinding>inflateInternal(inflater, R.layout.activity_about_all, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the view comes back detached and without
     * parent layout parameters.
     */
    @NonNull
    public static ActivityAboutAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutAllBinding>inflateInternal(inflater, R.layout.activity_about_all, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_about_all, using the default component.
     */
    public static ActivityAboutAllBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes ViewDataBinding.bind returns a binding for the activity_about_all layout
     * id.
     */
    @Deprecated
    public static ActivityAboutAllBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutAllBinding)bind(component, view, R.layout.activity_about_all);
    }
}
