/*
 * Keeps seven views of the activity_search_recom layout, the search recommendation panel, in final
 * public fields. They form two groups: a history group made of tvSearchHistory, deleteRecord,
 * historyRecord and the searchFlowTag RecyclerView, and an attention-room group made of
 * attentionRoom, tvAttentionRoom and attentionRv. The static inflate and bind overloads without a
 * component call their component-taking versions with DataBindingUtil's default component. Those
 * versions pass R.layout.activity_search_recom to ViewDataBinding and cast the result to this
 * type. The views are supplied once, through the protected constructor.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valletro.fq.voice.R;

/**
 * 搜索
 */
public abstract class ActivitySearchRecomBinding extends ViewDataBinding {
    // views
    public final ConstraintLayout attentionRoom;
    public final RecyclerView attentionRv;
    public final ImageView deleteRecord;
    public final LinearLayout historyRecord;
    public final RecyclerView searchFlowTag;
    public final TextView tvAttentionRoom;
    public final TextView tvSearchHistory;

    /**
     * The parameters follow alphabetical field order. attentionRv and searchFlowTag are both
     * RecyclerViews, and tvAttentionRoom and tvSearchHistory are both TextViews, so swapping
     * either pair would compile but wire the wrong view.
     */
    protected ActivitySearchRecomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout attentionRoom
        , RecyclerView attentionRv
        , ImageView deleteRecord
        , LinearLayout historyRecord
        , RecyclerView searchFlowTag
        , TextView tvAttentionRoom
        , TextView tvSearchHistory
    ) {
        // _localFieldCount is handed to ViewDataBinding unchanged, and each view is stored exactly
        // once.
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionRoom = attentionRoom;
        this.attentionRv = attentionRv;
        this.deleteRecord = deleteRecord;
        this.historyRecord = historyRecord;
        this.searchFlowTag = searchFlowTag;
        this.tvAttentionRoom = tvAttentionRoom;
        this.tvSearchHistory = tvSearchHistory;
    }

    public static ActivitySearchRecomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is fetched here, so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchRecomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast is valid because activity_search_recom is bound to this class. attachToRoot
        // decides whether the views join root.
        return (ActivitySearchRecomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_recom, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchRecomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchRecomBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // There is no parent, so the hierarchy comes back detached and without parent layout
        // params.
        return (ActivitySearchRecomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_recom, null, false, bindingComponent);
    }
    public static ActivitySearchRecomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySearchRecomBinding bind(View view, Object bindingComponent) {
        // The view must be the root of an activity_search_recom hierarchy for the result to be
        // this binding type.
        return (ActivitySearchRecomBinding)bind(bindingComponent, view, R.layout.activity_search_recom);
    }
}
