/*
 * Keeps the root and the one RefreshLayout child of the fragment_kai_hei layout. Both inflate
 * overloads first build a detached view tree and then call bind. bind finds the child by id and
 * either builds the binding or throws, so every entry point shares one lookup and one failure
 * path. The root has to be a RelativeLayout or the cast in bind fails.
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
 * Holds direct references to the views of fragment_kai_hei. Every field is non-null once bind
 * returns.
 */
public final class FragmentKaiHeiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RefreshLayout kaiHeiLayout;

    private FragmentKaiHeiBinding(@NonNull RelativeLayout rootView,
            @NonNull RefreshLayout kaiHeiLayout) {
        this.rootView = rootView;
        this.kaiHeiLayout = kaiHeiLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentKaiHeiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentKaiHeiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater so it can build layout params for the root, while
        // attachment is left to the next step. That way the root is added once, and only when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.fragment_kai_hei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentKaiHeiBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If the lookup fails, control leaves the labeled block with id still holding this
            // value. The message below then names the view that was missing, as a resource name of
            // the form package:id/kai_hei_layout.
            id = R.id.kai_hei_layout;
            RefreshLayout kaiHeiLayout = ViewBindings.findChildViewById(rootView, id);
            if (kaiHeiLayout == null) {
                break missingId;
            }

            return new FragmentKaiHeiBinding((RelativeLayout) rootView, kaiHeiLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
