/*
 * Binds the activity_complete_one layout to typed fields, one per required child view, so callers
 * reach views without repeated lookups. Callers either inflate through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated root to bind directly. bind
 * looks up each ID in turn and throws NullPointerException naming the first one absent. The layout
 * and this class must therefore stay in step whenever a view is added, renamed or retyped.
 */
package com.selnotor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.R;

public final class ActivityCompleteOneBinding implements ViewBinding {
    /**
     * This is the layout's top-level RelativeLayout. It is kept private and handed out only
     * through getRoot, the one member the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below holds a child found in bind and is final, so it points at the same
     * view for the binding's whole life and is never null.
     */
    @NonNull
    public final TextView ageTipsLayout;

    @NonNull
    public final ImageView avatarIv;

    @NonNull
    public final RelativeLayout avatarRl;

    @NonNull
    public final RelativeLayout birthLayout;

    @NonNull
    public final TextView birthTv;

    @NonNull
    public final RelativeLayout boyBgLayout;

    @NonNull
    public final RelativeLayout girlBgLayout;

    @NonNull
    public final LinearLayout imgBack;

    @NonNull
    public final Button nextBtn;

    @NonNull
    public final EditText nicknameEt;

    @NonNull
    public final RelativeLayout nicknameLayout;

    @NonNull
    public final TextView sexBoyLayout;

    @NonNull
    public final TextView sexGirlLayout;

    @NonNull
    public final RelativeLayout sexLayout;

    @NonNull
    public final RelativeLayout tipsLayout;

    @NonNull
    public final TextView tipsOne;

    private ActivityCompleteOneBinding(@NonNull RelativeLayout rootView,
                                       @NonNull TextView ageTipsLayout, @NonNull ImageView avatarIv, @NonNull RelativeLayout avatarRl,
                                       @NonNull RelativeLayout birthLayout, @NonNull TextView birthTv, @NonNull RelativeLayout boyBgLayout,
                                       @NonNull RelativeLayout girlBgLayout, @NonNull LinearLayout imgBack, @NonNull Button nextBtn,
                                       @NonNull EditText nicknameEt, @NonNull RelativeLayout nicknameLayout, @NonNull TextView sexBoyLayout,
                                       @NonNull TextView sexGirlLayout, @NonNull RelativeLayout sexLayout,
                                       @NonNull RelativeLayout tipsLayout, @NonNull TextView tipsOne) {
        this.rootView = rootView;
        this.ageTipsLayout = ageTipsLayout;
        this.avatarIv = avatarIv;
        this.avatarRl = avatarRl;
        this.birthLayout = birthLayout;
        this.birthTv = birthTv;
        this.boyBgLayout = boyBgLayout;
        this.girlBgLayout = girlBgLayout;
        this.imgBack = imgBack;
        this.nextBtn = nextBtn;
        this.nicknameEt = nicknameEt;
        this.nicknameLayout = nicknameLayout;
        this.sexBoyLayout = sexBoyLayout;
        this.sexGirlLayout = sexGirlLayout;
        this.sexLayout = sexLayout;
        this.tipsLayout = tipsLayout;
        this.tipsOne = tipsOne;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteOneBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself, so bind always receives the layout's own root
        // instead of the parent. The parent, when given, only supplies layout params. Passing
        // attachToParent true with a null parent fails at addView with NullPointerException.
        View root = inflater.inflate(R.layout.activity_complete_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteOneBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the ID that was not
        // found, so the code after the block can report it. Reaching the return means all 16 child
        // views were found.
        missingId:
        {
            id = R.id.age_tips_layout;
            // findChildViewById searches only below rootView. A view with this ID but a different
            // class is not treated as missing: it throws ClassCastException at this assignment
            // instead.
            TextView ageTipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (ageTipsLayout == null) {
                break missingId;
            }

            id = R.id.avatar_iv;
            ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
            if (avatarIv == null) {
                break missingId;
            }

            id = R.id.avatar_rl;
            RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
            if (avatarRl == null) {
                break missingId;
            }

            id = R.id.birth_layout;
            RelativeLayout birthLayout = ViewBindings.findChildViewById(rootView, id);
            if (birthLayout == null) {
                break missingId;
            }

            id = R.id.birth_tv;
            TextView birthTv = ViewBindings.findChildViewById(rootView, id);
            if (birthTv == null) {
                break missingId;
            }

            id = R.id.boy_bg_layout;
            RelativeLayout boyBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (boyBgLayout == null) {
                break missingId;
            }

            id = R.id.girl_bg_layout;
            RelativeLayout girlBgLayout = ViewBindings.findChildViewById(rootView, id);
            if (girlBgLayout == null) {
                break missingId;
            }

            id = R.id.img_back;
            LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.next_btn;
            Button nextBtn = ViewBindings.findChildViewById(rootView, id);
            if (nextBtn == null) {
                break missingId;
            }

            // Example: if nickname_et is absent, the nine lookups above it succeed, the block
            // breaks here, and the exception names nickname_et. The six lookups after it never
            // run.
            id = R.id.nickname_et;
            EditText nicknameEt = ViewBindings.findChildViewById(rootView, id);
            if (nicknameEt == null) {
                break missingId;
            }

            id = R.id.nickname_layout;
            RelativeLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.sex_boy_layout;
            TextView sexBoyLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexBoyLayout == null) {
                break missingId;
            }

            id = R.id.sex_girl_layout;
            TextView sexGirlLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexGirlLayout == null) {
                break missingId;
            }

            id = R.id.sex_layout;
            RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
            if (sexLayout == null) {
                break missingId;
            }

            id = R.id.tips_layout;
            RelativeLayout tipsLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipsLayout == null) {
                break missingId;
            }

            id = R.id.tips_one;
            TextView tipsOne = ViewBindings.findChildViewById(rootView, id);
            if (tipsOne == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ActivityCompleteOneBinding((RelativeLayout) rootView, ageTipsLayout,
                    avatarIv, avatarRl, birthLayout, birthTv, boyBgLayout, girlBgLayout, imgBack,
                    nextBtn, nicknameEt, nicknameLayout, sexBoyLayout, sexGirlLayout, sexLayout,
                    tipsLayout, tipsOne);
        }
        // Runs only after a failed lookup. id is the first missing view's ID, resolved to its
        // resource name so the message shows a readable name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
