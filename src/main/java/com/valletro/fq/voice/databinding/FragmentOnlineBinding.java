/*
 * Wraps the fragment_online layout and resolves its single RefreshLayout child. That child is
 * looked up by R.id.layout and stored in layout_2. Inflation always makes a detached root first
 * and then routes through bind, so a missing child is reported the same way however the binding
 * was created.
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
 * Holds direct references to the views of fragment_online. Every field is non-null once bind
 * returns.
 */
public final class FragmentOnlineBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RefreshLayout layout_2;

    private FragmentOnlineBinding(@NonNull RelativeLayout rootView, @NonNull RefreshLayout layout_2) {
        this.rootView = rootView;
        this.layout_2 = layout_2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the root afterwards keeps the parent's
        // layout params while letting the caller decide on attachment.
        View root = inflater.inflate(R.layout.fragment_online, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnlineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout;
            RefreshLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            return new FragmentOnlineBinding((RelativeLayout) rootView, layout);
        }
        // Reached only through the break above. The resource name of the id that could not be
        // resolved becomes the text of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
