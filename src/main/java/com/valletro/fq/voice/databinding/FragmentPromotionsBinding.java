/*
 * Binds the fragment_promotions layout by keeping its RelativeLayout root and one RefreshLayout
 * child found by id. Callers either inflate the layout through one of the two inflate overloads or
 * hand an existing tree to bind. In both cases the single lookup in bind decides whether a binding
 * is returned or an exception is thrown.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;
import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of fragment_promotions. Every field is non-null once bind
 * returns.
 */
public final class FragmentPromotionsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once in the constructor from the child whose id is promotions_layout.
     */
    @NonNull
    public final RefreshLayout promotionsLayout;

    private FragmentPromotionsBinding(@NonNull RelativeLayout rootView,
            @NonNull RefreshLayout promotionsLayout) {
        this.rootView = rootView;
        this.promotionsLayout = promotionsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPromotionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is built without being attached, so bind always sees the layout's own root view
        // and not the parent.
        View root = inflater.inflate(R.layout.fragment_promotions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPromotionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // For example, if the inflated tree has no view with this id, findChildViewById
            // returns null. The break skips the constructor, and the exception names
            // promotions_layout.
            id = R.id.promotions_layout;
            RefreshLayout promotionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (promotionsLayout == null) {
                break missingId;
            }

            // The cast needs the layout root to be a RelativeLayout; any other root type fails
            // here with a ClassCastException, not with the missing-view message.
            return new FragmentPromotionsBinding((RelativeLayout) rootView, promotionsLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
