/*
 * Gives typed access to the views of the include_profile_user_info layout, so callers can reach
 * each one without searching by id. The static inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a tree that already exists. Both paths go through
 * ViewDataBinding helpers, which return a subclass that passes every view to the protected
 * constructor. Every field is final and assigned exactly once there, so the references stay fixed
 * for the life of the binding.
 */
package com.selnotor.live.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.core.view.VoicePlaying;
import com.selnotor.live.mine.R;
import com.selnotor.live.mine.view.AudioPlayViewForProfile;
import com.selnotor.live.stub.databinding.CommPromotionTagBinding;
import com.youth.banner.Banner;

/**
 * Callers get an instance through the static inflate or bind factories below, not by calling the
 * constructor.
 */
public abstract class IncludeProfileUserInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView aliasTv;

  @NonNull
  public final RelativeLayout allLayout;

  @NonNull
  public final VoicePlaying anim;

  /**
   * Unlike the other fields, this is a nested binding for an included layout rather than a View,
   * so its inner views are reached through its own fields. The subclass passes null here when no
   * view was mapped to its slot, so check it before use.
   */
  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView defaultHeadimg;

  @NonNull
  public final ImageView dukeImg;

  @NonNull
  public final TextView fansTag;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final TextView focusTag;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView goRoom;

  @NonNull
  public final ImageView headIv;

  @NonNull
  public final ImageView idLiangIcon;

  @NonNull
  public final ImageView idNormalIcon;

  @NonNull
  public final TextView ivCopyId;

  @NonNull
  public final ImageView liveBg;

  @NonNull
  public final RelativeLayout liveLayout;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llUserinfoTwo;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView oldUserIv;

  @NonNull
  public final LinearLayout onlineLayout;

  @NonNull
  public final ImageView payTagImg;

  @NonNull
  public final RelativeLayout personalRl;

  @NonNull
  public final SVGAImageView prettyAvatarSvgaIv;

  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final TextView roomNameTag;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ImageView tvLevle;

  @NonNull
  public final LinearLayout uidLayout;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final LinearLayout userVoiceEdit;

  @NonNull
  public final AudioPlayViewForProfile voicePlayer;

  /**
   * Copies each view the subclass supplies into its final field, in parameter order.
   * _localFieldCount tells the base class how many observable fields it must track.
   */
  protected IncludeProfileUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView aliasTv, RelativeLayout allLayout, VoicePlaying anim,
      CommPromotionTagBinding attendantBrand, Banner banner, ImageView defaultHeadimg,
      ImageView dukeImg, TextView fansTag, TextView fansTv, TextView focusTag, TextView focusTv,
      TextView goRoom, ImageView headIv, ImageView idLiangIcon, ImageView idNormalIcon,
      TextView ivCopyId, ImageView liveBg, RelativeLayout liveLayout, LinearLayout llUserinfo,
      LinearLayout llUserinfoTwo, TextView nickTv, ImageView oldUserIv, LinearLayout onlineLayout,
      ImageView payTagImg, RelativeLayout personalRl, SVGAImageView prettyAvatarSvgaIv,
      ImageView prettyTv, TextView roomNameTag, ImageView sexIv, RelativeLayout sexLayout,
      ImageView starIv, ImageView tvLevle, LinearLayout uidLayout, TextView uidTv,
      LinearLayout userVoiceEdit, AudioPlayViewForProfile voicePlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.aliasTv = aliasTv;
    this.allLayout = allLayout;
    this.anim = anim;
    this.attendantBrand = attendantBrand;
    this.banner = banner;
    this.defaultHeadimg = defaultHeadimg;
    this.dukeImg = dukeImg;
    this.fansTag = fansTag;
    this.fansTv = fansTv;
    this.focusTag = focusTag;
    this.focusTv = focusTv;
    this.goRoom = goRoom;
    this.headIv = headIv;
    this.idLiangIcon = idLiangIcon;
    this.idNormalIcon = idNormalIcon;
    this.ivCopyId = ivCopyId;
    this.liveBg = liveBg;
    this.liveLayout = liveLayout;
    this.llUserinfo = llUserinfo;
    this.llUserinfoTwo = llUserinfoTwo;
    this.nickTv = nickTv;
    this.oldUserIv = oldUserIv;
    this.onlineLayout = onlineLayout;
    this.payTagImg = payTagImg;
    this.personalRl = personalRl;
    this.prettyAvatarSvgaIv = prettyAvatarSvgaIv;
    this.prettyTv = prettyTv;
    this.roomNameTag = roomNameTag;
    this.sexIv = sexIv;
    this.sexLayout = sexLayout;
    this.starIv = starIv;
    this.tvLevle = tvLevle;
    this.uidLayout = uidLayout;
    this.uidTv = uidTv;
    this.userVoiceEdit = userVoiceEdit;
    this.voicePlayer = voicePlayer;
  }

  /**
   * When attachToRoot is true the layout is added to root. When it is false, root only supplies
   * layout params and the returned tree stays detached.
   */
  @NonNull
  public static IncludeProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null when none was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step. The type argument fixes the
    // return type, so no cast is needed here.
    return ViewDataBinding.<IncludeProfileUserInfoBinding>inflateInternal(inflater, R.layout.include_profile_user_info, root, attachToRoot, component);
  }

  /**
   * Has no parent, so the root view gets no layout params from a container until it is added to
   * one.
   */
  @NonNull
  public static IncludeProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeProfileUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same as the three-argument form with no
    // container.
    return ViewDataBinding.<IncludeProfileUserInfoBinding>inflateInternal(inflater, R.layout.include_profile_user_info, null, false, component);
  }

  /**
   * Binds a tree that is already inflated instead of making a new one. The view must be the root
   * of a tree inflated from include_profile_user_info.
   */
  @NonNull
  public static IncludeProfileUserInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeProfileUserInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (IncludeProfileUserInfoBinding)bind(component, view, R.layout.include_profile_user_info);
  }
}
