/*
 * Holds the root and the single RefreshLayout of R.layout.fragment_ge_bo without data binding.
 * inflate loads the layout without attaching it, adds it to the parent when asked, and passes the
 * root to bind. bind looks up the one required id and builds the holder. When the id is absent,
 * bind throws NullPointerException naming it.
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
 * Holds direct references to the views of fragment_ge_bo. Every field is non-null once bind
 * returns.
 */
public final class FragmentGeBoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RefreshLayout geBoLayout;

    /**
     * Reached only from bind, after the lookup has succeeded.
     */
    private FragmentGeBoBinding(@NonNull RelativeLayout rootView, @NonNull RefreshLayout geBoLayout) {
        this.rootView = rootView;
        this.geBoLayout = geBoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The return type is narrowed to RelativeLayout, so callers get the root without a cast.
        return rootView;
    }

    @NonNull
    public static FragmentGeBoBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is left unattached and no layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGeBoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root itself is returned; the parent only supplies
        // layout params at this point.
        View root = inflater.inflate(R.layout.fragment_ge_bo, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, otherwise this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGeBoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id still set, which skips the constructor.
        missingId: {
            id = R.id.ge_bo_layout;
            // findChildViewById searches below the root but not the root itself.
            RefreshLayout geBoLayout = ViewBindings.findChildViewById(rootView, id);
            if (geBoLayout == null) {
                break missingId;
            }

            // This throws ClassCastException unless the layout root is a RelativeLayout.
            return new FragmentGeBoBinding((RelativeLayout) rootView, geBoLayout);
        }
        // The resource name of the missing id becomes part of the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
