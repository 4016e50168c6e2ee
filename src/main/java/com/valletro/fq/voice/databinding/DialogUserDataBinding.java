/*
 * Holds direct references to the views of the dialog_user_data layout and offers static ways to
 * create it, either by inflating the layout or by binding a view that already holds it. Every
 * inflate and bind overload passes R.layout.dialog_user_data to the ViewDataBinding helpers, which
 * return the concrete subclass. That subclass's constructor fills the final fields once, and
 * callers read them directly afterwards. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), while the deprecated ones let a caller supply its own
 * component object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.opensource.svgaplayer.SVGAImageView;
import com.valletro.fq.voice.R;
import com.selnotor.live.stub.databinding.CommPromotionTagBinding;

/**
 * Abstract, so a subclass must find the views and hand them to the constructor; this class
 * declares no bindable variables, only final view fields.
 */
public abstract class DialogUserDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView age;

  @NonNull
  public final TextView aiteTv;

  @NonNull
  public final TextView aliasTv;

  /**
   * Unlike the other fields this is a nested CommPromotionTagBinding, not a View, so the views
   * inside that part of the dialog are reached through it.
   */
  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final ImageView avatarIv;

  /**
   * Typed as a plain View, as are downMicroMineLine and lineLeftBottom, so only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View cardBg;

  @NonNull
  public final ConstraintLayout centerLayout;

  @NonNull
  public final TextView chatTv;

  @NonNull
  public final TextView downMicroMine;

  @NonNull
  public final View downMicroMineLine;

  @NonNull
  public final ImageView dukeImg;

  @NonNull
  public final TextView followLine;

  @NonNull
  public final TextView followTv;

  @NonNull
  public final TextView getAttendant;

  @NonNull
  public final LinearLayout giftWallLayout;

  @NonNull
  public final RecyclerView giftWallRv;

  @NonNull
  public final LinearLayout goProfileLayout;

  @NonNull
  public final TextView guildName;

  @NonNull
  public final TextView handselTv;

  @NonNull
  public final TextView handselTvSelf;

  @NonNull
  public final LinearLayout handselTvSelfLayout;

  @NonNull
  public final ImageView idIcon;

  @NonNull
  public final ImageView idLiangIcon;

  @NonNull
  public final ImageView imgUserStar;

  @NonNull
  public final TextView ivCopyId;

  @NonNull
  public final RecyclerView labelRv;

  @NonNull
  public final ImageView levelImg;

  @NonNull
  public final View lineLeftBottom;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llProcessSelf;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView payTagIv;

  @NonNull
  public final RecyclerView permissionsRv;

  @NonNull
  public final SVGAImageView prettyAvatarSvgaIv;

  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final TextView profileTv;

  @NonNull
  public final TextView receiveNumber;

  @NonNull
  public final LinearLayout reportLayout;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final LinearLayout uidLayout;

  @NonNull
  public final TextView uidTv;

  @NonNull
  public final SVGAImageView userCardSvga;

  @NonNull
  public final LinearLayout userInfo;

  /**
   * Only stores each view it is given. _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding, where _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogUserDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView age, TextView aiteTv, TextView aliasTv, CommPromotionTagBinding attendantBrand,
      RelativeLayout avatar, ImageView avatarIv, View cardBg, ConstraintLayout centerLayout,
      TextView chatTv, TextView downMicroMine, View downMicroMineLine, ImageView dukeImg,
      TextView followLine, TextView followTv, TextView getAttendant, LinearLayout giftWallLayout,
      RecyclerView giftWallRv, LinearLayout goProfileLayout, TextView guildName,
      TextView handselTv, TextView handselTvSelf, LinearLayout handselTvSelfLayout,
      ImageView idIcon, ImageView idLiangIcon, ImageView imgUserStar, TextView ivCopyId,
      RecyclerView labelRv, ImageView levelImg, View lineLeftBottom, LinearLayout llGift,
      LinearLayout llProcessSelf, TextView nickTv, ImageView payTagIv, RecyclerView permissionsRv,
      SVGAImageView prettyAvatarSvgaIv, ImageView prettyTv, TextView profileTv,
      TextView receiveNumber, LinearLayout reportLayout, ImageView sexIv, RelativeLayout sexLayout,
      LinearLayout uidLayout, TextView uidTv, SVGAImageView userCardSvga, LinearLayout userInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.aiteTv = aiteTv;
    this.aliasTv = aliasTv;
    this.attendantBrand = attendantBrand;
    this.avatar = avatar;
    this.avatarIv = avatarIv;
    this.cardBg = cardBg;
    this.centerLayout = centerLayout;
    this.chatTv = chatTv;
    this.downMicroMine = downMicroMine;
    this.downMicroMineLine = downMicroMineLine;
    this.dukeImg = dukeImg;
    this.followLine = followLine;
    this.followTv = followTv;
    this.getAttendant = getAttendant;
    this.giftWallLayout = giftWallLayout;
    this.giftWallRv = giftWallRv;
    this.goProfileLayout = goProfileLayout;
    this.guildName = guildName;
    this.handselTv = handselTv;
    this.handselTvSelf = handselTvSelf;
    this.handselTvSelfLayout = handselTvSelfLayout;
    this.idIcon = idIcon;
    this.idLiangIcon = idLiangIcon;
    this.imgUserStar = imgUserStar;
    this.ivCopyId = ivCopyId;
    this.labelRv = labelRv;
    this.levelImg = levelImg;
    this.lineLeftBottom = lineLeftBottom;
    this.llGift = llGift;
    this.llProcessSelf = llProcessSelf;
    this.nickTv = nickTv;
    this.payTagIv = payTagIv;
    this.permissionsRv = permissionsRv;
    this.prettyAvatarSvgaIv = prettyAvatarSvgaIv;
    this.prettyTv = prettyTv;
    this.profileTv = profileTv;
    this.receiveNumber = receiveNumber;
    this.reportLayout = reportLayout;
    this.sexIv = sexIv;
    this.sexLayout = sexLayout;
    this.uidLayout = uidLayout;
    this.uidTv = uidTv;
    this.userCardSvga = userCardSvga;
    this.userInfo = userInfo;
  }

  /**
   * root supplies layout params for the inflated root even when attachToRoot is false; only when
   * it is true is the layout also added to root.
   */
  @NonNull
  public static DialogUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_user_data through the data binding library, and the
    // type argument fixes the result as this binding type.
    return ViewDataBinding.<DialogUserDataBinding>inflateInternal(inflater, R.layout.dialog_user_data, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's XML layout params are not applied until the caller adds
   * getRoot() to a container.
   */
  @NonNull
  public static DialogUserDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUserDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and no attaching, so adding getRoot() to a parent is left to the caller.
    return ViewDataBinding.<DialogUserDataBinding>inflateInternal(inflater, R.layout.dialog_user_data, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_user_data instead of inflating a new one, using the
   * default component.
   */
  public static DialogUserDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUserDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.dialog_user_data so the library builds the binding for that layout from the
    // given view, then narrows the ViewDataBinding it returns to this type.
    return (DialogUserDataBinding)bind(component, view, R.layout.dialog_user_data);
  }
}
