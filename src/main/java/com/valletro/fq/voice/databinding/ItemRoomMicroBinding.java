/*
 * Binds the item_room_micro layout by exposing fifteen child views as public final fields. Most
 * are image and text views, and four have their own view types: MicroAnimView, SVGAImageView,
 * SkipTextView and WaveView. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal with R.layout.item_room_micro. The bind overloads wrap a view
 * inflated earlier. Calls without a component fall back to DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads that accept one, so every entry point ends in a single
 * base-class call that returns the concrete subclass.
 */
package com.valletro.fq.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.core.view.WaveView;
import com.valletro.fq.voice.R;
import com.valletro.fq.voice.view.MicroAnimView;
import com.selnotor.live.stub.view.SkipTextView;

public abstract class ItemRoomMicroBinding extends ViewDataBinding {

  /**
   * Typed as MicroAnimView rather than a plain view, so callers can reach that class's own methods
   * without a cast.
   */
  @NonNull
  public final MicroAnimView animIv;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final ImageView avatarIvBg;

  @NonNull
  public final ImageView forbidMicro;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final ImageView giftMicro;

  @NonNull
  public final ImageView lockIv;

  @NonNull
  public final ImageView microHeartIcon;

  @NonNull
  public final TextView microXdTv;

  @NonNull
  public final TextView nickTv;

  /**
   * Held as SVGAImageView, so callers use that library view's API directly.
   */
  @NonNull
  public final SVGAImageView prettyAvatarSvga;

  @NonNull
  public final ImageView sendGiftGb;

  /**
   * Typed as SkipTextView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final SkipTextView skipTv;

  @NonNull
  public final ImageView userStar;

  /**
   * Held as WaveView, so callers reach its own methods without a cast.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Stores each resolved child in its field exactly once. The parameter order here is the contract
   * the subclass must match when it passes its slots.
   */
  protected ItemRoomMicroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MicroAnimView animIv, ImageView avatarIv, ImageView avatarIvBg, ImageView forbidMicro,
      ImageView giftIv, ImageView giftMicro, ImageView lockIv, ImageView microHeartIcon,
      TextView microXdTv, TextView nickTv, SVGAImageView prettyAvatarSvga, ImageView sendGiftGb,
      SkipTextView skipTv, ImageView userStar, WaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animIv = animIv;
    this.avatarIv = avatarIv;
    this.avatarIvBg = avatarIvBg;
    this.forbidMicro = forbidMicro;
    this.giftIv = giftIv;
    this.giftMicro = giftMicro;
    this.lockIv = lockIv;
    this.microHeartIcon = microHeartIcon;
    this.microXdTv = microXdTv;
    this.nickTv = nickTv;
    this.prettyAvatarSvga = prettyAvatarSvga;
    this.sendGiftGb = sendGiftGb;
    this.skipTv = skipTv;
    this.userStar = userStar;
    this.waveView = waveView;
  }

  @NonNull
  public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. The root argument supplies layout parameters and is the
    // parent when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate route reaches this call, which ties the binding to R.layout.item_room_micro.
    return ViewDataBinding.<ItemRoomMicroBinding>inflateInternal(inflater, R.layout.item_room_micro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned view is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMicroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the inflated root is never added to a parent.
    return ViewDataBinding.<ItemRoomMicroBinding>inflateInternal(inflater, R.layout.item_room_micro, null, false, component);
  }

  @NonNull
  public static ItemRoomMicroBinding bind(@NonNull View view) {
    // Use this overload for a view that already exists, such as one being recycled in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRoomMicroBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_room_micro.
    return (ItemRoomMicroBinding)bind(component, view, R.layout.item_room_micro);
  }
}
