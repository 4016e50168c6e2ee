/*
 * Gives typed access to the fragment_follow_st layout through view binding. inflate inflates the
 * layout detached, adds it to the parent when asked, and hands the root to bind. bind looks up the
 * required RefreshLayout by id and wraps it with the root. If that child is missing, bind throws
 * instead of returning.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.refreshlayout.RefreshLayout;

/**
 * Holds direct references to the views of fragment_follow_st. Every field is non-null once bind
 * returns.
 */
public final class FragmentFollowStBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RefreshLayout refreshLayout;

    private FragmentFollowStBinding(@NonNull LinearLayout rootView,
            @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFollowStBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFollowStBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so the layout's own root is returned, then adds it
        // below; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_follow_st, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFollowStBinding bind(@NonNull View rootView) {
        int id;
        // Leaving this labeled block by break skips the return and reaches the throw, with id
        // naming the view that was not found.
        missingId: {
            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a LinearLayout.
            return new FragmentFollowStBinding((LinearLayout) rootView, refreshLayout);
        }
        // Resolves the numeric id to a name of the form package:id/entry, so the error names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
