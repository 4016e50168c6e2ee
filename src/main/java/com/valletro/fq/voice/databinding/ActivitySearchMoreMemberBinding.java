/*
 * Keeps the two views of activity_search_more_member, a RefreshLayout and a TitleToolbar, in final
 * public fields. The static inflate and bind overloads without a component call their
 * component-taking versions with DataBindingUtil's default component. Those versions pass
 * R.layout.activity_search_more_member to ViewDataBinding and cast the result to this type. Both
 * views are supplied once, through the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

public abstract class ActivitySearchMoreMemberBinding extends ViewDataBinding {
    // views
    public final RefreshLayout refreshLayout;
    public final TitleToolbar titleBar;

    /**
     * The refresh layout comes first and the title bar second. A subclass must keep this order
     * when casting its mapped views.
     */
    protected ActivitySearchMoreMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshLayout refreshLayout
        , TitleToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public static ActivitySearchMoreMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is fetched here, so callers never pass one themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreMemberBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on activity_search_more_member being bound to this class. attachToRoot
        // controls whether the new views join root.
        return (ActivitySearchMoreMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_more_member, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchMoreMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreMemberBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the hierarchy returns detached and without parent layout params.
        return (ActivitySearchMoreMemberBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_more_member, null, false, bindingComponent);
    }
    public static ActivitySearchMoreMemberBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreMemberBinding bind(View view, Object bindingComponent) {
        // The view has to be the root of an activity_search_more_member hierarchy for the result
        // to have this type.
        return (ActivitySearchMoreMemberBinding)bind(bindingComponent, view, R.layout.activity_search_more_member);
    }
}
