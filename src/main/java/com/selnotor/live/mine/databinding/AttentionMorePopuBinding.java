/*
 * Gives typed access to the attention_more_popu layout through view binding. inflate inflates the
 * layout detached, adds it to the parent if asked, and passes the root to bind. bind looks up the
 * one required TextView by id and wraps it with the root in a new instance. A missing child makes
 * bind throw rather than return a partial binding.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

/**
 * Holds direct references to the views of attention_more_popu. Every field is non-null once bind
 * returns.
 */
public final class AttentionMorePopuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView attentionCancel;

    private AttentionMorePopuBinding(@NonNull LinearLayout rootView,
            @NonNull TextView attentionCancel) {
        this.rootView = rootView;
        this.attentionCancel = attentionCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AttentionMorePopuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AttentionMorePopuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the root itself is returned, then adds it by
        // hand below; with attachToParent true the parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.attention_more_popu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AttentionMorePopuBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception,
        // with id still holding the id that was not found.
        missingId: {
            id = R.id.attention_cancel;
            TextView attentionCancel = ViewBindings.findChildViewById(rootView, id);
            if (attentionCancel == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout, or a
            // ClassCastException is thrown.
            return new AttentionMorePopuBinding((LinearLayout) rootView, attentionCancel);
        }
        // Turns the numeric id into its resource name, in the form package:id/entry, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
