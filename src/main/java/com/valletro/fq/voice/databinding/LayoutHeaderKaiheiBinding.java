/*
 * Gives typed access to the four views of layout_header_kaihei using only the viewbinding library.
 * inflate builds the view tree and hands its root to bind. bind looks up each view by id and stops
 * at the first one it does not find; otherwise it stores all four with the root in a new instance,
 * which getRoot returns.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of layout_header_kaihei. Every field is non-null once bind
 * returns.
 */
public final class LayoutHeaderKaiheiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView fastKaiheiRv;

    @NonNull
    public final TextView fastKaiheiTitle;

    @NonNull
    public final RecyclerView headerCateRv;

    @NonNull
    public final TextView kaiheiMore;

    private LayoutHeaderKaiheiBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView fastKaiheiRv, @NonNull TextView fastKaiheiTitle,
            @NonNull RecyclerView headerCateRv, @NonNull TextView kaiheiMore) {
        this.rootView = rootView;
        this.fastKaiheiRv = fastKaiheiRv;
        this.fastKaiheiTitle = fastKaiheiTitle;
        this.headerCateRv = headerCateRv;
        this.kaiheiMore = kaiheiMore;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeaderKaiheiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeaderKaiheiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater give the root the parent's
        // layout params while the add happens below. A null parent with attachToParent true fails
        // at addView.
        View root = inflater.inflate(R.layout.layout_header_kaihei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeaderKaiheiBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the first missing view.
        // For example, if R.id.header_cate_rv is absent, id holds that value and kaihei_more is
        // never searched.
        missingId: {
            id = R.id.fast_kaihei_rv;
            RecyclerView fastKaiheiRv = ViewBindings.findChildViewById(rootView, id);
            if (fastKaiheiRv == null) {
                break missingId;
            }

            id = R.id.fast_kaihei_title;
            TextView fastKaiheiTitle = ViewBindings.findChildViewById(rootView, id);
            if (fastKaiheiTitle == null) {
                break missingId;
            }

            id = R.id.header_cate_rv;
            RecyclerView headerCateRv = ViewBindings.findChildViewById(rootView, id);
            if (headerCateRv == null) {
                break missingId;
            }

            id = R.id.kaihei_more;
            TextView kaiheiMore = ViewBindings.findChildViewById(rootView, id);
            if (kaiheiMore == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other type throws
            // ClassCastException here.
            return new LayoutHeaderKaiheiBinding((LinearLayout) rootView, fastKaiheiRv,
                    fastKaiheiTitle, headerCateRv, kaiheiMore);
        }
        // getResourceName gives the full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
