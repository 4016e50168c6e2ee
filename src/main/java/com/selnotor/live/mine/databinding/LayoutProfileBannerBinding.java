/*
 * View binding for layout_profile_banner: a ConstraintLayout root with two ImageViews. inflate
 * builds the layout and passes its root to bind, which finds both images by id and constructs the
 * binding only when both are present. Otherwise it throws a NullPointerException carrying the
 * missing view's resource name.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;

@SuppressWarnings("all")
public final class LayoutProfileBannerBinding implements ViewBinding
{

    @NonNull
    public final android.widget.ImageView bannerProfile;
    /**
     * placeHolder is looked up after bannerProfile, so it is reported missing only when the banner
     * image exists.
     */
    @NonNull
    public final android.widget.ImageView placeHolder;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    private LayoutProfileBannerBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull android.widget.ImageView bannerProfile, @NonNull android.widget.ImageView placeHolder)
    {
        this.rootView = rootView;
        this.bannerProfile = bannerProfile;
        this.placeHolder = placeHolder;
    }
    @Override @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutProfileBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static LayoutProfileBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false so the returned view is the layout root; the parent, if any,
        // still provides layout params.
        View root = inflater.inflate(R.layout.layout_profile_banner, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here.
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static LayoutProfileBannerBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, reported if it is missing
        int id;
        // Breaking out leaves id on the lookup that failed, e.g. R.id.place_holder when only the
        // placeholder is missing.
        missingId: {
        id = R.id.banner_profile;
            ImageView bannerProfile = ViewBindings.findChildViewById(rootView, id);
        if (bannerProfile == null) {
            break missingId;
        }
        id = R.id.place_holder;
            ImageView placeHolder = ViewBindings.findChildViewById(rootView, id);
        if (placeHolder == null) {
            break missingId;
        }
        // The root is cast to ConstraintLayout, which must be the layout's root type.
        return new LayoutProfileBannerBinding((ConstraintLayout) rootView, bannerProfile, placeHolder
        );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
