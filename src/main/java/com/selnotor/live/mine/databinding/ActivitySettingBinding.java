/*
 * Binds the settings screen layout to typed fields. The inflate overloads inflate
 * R.layout.activity_setting, and every inflate path ends in bind. bind looks up sixteen child
 * views by id and passes them, with the root, to the private constructor. Callers reach views such
 * as aboutLayout, logout and setBlacklist through the public final fields, and call getRoot for
 * the RelativeLayout to display. Nothing changes after construction, and a missing view makes bind
 * throw rather than leave a field null.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.mine.R;
import com.selnotor.live.stub.view.TitleToolbar;

/**
 * Instances come only from bind, which checks every lookup first, so every field of an instance
 * refers to a view that existed under the root when it was bound.
 */
public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final RelativeLayout accountSaftLayout;

  @NonNull
  public final RelativeLayout checkUpdate;

  /**
   * A TextView rather than a RelativeLayout like most neighbours, so the view under clear_data
   * must be a TextView or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView clearData;

  @NonNull
  public final RelativeLayout clearLayout;

  @NonNull
  public final ImageView clearToggle;

  @NonNull
  public final RelativeLayout feedLayout;

  @NonNull
  public final RelativeLayout giftLayout;

  @NonNull
  public final TextView hasNew;

  @NonNull
  public final RelativeLayout interestLayout;

  @NonNull
  public final RelativeLayout logout;

  @NonNull
  public final RelativeLayout nobleRightLayout;

  @NonNull
  public final RelativeLayout notifyLayout;

  /**
   * Found by id like the other children; it is not the root, which is the RelativeLayout held in
   * rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout setBlacklist;

  @NonNull
  public final TitleToolbar titleBar;

  /**
   * Private so that bind is the only way in; it stores the references as given, without further
   * checks.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aboutLayout,
      @NonNull RelativeLayout accountSaftLayout, @NonNull RelativeLayout checkUpdate,
      @NonNull TextView clearData, @NonNull RelativeLayout clearLayout,
      @NonNull ImageView clearToggle, @NonNull RelativeLayout feedLayout,
      @NonNull RelativeLayout giftLayout, @NonNull TextView hasNew,
      @NonNull RelativeLayout interestLayout, @NonNull RelativeLayout logout,
      @NonNull RelativeLayout nobleRightLayout, @NonNull RelativeLayout notifyLayout,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout setBlacklist,
      @NonNull TitleToolbar titleBar) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.accountSaftLayout = accountSaftLayout;
    this.checkUpdate = checkUpdate;
    this.clearData = clearData;
    this.clearLayout = clearLayout;
    this.clearToggle = clearToggle;
    this.feedLayout = feedLayout;
    this.giftLayout = giftLayout;
    this.hasNew = hasNew;
    this.interestLayout = interestLayout;
    this.logout = logout;
    this.nobleRightLayout = nobleRightLayout;
    this.notifyLayout = notifyLayout;
    this.scrollView = scrollView;
    this.setBlacklist = setBlacklist;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the view stays unattached and the layout params of the layout's root
   * element are not applied.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false so it returns the layout's own root
   * rather than parent; attaching happens afterwards, which guarantees that bind receives the
   * RelativeLayout root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks ids up in declaration order and stops at the first one not found under rootView. id
   * always holds the id just tried, so the exception names exactly that view. For example, if both
   * has_new and logout were absent, only has_new would be reported, because it is checked first.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.about_layout;
      // findChildViewById returns null instead of throwing when nothing in the subtree matches;
      // the labeled break sends every such case to one shared error path.
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.account_saft_layout;
      RelativeLayout accountSaftLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSaftLayout == null) {
        break missingId;
      }

      id = R.id.check_update;
      RelativeLayout checkUpdate = ViewBindings.findChildViewById(rootView, id);
      if (checkUpdate == null) {
        break missingId;
      }

      id = R.id.clear_data;
      TextView clearData = ViewBindings.findChildViewById(rootView, id);
      if (clearData == null) {
        break missingId;
      }

      id = R.id.clear_layout;
      RelativeLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      id = R.id.clear_toggle;
      ImageView clearToggle = ViewBindings.findChildViewById(rootView, id);
      if (clearToggle == null) {
        break missingId;
      }

      id = R.id.feed_layout;
      RelativeLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout;
      RelativeLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.has_new;
      TextView hasNew = ViewBindings.findChildViewById(rootView, id);
      if (hasNew == null) {
        break missingId;
      }

      id = R.id.interest_layout;
      RelativeLayout interestLayout = ViewBindings.findChildViewById(rootView, id);
      if (interestLayout == null) {
        break missingId;
      }

      id = R.id.logout;
      RelativeLayout logout = ViewBindings.findChildViewById(rootView, id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.noble_right_layout;
      RelativeLayout nobleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (nobleRightLayout == null) {
        break missingId;
      }

      id = R.id.notify_layout;
      RelativeLayout notifyLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.set_blacklist;
      RelativeLayout setBlacklist = ViewBindings.findChildViewById(rootView, id);
      if (setBlacklist == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleToolbar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the passed view to be this layout's RelativeLayout root; binding a view
      // of another class throws ClassCastException here.
      return new ActivitySettingBinding((RelativeLayout) rootView, aboutLayout, accountSaftLayout,
          checkUpdate, clearData, clearLayout, clearToggle, feedLayout, giftLayout, hasNew,
          interestLayout, logout, nobleRightLayout, notifyLayout, scrollView, setBlacklist,
          titleBar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its readable
    // resource name for the message, and the failure is signalled as NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
