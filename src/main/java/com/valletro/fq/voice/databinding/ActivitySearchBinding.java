/*
 * Keeps the fifteen views of the activity_search layout in final public fields. These include a
 * title area with searchEdit and cancelTv, a searchRecommend container, and a NestedScrollView.
 * The scroll view holds two sections, people and room, each built from a ConstraintLayout, a
 * heading TextView, a "more" TextView and a RecyclerView. The static inflate and bind overloads
 * without a component pass DataBindingUtil's default component to their component-taking
 * counterparts. Those counterparts give R.layout.activity_search to ViewDataBinding and cast the
 * binding it returns to this type. A subclass supplies the views once, through the protected
 * constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * 搜索
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    // views
    public final TextView cancelTv;
    public final ConstraintLayout peopleLayout;
    public final TextView peopleMore;
    public final RecyclerView peopleRv;
    public final ConstraintLayout roomLayout;
    public final TextView roomMore;
    public final RecyclerView roomRv;
    public final NestedScrollView scrollView;
    public final EditText searchEdit;
    public final FrameLayout searchRecommend;
    public final ImageView searchTopImg;
    public final TitleToolbar titleBar;
    public final LinearLayout titleRl;
    public final TextView tvChatRoom;
    public final TextView tvUser;

    /**
     * The parameters follow alphabetical field order, not layout order, and a subclass must pass
     * the views in exactly this sequence. Five of them are TextViews and two are
     * ConstraintLayouts, so swapping peopleMore with roomMore, for example, would still compile
     * but would wire the wrong view.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelTv
        , ConstraintLayout peopleLayout
        , TextView peopleMore
        , RecyclerView peopleRv
        , ConstraintLayout roomLayout
        , TextView roomMore
        , RecyclerView roomRv
        , NestedScrollView scrollView
        , EditText searchEdit
        , FrameLayout searchRecommend
        , ImageView searchTopImg
        , TitleToolbar titleBar
        , LinearLayout titleRl
        , TextView tvChatRoom
        , TextView tvUser
    ) {
        // _localFieldCount is forwarded unchanged. Each view is then stored exactly once into its
        // final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelTv = cancelTv;
        this.peopleLayout = peopleLayout;
        this.peopleMore = peopleMore;
        this.peopleRv = peopleRv;
        this.roomLayout = roomLayout;
        this.roomMore = roomMore;
        this.roomRv = roomRv;
        this.scrollView = scrollView;
        this.searchEdit = searchEdit;
        this.searchRecommend = searchRecommend;
        this.searchTopImg = searchTopImg;
        this.titleBar = titleBar;
        this.titleRl = titleRl;
        this.tvChatRoom = tvChatRoom;
        this.tvUser = tvUser;
    }

    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is used, so callers need no component of their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result can be cast to this type only because activity_search is bound to this class.
        // attachToRoot decides whether the inflated views are added to root.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent and attachToRoot false, the returned hierarchy is detached and no parent
        // layout params are applied.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }
    public static ActivitySearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_search hierarchy for the result to be this
        // binding type.
        return (ActivitySearchBinding)bind(bindingComponent, view, R.layout.activity_search);
    }
}
