/*
 * Abstract data binding for the item_search_attendant layout, holding its views as public final
 * fields that a generated subclass fills through the protected constructor. Every static factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.item_search_attendant. The shorter
 * overloads pass DataBindingUtil.getDefaultComponent() as the binding component. attendantBrand is
 * a binding of an included layout rather than a single view.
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

//CHECKSTYLE:OFF
public abstract class ItemSearchAttendantBinding extends ViewDataBinding {

    /**
     * Gives access to the included promotion-tag layout's views through that binding's own fields.
     */
    @NonNull
    public final com.selnotor.live.stub.databinding.CommPromotionTagBinding attendantBrand;
    @NonNull
    public final ImageView avatarIv;
    @NonNull
    public final RelativeLayout nickLayout;
    @NonNull
    public final TextView nickTv;
    @NonNull
    public final ImageView sexImage;
    @NonNull
    public final RelativeLayout sexLayout;
    @NonNull
    public final TextView tvBut;
    @NonNull
    public final TextView tvOnlineState;
    @NonNull
    public final TextView uidTv;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The view arguments
     * arrive in this declared order, not in the order of the subclass's slot array.
     */
    protected ItemSearchAttendantBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         com.selnotor.live.stub.databinding.CommPromotionTagBinding attendantBrand,
                                         ImageView avatarIv, RelativeLayout nickLayout, TextView nickTv, ImageView sexImage,
                                         RelativeLayout sexLayout, TextView tvBut, TextView tvOnlineState, TextView uidTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attendantBrand = attendantBrand;
        this.avatarIv = avatarIv;
        this.nickLayout = nickLayout;
        this.nickTv = nickTv;
        this.sexImage = sexImage;
        this.sexLayout = sexLayout;
        this.tvBut = tvBut;
        this.tvOnlineState = tvOnlineState;
        this.uidTv = uidTv;
    }

    /**
     * With attachToRoot false the parent only supplies layout params; with true the new view is
     * also added to it.
     */
    @NonNull
    public static ItemSearchAttendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchAttendantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchAttendantBinding>inflateInternal(inflater, R.layout.item_search_attendant, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    @NonNull
    public static ItemSearchAttendantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSearchAttendantBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemSearchAttendantBinding>inflateInternal(inflater, R.layout.item_search_attendant, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from this layout.
     */
    public static ItemSearchAttendantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSearchAttendantBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the layout id selects this binding class.
        return (ItemSearchAttendantBinding)bind(bindingComponent, view, R.layout.item_search_attendant);
    }
}
