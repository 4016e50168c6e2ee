/*
 * Looks up and keeps the views of R.layout.fragment_homepage without data binding: two ImageViews,
 * a WhaleTrendsTabView, a RelativeLayout and a ViewPager under a LinearLayout root. inflate loads
 * the layout detached, adds it to the parent when asked, and calls bind. bind checks the five ids
 * in the order iv_rank, iv_search_main, tab_layout, title_layout, view_pager and stops at the
 * first one missing. It then throws NullPointerException with that id's resource name; the holder
 * is built only when all five are found.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;

/**
 * Holds direct references to the views of fragment_homepage. Every field is non-null once bind
 * returns.
 */
public final class FragmentHomepageBinding implements ViewBinding {
    /**
     * This field is private and returned by getRoot, which narrows the type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRank;

    @NonNull
    public final ImageView ivSearchMain;

    @NonNull
    public final WhaleTrendsTabView tabLayout;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, after all five lookups have returned views.
     */
    private FragmentHomepageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRank,
            @NonNull ImageView ivSearchMain,
            @NonNull WhaleTrendsTabView tabLayout, @NonNull RelativeLayout titleLayout,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.ivRank = ivRank;
        this.ivSearchMain = ivSearchMain;
        this.tabLayout = tabLayout;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root stays unattached and no layout params are generated for it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout root is returned instead of the parent; the
        // parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_homepage, parent, false);
        if (attachToParent) {
            // When attachToParent is true, the parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomepageBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, leaving id set to the missing id for the
        // message below.
        missingId: {
            id = R.id.iv_rank;
            // findChildViewById searches the root's children and their subtrees, not the root
            // itself.
            ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_search_main;
            ImageView ivSearchMain = ViewBindings.findChildViewById(rootView, id);
            if (ivSearchMain == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            WhaleTrendsTabView tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.title_layout;
            // This lookup expects a RelativeLayout; findChildViewById is generic, so a view of
            // another type with this id would fail with ClassCastException rather than be reported
            // as missing.
            RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new FragmentHomepageBinding((LinearLayout) rootView, ivRank, ivSearchMain, tabLayout,
                    titleLayout, viewPager);
        }
        // getResourceName gives the package:type/name form of the missing id, for example the
        // iv_rank entry when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
