/*
 * Binds the views of the fragment_mine layout, whose root is a NestedScrollView, to typed final
 * fields so callers can reach them without their own lookups. Both inflate overloads end in bind.
 * bind looks up every required child by ID in a fixed order, wraps the attendant_brand include in
 * its own CommPromotionTagBinding, and hands all results to the private constructor. If a child is
 * absent, bind throws a NullPointerException naming the first missing ID in that order, so a
 * binding either holds every view or is never built. Instances keep no other state, and each field
 * points into the one tree returned by getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.selnotor.live.mine.R;
import com.selnotor.live.stub.databinding.CommPromotionTagBinding;

/**
 * Implementing ViewBinding lets generic code treat this as any binding, while getRoot below
 * narrows the return type to NestedScrollView.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the inflated tree, private and exposed only through getRoot; bind stores the same
   * object in mineSl as well.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ImageView arrow;

  /**
   * Holds the binding of the included layout, not its root view; the included children are reached
   * through this object's own fields.
   */
  @NonNull
  public final CommPromotionTagBinding attendantBrand;

  @NonNull
  public final RelativeLayout avatar;

  @NonNull
  public final ImageView avatarIv;

  @NonNull
  public final TextView dressTv;

  @NonNull
  public final TextView dukeBtn;

  @NonNull
  public final ImageView dukeImg;

  @NonNull
  public final TextView dukeLevelTv;

  @NonNull
  public final ImageView dukeTag;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ImageView idLiangIcon;

  @NonNull
  public final ImageView idNormalIcon;

  /**
   * Looked up and stored as a TextView although its name begins with iv, so callers must treat it
   * by its field type.
   */
  @NonNull
  public final TextView ivCopyId;

  @NonNull
  public final LinearLayout llUserinfo;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final ImageView mineCertificationIc;

  /**
   * First of four groups with the same shape: a LinearLayout container, a plain View dot, a number
   * TextView and a label TextView. The follow, friend and look-me groups repeat it.
   */
  @NonNull
  public final LinearLayout mineFans;

  /**
   * Typed as plain View, so without a cast only View methods such as setVisibility apply.
   */
  @NonNull
  public final View mineFansDot;

  @NonNull
  public final TextView mineFansNumber;

  @NonNull
  public final TextView mineFansTv;

  @NonNull
  public final LinearLayout mineFollow;

  @NonNull
  public final View mineFollowDot;

  @NonNull
  public final TextView mineFollowNumber;

  @NonNull
  public final TextView mineFollowTv;

  @NonNull
  public final LinearLayout mineFriend;

  @NonNull
  public final View mineFriendDot;

  @NonNull
  public final TextView mineFriendNumber;

  @NonNull
  public final TextView mineFriendTv;

  @NonNull
  public final ImageView mineGradeIc;

  @NonNull
  public final LinearLayout mineLookMe;

  @NonNull
  public final View mineLookMeDot;

  @NonNull
  public final TextView mineLookMeNumber;

  @NonNull
  public final TextView mineLookMeTv;

  /**
   * Same object as rootView: bind fills it by casting the root instead of searching for a child
   * ID.
   */
  @NonNull
  public final NestedScrollView mineSl;

  /**
   * Found like any other view; bind sets no adapter or layout manager, so the caller must supply
   * both before it can show items.
   */
  @NonNull
  public final RecyclerView moreRcy;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final ImageView oldUserIv;

  @NonNull
  public final ImageView payTagImg;

  @NonNull
  public final SVGAImageView prettyAvatarSvgaIv;

  /**
   * Declared as ImageView although its name ends in Tv, as tvLevle below is despite starting with
   * tv; bind looks both up as ImageView.
   */
  @NonNull
  public final ImageView prettyTv;

  @NonNull
  public final RelativeLayout relCertification;

  @NonNull
  public final RelativeLayout relDress;

  @NonNull
  public final ImageView sexIv;

  @NonNull
  public final RelativeLayout sexLayout;

  @NonNull
  public final ImageView starIv;

  @NonNull
  public final ImageView tvLevle;

  @NonNull
  public final TextView tvMineCertification;

  @NonNull
  public final TextView tvMineGrade;

  @NonNull
  public final LinearLayout uidLayout;

  @NonNull
  public final TextView uidTv;

  /**
   * Private, so instances only come from bind, which has already found every argument; the
   * constructor only stores references and checks nothing itself.
   */
  private FragmentMineBinding(@NonNull NestedScrollView rootView, @NonNull TextView age,
      @NonNull ImageView arrow, @NonNull CommPromotionTagBinding attendantBrand,
      @NonNull RelativeLayout avatar, @NonNull ImageView avatarIv, @NonNull TextView dressTv,
      @NonNull TextView dukeBtn, @NonNull ImageView dukeImg, @NonNull TextView dukeLevelTv,
      @NonNull ImageView dukeTag, @NonNull RelativeLayout headerLayout,
      @NonNull ImageView idLiangIcon, @NonNull ImageView idNormalIcon, @NonNull TextView ivCopyId,
      @NonNull LinearLayout llUserinfo, @NonNull LinearLayout llVip,
      @NonNull ImageView mineCertificationIc, @NonNull LinearLayout mineFans,
      @NonNull View mineFansDot, @NonNull TextView mineFansNumber, @NonNull TextView mineFansTv,
      @NonNull LinearLayout mineFollow, @NonNull View mineFollowDot,
      @NonNull TextView mineFollowNumber, @NonNull TextView mineFollowTv,
      @NonNull LinearLayout mineFriend, @NonNull View mineFriendDot,
      @NonNull TextView mineFriendNumber, @NonNull TextView mineFriendTv,
      @NonNull ImageView mineGradeIc, @NonNull LinearLayout mineLookMe,
      @NonNull View mineLookMeDot, @NonNull TextView mineLookMeNumber,
      @NonNull TextView mineLookMeTv, @NonNull NestedScrollView mineSl,
      @NonNull RecyclerView moreRcy, @NonNull TextView nickTv, @NonNull ImageView oldUserIv,
      @NonNull ImageView payTagImg, @NonNull SVGAImageView prettyAvatarSvgaIv,
      @NonNull ImageView prettyTv, @NonNull RelativeLayout relCertification,
      @NonNull RelativeLayout relDress, @NonNull ImageView sexIv, @NonNull RelativeLayout sexLayout,
      @NonNull ImageView starIv, @NonNull ImageView tvLevle,
      @NonNull TextView tvMineCertification, @NonNull TextView tvMineGrade,
      @NonNull LinearLayout uidLayout, @NonNull TextView uidTv) {
    this.rootView = rootView;
    this.age = age;
    this.arrow = arrow;
    this.attendantBrand = attendantBrand;
    this.avatar = avatar;
    this.avatarIv = avatarIv;
    this.dressTv = dressTv;
    this.dukeBtn = dukeBtn;
    this.dukeImg = dukeImg;
    this.dukeLevelTv = dukeLevelTv;
    this.dukeTag = dukeTag;
    this.headerLayout = headerLayout;
    this.idLiangIcon = idLiangIcon;
    this.idNormalIcon = idNormalIcon;
    this.ivCopyId = ivCopyId;
    this.llUserinfo = llUserinfo;
    this.llVip = llVip;
    this.mineCertificationIc = mineCertificationIc;
    this.mineFans = mineFans;
    this.mineFansDot = mineFansDot;
    this.mineFansNumber = mineFansNumber;
    this.mineFansTv = mineFansTv;
    this.mineFollow = mineFollow;
    this.mineFollowDot = mineFollowDot;
    this.mineFollowNumber = mineFollowNumber;
    this.mineFollowTv = mineFollowTv;
    this.mineFriend = mineFriend;
    this.mineFriendDot = mineFriendDot;
    this.mineFriendNumber = mineFriendNumber;
    this.mineFriendTv = mineFriendTv;
    this.mineGradeIc = mineGradeIc;
    this.mineLookMe = mineLookMe;
    this.mineLookMeDot = mineLookMeDot;
    this.mineLookMeNumber = mineLookMeNumber;
    this.mineLookMeTv = mineLookMeTv;
    this.mineSl = mineSl;
    this.moreRcy = moreRcy;
    this.nickTv = nickTv;
    this.oldUserIv = oldUserIv;
    this.payTagImg = payTagImg;
    this.prettyAvatarSvgaIv = prettyAvatarSvgaIv;
    this.prettyTv = prettyTv;
    this.relCertification = relCertification;
    this.relDress = relDress;
    this.sexIv = sexIv;
    this.sexLayout = sexLayout;
    this.starIv = starIv;
    this.tvLevle = tvLevle;
    this.tvMineCertification = tvMineCertification;
    this.tvMineGrade = tvMineGrade;
    this.uidLayout = uidLayout;
    this.uidTv = uidTv;
  }

  /**
   * Covariant override of ViewBinding.getRoot: callers get the NestedScrollView type without a
   * cast, and it returns the same instance as mineSl.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams;
    // use the three-argument form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams for the root
    // from parent, while the attach decision stays with the next step. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // When false, the root stays detached for the caller to add, just as with the one-argument
    // overload.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one
      // checked is named. findChildViewById searches the descendants of rootView and the result is
      // cast to the declared type, so a view of another class throws ClassCastException instead of
      // the missing-view error.
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.attendant_brand;
      View attendantBrand = ViewBindings.findChildViewById(rootView, id);
      if (attendantBrand == null) {
        break missingId;
      }
      // The include is found as a plain View and then passed to CommPromotionTagBinding.bind.
      // Anything that call throws escapes before the later lookups here run.
      CommPromotionTagBinding binding_attendantBrand = CommPromotionTagBinding.bind(attendantBrand);

      id = R.id.avatar;
      RelativeLayout avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.dress_tv;
      TextView dressTv = ViewBindings.findChildViewById(rootView, id);
      if (dressTv == null) {
        break missingId;
      }

      id = R.id.duke_btn;
      TextView dukeBtn = ViewBindings.findChildViewById(rootView, id);
      if (dukeBtn == null) {
        break missingId;
      }

      id = R.id.duke_img;
      ImageView dukeImg = ViewBindings.findChildViewById(rootView, id);
      if (dukeImg == null) {
        break missingId;
      }

      id = R.id.duke_level_tv;
      TextView dukeLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (dukeLevelTv == null) {
        break missingId;
      }

      id = R.id.duke_tag;
      ImageView dukeTag = ViewBindings.findChildViewById(rootView, id);
      if (dukeTag == null) {
        break missingId;
      }

      id = R.id.header_layout;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.id_liang_icon;
      ImageView idLiangIcon = ViewBindings.findChildViewById(rootView, id);
      if (idLiangIcon == null) {
        break missingId;
      }

      id = R.id.id_normal_icon;
      ImageView idNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (idNormalIcon == null) {
        break missingId;
      }

      id = R.id.iv_copy_id;
      TextView ivCopyId = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyId == null) {
        break missingId;
      }

      id = R.id.ll_userinfo;
      LinearLayout llUserinfo = ViewBindings.findChildViewById(rootView, id);
      if (llUserinfo == null) {
        break missingId;
      }

      id = R.id.ll_vip;
      LinearLayout llVip = ViewBindings.findChildViewById(rootView, id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.mine_certification_ic;
      ImageView mineCertificationIc = ViewBindings.findChildViewById(rootView, id);
      if (mineCertificationIc == null) {
        break missingId;
      }

      id = R.id.mine_fans;
      LinearLayout mineFans = ViewBindings.findChildViewById(rootView, id);
      if (mineFans == null) {
        break missingId;
      }

      id = R.id.mine_fans_dot;
      View mineFansDot = ViewBindings.findChildViewById(rootView, id);
      if (mineFansDot == null) {
        break missingId;
      }

      id = R.id.mine_fans_number;
      TextView mineFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (mineFansNumber == null) {
        break missingId;
      }

      id = R.id.mine_fans_tv;
      TextView mineFansTv = ViewBindings.findChildViewById(rootView, id);
      if (mineFansTv == null) {
        break missingId;
      }

      id = R.id.mine_follow;
      LinearLayout mineFollow = ViewBindings.findChildViewById(rootView, id);
      if (mineFollow == null) {
        break missingId;
      }

      id = R.id.mine_follow_dot;
      View mineFollowDot = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowDot == null) {
        break missingId;
      }

      id = R.id.mine_follow_number;
      TextView mineFollowNumber = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowNumber == null) {
        break missingId;
      }

      id = R.id.mine_follow_tv;
      TextView mineFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (mineFollowTv == null) {
        break missingId;
      }

      id = R.id.mine_friend;
      LinearLayout mineFriend = ViewBindings.findChildViewById(rootView, id);
      if (mineFriend == null) {
        break missingId;
      }

      id = R.id.mine_friend_dot;
      View mineFriendDot = ViewBindings.findChildViewById(rootView, id);
      if (mineFriendDot == null) {
        break missingId;
      }

      id = R.id.mine_friend_number;
      TextView mineFriendNumber = ViewBindings.findChildViewById(rootView, id);
      if (mineFriendNumber == null) {
        break missingId;
      }

      id = R.id.mine_friend_tv;
      TextView mineFriendTv = ViewBindings.findChildViewById(rootView, id);
      if (mineFriendTv == null) {
        break missingId;
      }

      id = R.id.mine_grade_ic;
      ImageView mineGradeIc = ViewBindings.findChildViewById(rootView, id);
      if (mineGradeIc == null) {
        break missingId;
      }

      id = R.id.mine_look_me;
      LinearLayout mineLookMe = ViewBindings.findChildViewById(rootView, id);
      if (mineLookMe == null) {
        break missingId;
      }

      id = R.id.mine_look_me_dot;
      View mineLookMeDot = ViewBindings.findChildViewById(rootView, id);
      if (mineLookMeDot == null) {
        break missingId;
      }

      id = R.id.mine_look_me_number;
      TextView mineLookMeNumber = ViewBindings.findChildViewById(rootView, id);
      if (mineLookMeNumber == null) {
        break missingId;
      }

      id = R.id.mine_look_me_tv;
      TextView mineLookMeTv = ViewBindings.findChildViewById(rootView, id);
      if (mineLookMeTv == null) {
        break missingId;
      }

      // No lookup here: the root itself is the scroll view. A root of any other class throws
      // ClassCastException at this cast, after the earlier children were found. For example, with
      // all views present but a LinearLayout root, bind fails here and never produces a missing-ID
      // message.
      NestedScrollView mineSl = (NestedScrollView) rootView;

      id = R.id.more_rcy;
      RecyclerView moreRcy = ViewBindings.findChildViewById(rootView, id);
      if (moreRcy == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.old_user_iv;
      ImageView oldUserIv = ViewBindings.findChildViewById(rootView, id);
      if (oldUserIv == null) {
        break missingId;
      }

      id = R.id.pay_tag_img;
      ImageView payTagImg = ViewBindings.findChildViewById(rootView, id);
      if (payTagImg == null) {
        break missingId;
      }

      // SVGAImageView comes from the svgaplayer library; bind retrieves it like any other view, so
      // the layout must declare that class under this ID.
      id = R.id.prettyAvatarSvga_iv;
      SVGAImageView prettyAvatarSvgaIv = ViewBindings.findChildViewById(rootView, id);
      if (prettyAvatarSvgaIv == null) {
        break missingId;
      }

      id = R.id.pretty_tv;
      ImageView prettyTv = ViewBindings.findChildViewById(rootView, id);
      if (prettyTv == null) {
        break missingId;
      }

      id = R.id.rel_certification;
      RelativeLayout relCertification = ViewBindings.findChildViewById(rootView, id);
      if (relCertification == null) {
        break missingId;
      }

      id = R.id.rel_dress;
      RelativeLayout relDress = ViewBindings.findChildViewById(rootView, id);
      if (relDress == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      ImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.sex_layout;
      RelativeLayout sexLayout = ViewBindings.findChildViewById(rootView, id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.star_iv;
      ImageView starIv = ViewBindings.findChildViewById(rootView, id);
      if (starIv == null) {
        break missingId;
      }

      id = R.id.tv_levle;
      ImageView tvLevle = ViewBindings.findChildViewById(rootView, id);
      if (tvLevle == null) {
        break missingId;
      }

      id = R.id.tv_mine_certification;
      TextView tvMineCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCertification == null) {
        break missingId;
      }

      id = R.id.tv_mine_grade;
      TextView tvMineGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvMineGrade == null) {
        break missingId;
      }

      id = R.id.uid_layout;
      LinearLayout uidLayout = ViewBindings.findChildViewById(rootView, id);
      if (uidLayout == null) {
        break missingId;
      }

      id = R.id.uid_tv;
      TextView uidTv = ViewBindings.findChildViewById(rootView, id);
      if (uidTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This second cast of rootView repeats the one
      // made for mineSl, so the rootView and mineSl fields hold the same object.
      return new FragmentMineBinding((NestedScrollView) rootView, age, arrow,
          binding_attendantBrand, avatar, avatarIv, dressTv, dukeBtn, dukeImg, dukeLevelTv,
          dukeTag, headerLayout, idLiangIcon, idNormalIcon, ivCopyId, llUserinfo, llVip,
          mineCertificationIc, mineFans, mineFansDot, mineFansNumber, mineFansTv, mineFollow,
          mineFollowDot, mineFollowNumber, mineFollowTv, mineFriend, mineFriendDot,
          mineFriendNumber, mineFriendTv, mineGradeIc, mineLookMe, mineLookMeDot, mineLookMeNumber,
          mineLookMeTv, mineSl, moreRcy, nickTv, oldUserIv, payTagImg, prettyAvatarSvgaIv,
          prettyTv, relCertification, relDress, sexIv, sexLayout, starIv, tvLevle,
          tvMineCertification, tvMineGrade, uidLayout, uidTv);
    }
    // Reached only through a break, with id still set to the lookup that failed. getResourceName
    // turns that number into a package:type/entry name ending in, for example, id/age, so the
    // message names the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the NonNull promise on every field: callers get an exception rather than a
    // binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
