/*
 * Holds twelve view references from activity_room_music_manage: a console LinearLayout, six
 * ImageViews, a SeekBar, a WhaleTrendsTabView, a title text, a ViewPager and a plain View named
 * notchView. The layout declares no variables, so the binding only exposes views. The static
 * factories inflate the layout or attach to an existing root by passing the layout id to
 * ViewDataBinding, which builds the concrete subclass that fills these fields.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valletro.fq.core.view.WhaleTrendsTabView;
import com.valletro.fq.voice.R;

public abstract class ActivityRoomMusicManageBinding extends ViewDataBinding {
  public final LinearLayout console;

  public final ImageView imgContinueSong;

  public final ImageView imgNextSong;

  public final ImageView imgUpperSong;

  public final ImageView ivBackTopic;

  public final View notchView;

  public final SeekBar seekBar;

  public final WhaleTrendsTabView tabLayout;

  public final TextView titleUp;

  public final ViewPager viewPager;

  public final ImageView volumeAIv;

  public final ImageView volumeBIv;

  /**
   * Arguments arrive already cast by the subclass from its mapped array; each must land in the
   * matching field, as the assignments below do in declaration order.
   */
  protected ActivityRoomMusicManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout console, ImageView imgContinueSong, ImageView imgNextSong,
      ImageView imgUpperSong, ImageView ivBackTopic, View notchView, SeekBar seekBar,
      WhaleTrendsTabView tabLayout, TextView titleUp, ViewPager viewPager, ImageView volumeAIv,
      ImageView volumeBIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.console = console;
    this.imgContinueSong = imgContinueSong;
    this.imgNextSong = imgNextSong;
    this.imgUpperSong = imgUpperSong;
    this.ivBackTopic = ivBackTopic;
    this.notchView = notchView;
    this.seekBar = seekBar;
    this.tabLayout = tabLayout;
    this.titleUp = titleUp;
    this.viewPager = viewPager;
    this.volumeAIv = volumeAIv;
    this.volumeBIv = volumeBIv;
  }

  /**
   * With attachToRoot false and a non-null root, the root only lends layout parameters, as
   * LayoutInflater does.
   */
  public static ActivityRoomMusicManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicManageBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityRoomMusicManageBinding>inflateInternal(inflater, R.layout.activity_room_music_manage, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent layout parameters.
   */
  public static ActivityRoomMusicManageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRoomMusicManageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityRoomMusicManageBinding>inflateInternal(inflater, R.layout.activity_room_music_manage, null, false, component);
  }

  /**
   * view is expected to be the root inflated from activity_room_music_manage, since that layout id
   * drives the lookup.
   */
  public static ActivityRoomMusicManageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the library's bind with this layout id and casts the result to this type.
   */
  @Deprecated
  public static ActivityRoomMusicManageBinding bind(View view,
      Object component) {
    return (ActivityRoomMusicManageBinding)bind(component, view, R.layout.activity_room_music_manage);
  }
}
