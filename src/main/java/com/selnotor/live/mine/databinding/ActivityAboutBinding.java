/*
 * Exposes the views of the activity_about layout as public final fields and offers static inflate
 * and bind entry points. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those pass
 * R.layout.activity_about to ViewDataBinding. The concrete subclass must call the protected
 * constructor with all fifteen views in the declared parameter order.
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
import com.selnotor.live.stub.view.RainView;
import com.selnotor.live.stub.view.TitleToolbar;

public abstract class ActivityAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutGulidWx;
    @NonNull
    public final TextView aboutMail;
    @NonNull
    public final TextView aboutTime;
    @NonNull
    public final TextView aboutWeibo;
    @NonNull
    public final TextView aboutWx;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final RelativeLayout clearLayout;
    /**
     * colorEgg is the project's RainView type rather than a framework widget, so its behaviour
     * comes from that class.
     */
    @NonNull
    public final RainView colorEgg;
    /**
     * holder is typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View holder;
    @NonNull
    public final RelativeLayout rlEmail;
    @NonNull
    public final RelativeLayout rlGulidWechat;
    @NonNull
    public final RelativeLayout rlWechat;
    @NonNull
    public final TextView tag;
    @NonNull
    public final TitleToolbar titleBar;
    @NonNull
    public final TextView versionTv;
    /**
     * Parameters follow the field names in alphabetical order; _localFieldCount tells
     * ViewDataBinding how many observable fields to track.
     */
    protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView aboutGulidWx, TextView aboutMail, TextView aboutTime, TextView aboutWeibo,
        TextView aboutWx, ImageView avatarIv, RelativeLayout clearLayout, RainView colorEgg,
        View holder, RelativeLayout rlEmail, RelativeLayout rlGulidWechat,
        RelativeLayout rlWechat, TextView tag, TitleToolbar titleBar, TextView versionTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutGulidWx = aboutGulidWx;
        this.aboutMail = aboutMail;
        this.aboutTime = aboutTime;
        this.aboutWeibo = aboutWeibo;
        this.aboutWx = aboutWx;
        this.avatarIv = avatarIv;
        this.clearLayout = clearLayout;
        this.colorEgg = colorEgg;
        this.holder = holder;
        this.rlEmail = rlEmail;
        this.rlGulidWechat = rlGulidWechat;
        this.rlWechat = rlWechat;
        this.tag = tag;
        this.titleBar = titleBar;
        this.versionTv = versionTv;
    }

    /**
     * Inflates with the default component. With attachToRoot true the layout is added to root;
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attachToRoot false, giving a detached view without parent layout
     * parameters.
     */
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
    }

    /**
     * Wraps a view already inflated from activity_about, using the default component.
     */
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component goes straight to ViewDataBinding.bind with R.layout.activity_about, and the
     * result is cast to this type.
     */
    @Deprecated
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
    }
}
