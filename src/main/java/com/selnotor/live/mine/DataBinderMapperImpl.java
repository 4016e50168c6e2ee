/*
 * Builds Android data-binding objects for this module's layouts. A view and its R.layout id go
 * through INTERNAL_LAYOUT_ID_LOOKUP to a compact internal id from 1 to 55, and getDataBinder uses
 * that id to pick one of two switch helpers by blocks of 50. Each helper checks that the root
 * view's tag names the expected layout, then constructs the matching BindingImpl, and throws when
 * the tag differs. getLayoutId runs the other way, from a tag string to an R.layout id, through
 * the lazily loaded InnerLayoutIdLookup table, while convertBrIdToString reads the one-entry
 * InnerBrLookup table and collectDependencies returns three further mappers.
 */
package com.selnotor.live.mine;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.mine.databinding.ActivityAboutAllBindingImpl;
import com.selnotor.live.mine.databinding.ActivityAboutBindingImpl;
import com.selnotor.live.mine.databinding.ActivityAccountsafeBindingImpl;
import com.selnotor.live.mine.databinding.ActivityAttendantCenterBindingImpl;
import com.selnotor.live.mine.databinding.ActivityAuthenticateResultBindingImpl;
import com.selnotor.live.mine.databinding.ActivityBaoBaoBindingImpl;
import com.selnotor.live.mine.databinding.ActivityBindNewPhoneBindingImpl;
import com.selnotor.live.mine.databinding.ActivityBlackListBindingImpl;
import com.selnotor.live.mine.databinding.ActivityCancellationBindingImpl;
import com.selnotor.live.mine.databinding.ActivityCancellationSucessBindingImpl;
import com.selnotor.live.mine.databinding.ActivityEditBindingImpl;
import com.selnotor.live.mine.databinding.ActivityExchangeBindingImpl;
import com.selnotor.live.mine.databinding.ActivityFeedbackBindingImpl;
import com.selnotor.live.mine.databinding.ActivityFollowFanBindingImpl;
import com.selnotor.live.mine.databinding.ActivityHabitSetBindingImpl;
import com.selnotor.live.mine.databinding.ActivityIdentityAuthBindingImpl;
import com.selnotor.live.mine.databinding.ActivityInterestBindingImpl;
import com.selnotor.live.mine.databinding.ActivityInterestSetBindingImpl;
import com.selnotor.live.mine.databinding.ActivityInviteAttendantBindingImpl;
import com.selnotor.live.mine.databinding.ActivityJoinUnionBindingImpl;
import com.selnotor.live.mine.databinding.ActivityMobifyPasswordStBindingImpl;
import com.selnotor.live.mine.databinding.ActivityMsgNotitySettingBindingImpl;
import com.selnotor.live.mine.databinding.ActivityNobleRightBindingImpl;
import com.selnotor.live.mine.databinding.ActivityProfileBindingImpl;
import com.selnotor.live.mine.databinding.ActivityProfileEditBindingImpl;
import com.selnotor.live.mine.databinding.ActivitySetPasswordBindingImpl;
import com.selnotor.live.mine.databinding.ActivityVerifyOldPhoneStBindingImpl;
import com.selnotor.live.mine.databinding.ActivityWebBindingImpl;
import com.selnotor.live.mine.databinding.ActivityYoungersBindingImpl;
import com.selnotor.live.mine.databinding.DialogAreaCodeSelectStBindingImpl;
import com.selnotor.live.mine.databinding.DialogAttendantTaskBindingImpl;
import com.selnotor.live.mine.databinding.DialogUpdateStBindingImpl;
import com.selnotor.live.mine.databinding.FragmentDressUpBStBindingImpl;
import com.selnotor.live.mine.databinding.FragmentGiftWallBindingImpl;
import com.selnotor.live.mine.databinding.FragmentInterestBindingImpl;
import com.selnotor.live.mine.databinding.FragmentMePackBindingImpl;
import com.selnotor.live.mine.databinding.FragmentProfileBindingImpl;
import com.selnotor.live.mine.databinding.IncludeProfileUserInfoBindingImpl;
import com.selnotor.live.mine.databinding.ItemBlackUserBindingImpl;
import com.selnotor.live.mine.databinding.ItemChargesBindingImpl;
import com.selnotor.live.mine.databinding.ItemFansBindingImpl;
import com.selnotor.live.mine.databinding.ItemFollowRoomBindingImpl;
import com.selnotor.live.mine.databinding.ItemFollowsBindingImpl;
import com.selnotor.live.mine.databinding.ItemGiftWallBindingImpl;
import com.selnotor.live.mine.databinding.ItemInterestAreaBindingImpl;
import com.selnotor.live.mine.databinding.ItemInterestBindingImpl;
import com.selnotor.live.mine.databinding.ItemInviteBindingImpl;
import com.selnotor.live.mine.databinding.ItemLookMeBindingImpl;
import com.selnotor.live.mine.databinding.ItemMePackBindingImpl;
import com.selnotor.live.mine.databinding.ItemMineAttendantBindingImpl;
import com.selnotor.live.mine.databinding.ItemMineListBindingImpl;
import com.selnotor.live.mine.databinding.ItemMineMasterTaskBindingImpl;
import com.selnotor.live.mine.databinding.ItemPaymentChannelBindingImpl;
import com.selnotor.live.mine.databinding.ItemProfileAvatarBindingImpl;
import com.selnotor.live.mine.databinding.ItemSearchAttendantBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of DataBinderMapper, so the data-binding library can ask it for bindings by layout id
 * or by tag. It holds no instance state: every table is static and filled once in a static
 * initializer, so any number of instances share the same lookups and behave the same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal ids are dense and start at 1 because SparseIntArray.get returns 0 for an absent key,
   * and getDataBinder treats any value not above 0 as a layout this mapper does not know. Keeping
   * 0 unused is what makes that test work.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYABOUTALL = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 3;

  private static final int LAYOUT_ACTIVITYATTENDANTCENTER = 4;

  private static final int LAYOUT_ACTIVITYAUTHENTICATERESULT = 5;

  private static final int LAYOUT_ACTIVITYBAOBAO = 6;

  private static final int LAYOUT_ACTIVITYBINDNEWPHONE = 7;

  private static final int LAYOUT_ACTIVITYBLACKLIST = 8;

  private static final int LAYOUT_ACTIVITYCANCELLATION = 9;

  private static final int LAYOUT_ACTIVITYCANCELLATIONSUCESS = 10;

  private static final int LAYOUT_ACTIVITYEDIT = 11;

  private static final int LAYOUT_ACTIVITYEXCHANGE = 12;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 13;

  private static final int LAYOUT_ACTIVITYFOLLOWFAN = 14;

  private static final int LAYOUT_ACTIVITYHABITSET = 15;

  private static final int LAYOUT_ACTIVITYIDENTITYAUTH = 16;

  private static final int LAYOUT_ACTIVITYINTEREST = 17;

  private static final int LAYOUT_ACTIVITYINTERESTSET = 18;

  private static final int LAYOUT_ACTIVITYINVITEATTENDANT = 19;

  private static final int LAYOUT_ACTIVITYJOINUNION = 20;

  private static final int LAYOUT_ACTIVITYMOBIFYPASSWORDST = 21;

  private static final int LAYOUT_ACTIVITYMSGNOTITYSETTING = 22;

  private static final int LAYOUT_ACTIVITYNOBLERIGHT = 23;

  private static final int LAYOUT_ACTIVITYPROFILE = 24;

  private static final int LAYOUT_ACTIVITYPROFILEEDIT = 25;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYVERIFYOLDPHONEST = 27;

  private static final int LAYOUT_ACTIVITYWEB = 28;

  private static final int LAYOUT_ACTIVITYYOUNGERS = 29;

  /**
   * Ids 30 to 32 are the dialog layouts and 33 to 37 the fragment layouts. For dispatch, the only
   * thing that matters about a number is which side of 50 it falls on.
   */
  private static final int LAYOUT_DIALOGAREACODESELECTST = 30;

  private static final int LAYOUT_DIALOGATTENDANTTASK = 31;

  private static final int LAYOUT_DIALOGUPDATEST = 32;

  private static final int LAYOUT_FRAGMENTDRESSUPBST = 33;

  private static final int LAYOUT_FRAGMENTGIFTWALL = 34;

  private static final int LAYOUT_FRAGMENTINTEREST = 35;

  private static final int LAYOUT_FRAGMENTMEPACK = 36;

  private static final int LAYOUT_FRAGMENTPROFILE = 37;

  private static final int LAYOUT_INCLUDEPROFILEUSERINFO = 38;

  /**
   * Ids 39 to 55 are item layouts, and this group straddles the boundary between the two switch
   * helpers.
   */
  private static final int LAYOUT_ITEMBLACKUSER = 39;

  private static final int LAYOUT_ITEMCHARGES = 40;

  private static final int LAYOUT_ITEMFANS = 41;

  private static final int LAYOUT_ITEMFOLLOWROOM = 42;

  private static final int LAYOUT_ITEMFOLLOWS = 43;

  private static final int LAYOUT_ITEMGIFTWALL = 44;

  private static final int LAYOUT_ITEMINTEREST = 45;

  private static final int LAYOUT_ITEMINTERESTAREA = 46;

  private static final int LAYOUT_ITEMINVITE = 47;

  private static final int LAYOUT_ITEMLOOKME = 48;

  private static final int LAYOUT_ITEMMEPACK = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. If a
   * layout is inserted before it, ids shift across the block boundary, and each shifted case must
   * move to the helper that matches its new value.
   */
  private static final int LAYOUT_ITEMMINEATTENDANT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1, not in helper 0.
   */
  private static final int LAYOUT_ITEMMINELIST = 51;

  private static final int LAYOUT_ITEMMINEMASTERTASK = 52;

  private static final int LAYOUT_ITEMPAYMENTCHANNEL = 53;

  private static final int LAYOUT_ITEMPROFILEAVATAR = 54;

  /**
   * Highest id in use, and the count that sizes both lookup tables at 55. The second helper can
   * take ids up to 100, since (100 - 1) / 50 = 1. Id 101 would give methodIndex 2, which
   * getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_ITEMSEARCHATTENDANT = 55;

  /**
   * Maps each R.layout resource id of this module to its internal id. The capacity of 55 matches
   * the number of put calls in the static block. A layout id missing from here makes both
   * getDataBinder overloads return null without reading any view tag.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(55);

  static {
    // Each entry pairs a resource id with its internal constant, and each constant from 1 to 55
    // appears exactly once, so no two layouts share a switch case. A new layout needs a constant,
    // an entry here, a case in the helper for its block and a tag entry in InnerLayoutIdLookup;
    // otherwise one direction of lookup will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_about_all, LAYOUT_ACTIVITYABOUTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_accountsafe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_attendant_center, LAYOUT_ACTIVITYATTENDANTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_authenticate_result, LAYOUT_ACTIVITYAUTHENTICATERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_bao_bao, LAYOUT_ACTIVITYBAOBAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_bind_new_phone, LAYOUT_ACTIVITYBINDNEWPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_black_list, LAYOUT_ACTIVITYBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_cancellation, LAYOUT_ACTIVITYCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_cancellation_sucess, LAYOUT_ACTIVITYCANCELLATIONSUCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_edit, LAYOUT_ACTIVITYEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_exchange, LAYOUT_ACTIVITYEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_follow_fan, LAYOUT_ACTIVITYFOLLOWFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_habit_set, LAYOUT_ACTIVITYHABITSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_identity_auth, LAYOUT_ACTIVITYIDENTITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_interest, LAYOUT_ACTIVITYINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_interest_set, LAYOUT_ACTIVITYINTERESTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_invite_attendant, LAYOUT_ACTIVITYINVITEATTENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_join_union, LAYOUT_ACTIVITYJOINUNION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_mobify_password_st, LAYOUT_ACTIVITYMOBIFYPASSWORDST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_msg_notity_setting, LAYOUT_ACTIVITYMSGNOTITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_noble_right, LAYOUT_ACTIVITYNOBLERIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_profile_edit, LAYOUT_ACTIVITYPROFILEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_verify_old_phone_st, LAYOUT_ACTIVITYVERIFYOLDPHONEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.activity_youngers, LAYOUT_ACTIVITYYOUNGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.dialog_area_code_select_st, LAYOUT_DIALOGAREACODESELECTST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.dialog_attendant_task, LAYOUT_DIALOGATTENDANTTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.dialog_update_st, LAYOUT_DIALOGUPDATEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.fragment_dress_up_b_st, LAYOUT_FRAGMENTDRESSUPBST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.fragment_gift_wall, LAYOUT_FRAGMENTGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.fragment_interest, LAYOUT_FRAGMENTINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.fragment_me_pack, LAYOUT_FRAGMENTMEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.include_profile_user_info, LAYOUT_INCLUDEPROFILEUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_black_user, LAYOUT_ITEMBLACKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_charges, LAYOUT_ITEMCHARGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_fans, LAYOUT_ITEMFANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_follow_room, LAYOUT_ITEMFOLLOWROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_follows, LAYOUT_ITEMFOLLOWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_gift_wall, LAYOUT_ITEMGIFTWALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_interest, LAYOUT_ITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_interest_area, LAYOUT_ITEMINTERESTAREA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_invite, LAYOUT_ITEMINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_look_me, LAYOUT_ITEMLOOKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_me_pack, LAYOUT_ITEMMEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_mine_attendant, LAYOUT_ITEMMINEATTENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_mine_list, LAYOUT_ITEMMINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_mine_master_task, LAYOUT_ITEMMINEMASTERTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_payment_channel, LAYOUT_ITEMPAYMENTCHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_profile_avatar, LAYOUT_ITEMPROFILEAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selnotor.live.mine.R.layout.item_search_attendant, LAYOUT_ITEMSEARCHATTENDANT);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals the exact string for that layout. On a mismatch it throws IllegalArgumentException,
   * naming the expected layout and the tag it received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // internalId arrives already translated through INTERNAL_LAYOUT_ID_LOOKUP, so the cases switch
    // on the small constants, not on resource ids.
    switch(internalId) {
      case  LAYOUT_ACTIVITYABOUT: {
        // The literal is the receiver of equals, so a null tag would give false rather than a
        // NullPointerException; getDataBinder already rejects null tags before this point.
        // Matching is exact, so a tag such as layout/activity_about_1, or a tag from another
        // layout, fails.
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // Reached only when the id matched but the tag did not. The message includes the received
        // tag, which may be any object, since getTag returns Object and string concatenation uses
        // its string form.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYABOUTALL: {
        if ("layout/activity_about_all_0".equals(tag)) {
          return new ActivityAboutAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSAFE: {
        if ("layout/activity_accountsafe_0".equals(tag)) {
          return new ActivityAccountsafeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_accountsafe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENDANTCENTER: {
        if ("layout/activity_attendant_center_0".equals(tag)) {
          return new ActivityAttendantCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attendant_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATERESULT: {
        if ("layout/activity_authenticate_result_0".equals(tag)) {
          return new ActivityAuthenticateResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authenticate_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBAOBAO: {
        if ("layout/activity_bao_bao_0".equals(tag)) {
          return new ActivityBaoBaoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bao_bao is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDNEWPHONE: {
        if ("layout/activity_bind_new_phone_0".equals(tag)) {
          return new ActivityBindNewPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_new_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLACKLIST: {
        if ("layout/activity_black_list_0".equals(tag)) {
          return new ActivityBlackListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_black_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATION: {
        if ("layout/activity_cancellation_0".equals(tag)) {
          return new ActivityCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONSUCESS: {
        if ("layout/activity_cancellation_sucess_0".equals(tag)) {
          return new ActivityCancellationSucessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_sucess is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDIT: {
        if ("layout/activity_edit_0".equals(tag)) {
          return new ActivityEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXCHANGE: {
        if ("layout/activity_exchange_0".equals(tag)) {
          return new ActivityExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWFAN: {
        if ("layout/activity_follow_fan_0".equals(tag)) {
          return new ActivityFollowFanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_fan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHABITSET: {
        if ("layout/activity_habit_set_0".equals(tag)) {
          return new ActivityHabitSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_habit_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIDENTITYAUTH: {
        if ("layout/activity_identity_auth_0".equals(tag)) {
          return new ActivityIdentityAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_identity_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTEREST: {
        if ("layout/activity_interest_0".equals(tag)) {
          return new ActivityInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERESTSET: {
        if ("layout/activity_interest_set_0".equals(tag)) {
          return new ActivityInterestSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interest_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVITEATTENDANT: {
        if ("layout/activity_invite_attendant_0".equals(tag)) {
          return new ActivityInviteAttendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invite_attendant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINUNION: {
        if ("layout/activity_join_union_0".equals(tag)) {
          return new ActivityJoinUnionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_union is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBIFYPASSWORDST: {
        if ("layout/activity_mobify_password_st_0".equals(tag)) {
          return new ActivityMobifyPasswordStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobify_password_st is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMSGNOTITYSETTING: {
        if ("layout/activity_msg_notity_setting_0".equals(tag)) {
          return new ActivityMsgNotitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_msg_notity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOBLERIGHT: {
        if ("layout/activity_noble_right_0".equals(tag)) {
          return new ActivityNobleRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_noble_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILEEDIT: {
        if ("layout/activity_profile_edit_0".equals(tag)) {
          return new ActivityProfileEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVERIFYOLDPHONEST: {
        if ("layout/activity_verify_old_phone_st_0".equals(tag)) {
          return new ActivityVerifyOldPhoneStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify_old_phone_st is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOUNGERS: {
        if ("layout/activity_youngers_0".equals(tag)) {
          return new ActivityYoungersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_youngers is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAREACODESELECTST: {
        if ("layout/dialog_area_code_select_st_0".equals(tag)) {
          return new DialogAreaCodeSelectStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_code_select_st is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGATTENDANTTASK: {
        if ("layout/dialog_attendant_task_0".equals(tag)) {
          return new DialogAttendantTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_attendant_task is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEST: {
        if ("layout/dialog_update_st_0".equals(tag)) {
          return new DialogUpdateStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_st is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRESSUPBST: {
        if ("layout/fragment_dress_up_b_st_0".equals(tag)) {
          return new FragmentDressUpBStBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dress_up_b_st is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTWALL: {
        if ("layout/fragment_gift_wall_0".equals(tag)) {
          return new FragmentGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTEREST: {
        if ("layout/fragment_interest_0".equals(tag)) {
          return new FragmentInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEPACK: {
        if ("layout/fragment_me_pack_0".equals(tag)) {
          return new FragmentMePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_me_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEPROFILEUSERINFO: {
        if ("layout/include_profile_user_info_0".equals(tag)) {
          return new IncludeProfileUserInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_profile_user_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBLACKUSER: {
        if ("layout/item_black_user_0".equals(tag)) {
          return new ItemBlackUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_black_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHARGES: {
        if ("layout/item_charges_0".equals(tag)) {
          return new ItemChargesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_charges is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFANS: {
        if ("layout/item_fans_0".equals(tag)) {
          return new ItemFansBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fans is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWROOM: {
        if ("layout/item_follow_room_0".equals(tag)) {
          return new ItemFollowRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follow_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFOLLOWS: {
        if ("layout/item_follows_0".equals(tag)) {
          return new ItemFollowsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_follows is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTWALL: {
        if ("layout/item_gift_wall_0".equals(tag)) {
          return new ItemGiftWallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_wall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEREST: {
        if ("layout/item_interest_0".equals(tag)) {
          return new ItemInterestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERESTAREA: {
        if ("layout/item_interest_area_0".equals(tag)) {
          return new ItemInterestAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interest_area is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITE: {
        if ("layout/item_invite_0".equals(tag)) {
          return new ItemInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOOKME: {
        if ("layout/item_look_me_0".equals(tag)) {
          return new ItemLookMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_look_me is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEPACK: {
        if ("layout/item_me_pack_0".equals(tag)) {
          return new ItemMePackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_me_pack is invalid. Received: " + tag);
      }
      // Last case of the first block, id 50; id 51 and above are handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMMINEATTENDANT: {
        if ("layout/item_mine_attendant_0".equals(tag)) {
          return new ItemMineAttendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_attendant is invalid. Received: " + tag);
      }
    }
    // Needed so the method returns on every path. Each id from 1 to 50 has a case above, so calls
    // from getDataBinder end in one of those cases.
    return null;
  }

  /**
   * Same tag-checked construction as internalGetViewDataBinding0, but for the second block, ids 51
   * to 55. getDataBinder would also send ids 56 to 100 here; they match no case and yield null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMMINELIST: {
        if ("layout/item_mine_list_0".equals(tag)) {
          return new ItemMineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMINEMASTERTASK: {
        if ("layout/item_mine_master_task_0".equals(tag)) {
          return new ItemMineMasterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mine_master_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTCHANNEL: {
        if ("layout/item_payment_channel_0".equals(tag)) {
          return new ItemPaymentChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_channel is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROFILEAVATAR: {
        if ("layout/item_profile_avatar_0".equals(tag)) {
          return new ItemProfileAvatarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profile_avatar is invalid. Received: " + tag);
      }
      // Id 55, the highest internal id that has a case.
      case  LAYOUT_ITEMSEARCHATTENDANT: {
        if ("layout/item_search_attendant_0".equals(tag)) {
          return new ItemSearchAttendantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_attendant is invalid. Received: " + tag);
      }
    }
    // Null for any id this helper has no case for.
    return null;
  }

  /**
   * Entry point for a single root view. The order of steps matters. The id is translated first, so
   * unknown layouts return null without touching the view. The tag is checked for null next, and
   * only then is a helper chosen by block.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id that is not in the table, such as one from another module, the
    // SparseIntArray yields its default of 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the layout is not registered here, and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper, which compares it against the exact string
      // expected for the internal id.
      final Object tag = view.getTag();
      // A view with no tag cannot be matched, so this fails with a RuntimeException rather than
      // returning null, unlike the unknown-layout case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids start at 1 and are split into blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: item_mine_attendant has id 50, (50 - 1) / 50 = 0, so helper 0 handles it;
      // item_mine_list has id 51, (51 - 1) / 50 = 1, so helper 1 handles it. Integer division
      // rounds down here because the ids are positive.
      if(methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Covers ids 51 to 100, of which only 51 to 55 are defined.
      if(methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Also the result when methodIndex is 2 or more, which no current id produces.
    return null;
  }

  /**
   * Overload for a binding built from several root views. It rejects a null or empty array first,
   * then translates the id and, for a registered layout, requires a tag on views[0]. No
   * BindingImpl is constructed on any path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation from resource id to internal id as the single-view overload; 0 means the
    // layout is not registered.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so this overload returns null for registered and
    // unregistered layouts alike.
    return null;
  }

  /**
   * Reverse of the tag check in the helpers: turns a tag string into the R.layout id it names, or
   * 0 when the tag is not known.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once without touching InnerLayoutIdLookup, so that table is not
    // loaded for a null query.
    if (tag == null) {
      return 0;
    }
    // First access to InnerLayoutIdLookup runs its static initializer, so the 55-entry map is
    // built only when a tag lookup is actually made.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing tag yields 0, the same "unknown" value SparseIntArray uses for ids. The null test
    // has to come before unboxing, or an unknown tag would throw NullPointerException. Example:
    // "layout/item_fans_0" returns R.layout.item_fans, while "layout/item_fans_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id back to its name through InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so only id 0 yields a name, "_all"; any
    // other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this one depends on. Each call builds a new list and new mapper instances;
   * nothing is cached here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper from the AndroidX data-binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This class's tables hold only this module's R.layout ids, so layouts of the packages named
    // here and below cannot be resolved by this class itself.
    result.add(new com.valletro.fq.core.DataBinderMapperImpl());
    // Third and last dependency; the order of the add calls is the order of the returned list.
    result.add(new com.selnotor.live.stub.DataBinderMapperImpl());
    // The caller receives a new mutable ArrayList each time, so changes to it do not affect later
    // calls.
    return result;
  }

  /**
   * Holder for the id-to-name table used by convertBrIdToString. As a nested static class, it is
   * initialized by the JVM on the first use of sKeys, not when DataBinderMapperImpl loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1, for its single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding variable name registered, so convertBrIdToString resolves no
      // other id.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map behind getLayoutId, loaded lazily on first access in the same
   * way as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings the switch helpers compare against, and values are the
     * R.layout ids that INTERNAL_LAYOUT_ID_LOOKUP accepts. The two tables must stay in step, or
     * getLayoutId could return an id that getDataBinder does not translate.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(55);

    static {
      // Each key follows the pattern layout/<layout name>_0, the exact form the matching case in
      // the helpers requires.
      sKeys.put("layout/activity_about_0", com.selnotor.live.mine.R.layout.activity_about);
      sKeys.put("layout/activity_about_all_0", com.selnotor.live.mine.R.layout.activity_about_all);
      sKeys.put("layout/activity_accountsafe_0", com.selnotor.live.mine.R.layout.activity_accountsafe);
      sKeys.put("layout/activity_attendant_center_0", com.selnotor.live.mine.R.layout.activity_attendant_center);
      sKeys.put("layout/activity_authenticate_result_0", com.selnotor.live.mine.R.layout.activity_authenticate_result);
      sKeys.put("layout/activity_bao_bao_0", com.selnotor.live.mine.R.layout.activity_bao_bao);
      sKeys.put("layout/activity_bind_new_phone_0", com.selnotor.live.mine.R.layout.activity_bind_new_phone);
      sKeys.put("layout/activity_black_list_0", com.selnotor.live.mine.R.layout.activity_black_list);
      sKeys.put("layout/activity_cancellation_0", com.selnotor.live.mine.R.layout.activity_cancellation);
      sKeys.put("layout/activity_cancellation_sucess_0", com.selnotor.live.mine.R.layout.activity_cancellation_sucess);
      sKeys.put("layout/activity_edit_0", com.selnotor.live.mine.R.layout.activity_edit);
      sKeys.put("layout/activity_exchange_0", com.selnotor.live.mine.R.layout.activity_exchange);
      sKeys.put("layout/activity_feedback_0", com.selnotor.live.mine.R.layout.activity_feedback);
      sKeys.put("layout/activity_follow_fan_0", com.selnotor.live.mine.R.layout.activity_follow_fan);
      sKeys.put("layout/activity_habit_set_0", com.selnotor.live.mine.R.layout.activity_habit_set);
      sKeys.put("layout/activity_identity_auth_0", com.selnotor.live.mine.R.layout.activity_identity_auth);
      sKeys.put("layout/activity_interest_0", com.selnotor.live.mine.R.layout.activity_interest);
      sKeys.put("layout/activity_interest_set_0", com.selnotor.live.mine.R.layout.activity_interest_set);
      sKeys.put("layout/activity_invite_attendant_0", com.selnotor.live.mine.R.layout.activity_invite_attendant);
      sKeys.put("layout/activity_join_union_0", com.selnotor.live.mine.R.layout.activity_join_union);
      sKeys.put("layout/activity_mobify_password_st_0", com.selnotor.live.mine.R.layout.activity_mobify_password_st);
      sKeys.put("layout/activity_msg_notity_setting_0", com.selnotor.live.mine.R.layout.activity_msg_notity_setting);
      sKeys.put("layout/activity_noble_right_0", com.selnotor.live.mine.R.layout.activity_noble_right);
      sKeys.put("layout/activity_profile_0", com.selnotor.live.mine.R.layout.activity_profile);
      sKeys.put("layout/activity_profile_edit_0", com.selnotor.live.mine.R.layout.activity_profile_edit);
      sKeys.put("layout/activity_set_password_0", com.selnotor.live.mine.R.layout.activity_set_password);
      sKeys.put("layout/activity_verify_old_phone_st_0", com.selnotor.live.mine.R.layout.activity_verify_old_phone_st);
      sKeys.put("layout/activity_web_0", com.selnotor.live.mine.R.layout.activity_web);
      sKeys.put("layout/activity_youngers_0", com.selnotor.live.mine.R.layout.activity_youngers);
      sKeys.put("layout/dialog_area_code_select_st_0", com.selnotor.live.mine.R.layout.dialog_area_code_select_st);
      sKeys.put("layout/dialog_attendant_task_0", com.selnotor.live.mine.R.layout.dialog_attendant_task);
      sKeys.put("layout/dialog_update_st_0", com.selnotor.live.mine.R.layout.dialog_update_st);
      sKeys.put("layout/fragment_dress_up_b_st_0", com.selnotor.live.mine.R.layout.fragment_dress_up_b_st);
      sKeys.put("layout/fragment_gift_wall_0", com.selnotor.live.mine.R.layout.fragment_gift_wall);
      sKeys.put("layout/fragment_interest_0", com.selnotor.live.mine.R.layout.fragment_interest);
      sKeys.put("layout/fragment_me_pack_0", com.selnotor.live.mine.R.layout.fragment_me_pack);
      sKeys.put("layout/fragment_profile_0", com.selnotor.live.mine.R.layout.fragment_profile);
      sKeys.put("layout/include_profile_user_info_0", com.selnotor.live.mine.R.layout.include_profile_user_info);
      sKeys.put("layout/item_black_user_0", com.selnotor.live.mine.R.layout.item_black_user);
      sKeys.put("layout/item_charges_0", com.selnotor.live.mine.R.layout.item_charges);
      sKeys.put("layout/item_fans_0", com.selnotor.live.mine.R.layout.item_fans);
      sKeys.put("layout/item_follow_room_0", com.selnotor.live.mine.R.layout.item_follow_room);
      sKeys.put("layout/item_follows_0", com.selnotor.live.mine.R.layout.item_follows);
      sKeys.put("layout/item_gift_wall_0", com.selnotor.live.mine.R.layout.item_gift_wall);
      sKeys.put("layout/item_interest_0", com.selnotor.live.mine.R.layout.item_interest);
      sKeys.put("layout/item_interest_area_0", com.selnotor.live.mine.R.layout.item_interest_area);
      sKeys.put("layout/item_invite_0", com.selnotor.live.mine.R.layout.item_invite);
      sKeys.put("layout/item_look_me_0", com.selnotor.live.mine.R.layout.item_look_me);
      sKeys.put("layout/item_me_pack_0", com.selnotor.live.mine.R.layout.item_me_pack);
      sKeys.put("layout/item_mine_attendant_0", com.selnotor.live.mine.R.layout.item_mine_attendant);
      // From this entry on, the layouts are the ones whose bindings internalGetViewDataBinding1
      // constructs; lookup here does not depend on that split.
      sKeys.put("layout/item_mine_list_0", com.selnotor.live.mine.R.layout.item_mine_list);
      sKeys.put("layout/item_mine_master_task_0", com.selnotor.live.mine.R.layout.item_mine_master_task);
      sKeys.put("layout/item_payment_channel_0", com.selnotor.live.mine.R.layout.item_payment_channel);
      sKeys.put("layout/item_profile_avatar_0", com.selnotor.live.mine.R.layout.item_profile_avatar);
      // Last of the 55 entries. Together with the ones above, it gives each layout in
      // INTERNAL_LAYOUT_ID_LOOKUP exactly one key.
      sKeys.put("layout/item_search_attendant_0", com.selnotor.live.mine.R.layout.item_search_attendant);
    }
  }
}
