/*
 * Holds the RefreshLayout and TitleToolbar of activity_search_more_room in final public fields.
 * The static inflate and bind overloads without a component call their component-taking versions
 * with DataBindingUtil's default component. Those versions hand R.layout.activity_search_more_room
 * to ViewDataBinding and cast the result to this type. A subclass provides both views once,
 * through the protected constructor.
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

public abstract class ActivitySearchMoreRoomBinding extends ViewDataBinding {
    // views
    public final RefreshLayout refreshLayout;
    public final TitleToolbar titleBar;

    /**
     * The order is the refresh layout, then the title bar. A subclass must cast its mapped slots
     * to match this order.
     */
    protected ActivitySearchMoreRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RefreshLayout refreshLayout
        , TitleToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    public static ActivitySearchMoreRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is supplied here for the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreRoomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast holds only because activity_search_more_room is bound to this class.
        // attachToRoot decides whether the views are added to root.
        return (ActivitySearchMoreRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_more_room, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchMoreRoomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreRoomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and attachToRoot false, the returned views are detached and get no
        // parent layout params.
        return (ActivitySearchMoreRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_more_room, null, false, bindingComponent);
    }
    public static ActivitySearchMoreRoomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchMoreRoomBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_search_more_room hierarchy for the result to be
        // this binding type.
        return (ActivitySearchMoreRoomBinding)bind(bindingComponent, view, R.layout.activity_search_more_room);
    }
}
