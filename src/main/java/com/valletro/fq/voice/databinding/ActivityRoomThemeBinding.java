/*
 * Keeps the views of the activity_room_theme layout (the room theme background screen) in final
 * public fields, and offers static factories that either inflate that layout or attach to a view
 * that was already inflated. Each factory without a component argument calls its component-taking
 * overload with DataBindingUtil's default component. Those overloads pass
 * R.layout.activity_room_theme to ViewDataBinding, which builds the concrete binding; its result
 * is then cast to this type. A subclass supplies all six views through the protected constructor,
 * so every field is set once, before any caller can read it.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * 房间主题背景
 */
public abstract class ActivityRoomThemeBinding extends ViewDataBinding {
    // views
    public final RelativeLayout addImg;
    public final TextView picName;
    public final RecyclerView reportListRv;
    public final ImageView roomBgIv;
    public final ImageView selectIv;
    public final TitleToolbar titleBar;

    /**
     * The views must arrive already cast to their declared types, in the fixed parameter order
     * below. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityRoomThemeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout addImg
        , TextView picName
        , RecyclerView reportListRv
        , ImageView roomBgIv
        , ImageView selectIv
        , TitleToolbar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addImg = addImg;
        this.picName = picName;
        this.reportListRv = reportListRv;
        this.roomBgIv = roomBgIv;
        this.selectIv = selectIv;
        this.titleBar = titleBar;
    }

    public static ActivityRoomThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component comes from DataBindingUtil, so callers never have to hold a
        // binding component themselves.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomThemeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is valid only because the layout id passed here is bound to this class. With a
        // null root and attachToRoot false, the views come back detached.
        return (ActivityRoomThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_theme, root, attachToRoot, bindingComponent);
    }
    public static ActivityRoomThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomThemeBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // This behaves like the four-argument overload with no parent. The new hierarchy is not
        // attached anywhere, and no parent layout params are applied to it.
        return (ActivityRoomThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_theme, null, false, bindingComponent);
    }
    public static ActivityRoomThemeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityRoomThemeBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_room_theme hierarchy. Only then is the result
        // an instance of this binding type.
        return (ActivityRoomThemeBinding)bind(bindingComponent, view, R.layout.activity_room_theme);
    }
}
