/*
 * Gives typed access to the toolbar layout's nine named views. Unlike most bindings here, this
 * layout is inflated straight into a required parent, and that parent becomes the binding's root.
 * bind therefore searches the parent's descendants for the toolbar views rather than searching a
 * root of their own. bind checks the IDs in a fixed order and either returns a binding holding all
 * nine views or throws, naming the first ID that was absent.
 */
package com.selnotor.live.stub.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selnotor.live.stub.R;

/**
 * A view binding class for the layout file layout_toolbar.
 */
public final class LayoutToolbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView toolBarLeftImage;

  @NonNull
  public final TextView toolBarLeftText;

  @NonNull
  public final View toolBarLine;

  @NonNull
  public final FrameLayout toolBarMainBar;

  @NonNull
  public final ImageView toolBarRightImage;

  @NonNull
  public final TextView toolBarRightText;

  @NonNull
  public final View toolBarStatusBar;

  @NonNull
  public final TextView toolBarTitle;

  @NonNull
  public final Toolbar toolBarToolbar;

  private LayoutToolbarBinding(@NonNull View rootView, @NonNull ImageView toolBarLeftImage,
      @NonNull TextView toolBarLeftText, @NonNull View toolBarLine,
      @NonNull FrameLayout toolBarMainBar, @NonNull ImageView toolBarRightImage,
      @NonNull TextView toolBarRightText, @NonNull View toolBarStatusBar,
      @NonNull TextView toolBarTitle, @NonNull Toolbar toolBarToolbar) {
    this.rootView = rootView;
    this.toolBarLeftImage = toolBarLeftImage;
    this.toolBarLeftText = toolBarLeftText;
    this.toolBarLine = toolBarLine;
    this.toolBarMainBar = toolBarMainBar;
    this.toolBarRightImage = toolBarRightImage;
    this.toolBarRightText = toolBarRightText;
    this.toolBarStatusBar = toolBarStatusBar;
    this.toolBarTitle = toolBarTitle;
    this.toolBarToolbar = toolBarToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front because the inflated views must be placed into it, and
    // without one bind would have nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument form attaches the inflated content to parent and returns parent, so the
    // return value is ignored and parent itself is bound below.
    inflater.inflate(R.layout.layout_toolbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that after a break it holds the ID that failed; if
    // tool_bar_title is missing, the first seven lookups succeed and the message names
    // tool_bar_title.
    missingId: {
      id = R.id.tool_bar_left_image;
      ImageView toolBarLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLeftImage == null) {
        break missingId;
      }

      id = R.id.tool_bar_left_text;
      TextView toolBarLeftText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLeftText == null) {
        break missingId;
      }

      id = R.id.tool_bar_line;
      View toolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = R.id.tool_bar_main_bar;
      FrameLayout toolBarMainBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBarMainBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_image;
      ImageView toolBarRightImage = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightImage == null) {
        break missingId;
      }

      id = R.id.tool_bar_right_text;
      TextView toolBarRightText = ViewBindings.findChildViewById(rootView, id);
      if (toolBarRightText == null) {
        break missingId;
      }

      id = R.id.tool_bar_status_bar;
      View toolBarStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBarStatusBar == null) {
        break missingId;
      }

      id = R.id.tool_bar_title;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      id = R.id.tool_bar_toolbar;
      Toolbar toolBarToolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolBarToolbar == null) {
        break missingId;
      }

      // Each view reaching this point is non-null, and the constructor only stores them, so every
      // field stays non-null for the life of the binding.
      return new LayoutToolbarBinding(rootView, toolBarLeftImage, toolBarLeftText, toolBarLine,
          toolBarMainBar, toolBarRightImage, toolBarRightText, toolBarStatusBar, toolBarTitle,
          toolBarToolbar);
    }
    // Reached only through a break; the exception message uses the package:type/entry name of the
    // failing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
