/*
 * Binds the activity_rank layout, whose RelativeLayout root holds thirteen required views, among
 * them back and rule images, a my_rank_layout group, a rank selector with its arrow and current
 * text, an XTabLayout and a NoScrollViewPager. inflate inflates without attaching and then calls
 * bind, which resolves every view by id and fails fast with a NullPointerException naming the
 * first id it cannot find, so a layout edit that drops or renames any of these ids breaks this
 * class at bind time rather than later.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valletro.fq.core.view.NoScrollViewPager;
import com.valletro.fq.core.view.xtablayout.XTabLayout;
import com.valletro.fq.voice.R;

public final class ActivityRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Declared as an ImageView though named like a text field, and bind looks it up as an ImageView.
   */
  @NonNull
  public final ImageView levelTv;

  @NonNull
  public final RelativeLayout myRankLayout;

  @NonNull
  public final TextView numberTv;

  @NonNull
  public final TextView rankCurrentSelected;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final TextView rankNickTv;

  @NonNull
  public final ImageView rankRule;

  @NonNull
  public final LinearLayout rankSelected;

  @NonNull
  public final ImageView rankSelectedArrow;

  @NonNull
  public final TextView rankTv;

  @NonNull
  public final XTabLayout tabLayout;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private; instances come only from bind, which has checked every argument for null.
   */
  private ActivityRankBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView levelTv, @NonNull RelativeLayout myRankLayout,
      @NonNull TextView numberTv, @NonNull TextView rankCurrentSelected,
      @NonNull ImageView rankIv, @NonNull TextView rankNickTv, @NonNull ImageView rankRule,
      @NonNull LinearLayout rankSelected, @NonNull ImageView rankSelectedArrow,
      @NonNull TextView rankTv, @NonNull XTabLayout tabLayout,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.levelTv = levelTv;
    this.myRankLayout = myRankLayout;
    this.numberTv = numberTv;
    this.rankCurrentSelected = rankCurrentSelected;
    this.rankIv = rankIv;
    this.rankNickTv = rankNickTv;
    this.rankRule = rankRule;
    this.rankSelected = rankSelected;
    this.rankSelectedArrow = rankSelectedArrow;
    this.rankTv = rankTv;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by inflate, so the view passed to bind
    // is the layout's own root.
    View root = inflater.inflate(R.layout.activity_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching; ViewBindings.findChildViewById searches the root's
    // descendants, not the root itself, and returns null when nothing matches. Example: if
    // rank_rule is missing, the seven lookups before it succeed, id is R.id.rank_rule at the
    // break, and the five later ids are never searched.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.level_tv;
      ImageView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.my_rank_layout;
      RelativeLayout myRankLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRankLayout == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      id = R.id.rank_current_selected;
      TextView rankCurrentSelected = ViewBindings.findChildViewById(rootView, id);
      if (rankCurrentSelected == null) {
        break missingId;
      }

      id = R.id.rank_iv;
      ImageView rankIv = ViewBindings.findChildViewById(rootView, id);
      if (rankIv == null) {
        break missingId;
      }

      id = R.id.rank_nick_tv;
      TextView rankNickTv = ViewBindings.findChildViewById(rootView, id);
      if (rankNickTv == null) {
        break missingId;
      }

      id = R.id.rank_rule;
      ImageView rankRule = ViewBindings.findChildViewById(rootView, id);
      if (rankRule == null) {
        break missingId;
      }

      id = R.id.rank_selected;
      LinearLayout rankSelected = ViewBindings.findChildViewById(rootView, id);
      if (rankSelected == null) {
        break missingId;
      }

      id = R.id.rank_selected_arrow;
      ImageView rankSelectedArrow = ViewBindings.findChildViewById(rootView, id);
      if (rankSelectedArrow == null) {
        break missingId;
      }

      id = R.id.rank_tv;
      TextView rankTv = ViewBindings.findChildViewById(rootView, id);
      if (rankTv == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The local's declared type fixes the generic return type of findChildViewById, so a view of
      // another class at this id fails with ClassCastException.
      XTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new ActivityRankBinding((RelativeLayout) rootView, backImg, levelTv, myRankLayout,
          numberTv, rankCurrentSelected, rankIv, rankNickTv, rankRule, rankSelected,
          rankSelectedArrow, rankTv, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
