/*
 * Turns Android layout resource ids and root view tags into binding objects for the 36 layouts of
 * this package, and answers the reverse lookups from tag to layout and from binding id to name.
 * getDataBinder first maps the framework layout id through INTERNAL_LAYOUT_ID_LOOKUP to a small
 * local number. It then switches on that number and checks the root view's tag string before
 * constructing the matching binding class. getLayoutId goes the other way through the tag-keyed
 * map in InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards, and collectDependencies lists the
 * two other mappers this one is paired with.
 */
package com.selnotor.live.stub;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selnotor.live.stub.databinding.DialogAbsBindingImpl;
import com.selnotor.live.stub.databinding.DialogAlertBindingImpl;
import com.selnotor.live.stub.databinding.DialogAnchorAgreementBindingImpl;
import com.selnotor.live.stub.databinding.DialogAnchorEvaluateBindingImpl;
import com.selnotor.live.stub.databinding.DialogBecomeAttendantBindingImpl;
import com.selnotor.live.stub.databinding.DialogCancellationBindingImpl;
import com.selnotor.live.stub.databinding.DialogChargeTypeBindingImpl;
import com.selnotor.live.stub.databinding.DialogChargeTypeItemBindingImpl;
import com.selnotor.live.stub.databinding.DialogEmptyMpBindingImpl;
import com.selnotor.live.stub.databinding.DialogExchangeBindingImpl;
import com.selnotor.live.stub.databinding.DialogFateMatchBindingImpl;
import com.selnotor.live.stub.databinding.DialogInfoTipsBindingImpl;
import com.selnotor.live.stub.databinding.DialogInterestExampleBindingImpl;
import com.selnotor.live.stub.databinding.DialogInviteAttendantBindingImpl;
import com.selnotor.live.stub.databinding.DialogMusicDelorReportBindingImpl;
import com.selnotor.live.stub.databinding.DialogPhotoBindingImpl;
import com.selnotor.live.stub.databinding.DialogPrivacyBroadBindingImpl;
import com.selnotor.live.stub.databinding.DialogProfileEditPhotoBindingImpl;
import com.selnotor.live.stub.databinding.DialogPromotionsBindingImpl;
import com.selnotor.live.stub.databinding.DialogRealnameBindingImpl;
import com.selnotor.live.stub.databinding.DialogRechargeBindingImpl;
import com.selnotor.live.stub.databinding.DialogSexTipsBindingImpl;
import com.selnotor.live.stub.databinding.DialogStRoomPassInputBindingImpl;
import com.selnotor.live.stub.databinding.DialogStSelectTimeBindingImpl;
import com.selnotor.live.stub.databinding.DialogUpdateSexBindingImpl;
import com.selnotor.live.stub.databinding.DialogYoungerPwdInputBindingImpl;
import com.selnotor.live.stub.databinding.DialogYoungerTipsBindingImpl;
import com.selnotor.live.stub.databinding.GiftOtherCountBindingImpl;
import com.selnotor.live.stub.databinding.ItemFateMatchBindingImpl;
import com.selnotor.live.stub.databinding.ItemHabitBindingImpl;
import com.selnotor.live.stub.databinding.ItemMpUserStBindingImpl;
import com.selnotor.live.stub.databinding.ItemRoomGiftStBindingImpl;
import com.selnotor.live.stub.databinding.ItemSendNumberBindingImpl;
import com.selnotor.live.stub.databinding.LayoutGiftPanelBindingImpl;
import com.selnotor.live.stub.databinding.LayoutPresentViewBindingImpl;
import com.selnotor.live.stub.databinding.LayoutRoomMsgHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case in getDataBinder with its expected tag, and a tag
 * entry in InnerLayoutIdLookup. Dropping any one leaves that layout either unbound (null),
 * unresolvable from its tag (0), or rejected with an exception.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 36 with no gaps or repeats. They start at 1 because 0 is what
   * SparseIntArray.get returns for an unknown key, and getDataBinder treats any value not above 0
   * as a layout it does not own.
   */
  private static final int LAYOUT_DIALOGABS = 1;

  private static final int LAYOUT_DIALOGALERT = 2;

  private static final int LAYOUT_DIALOGANCHORAGREEMENT = 3;

  private static final int LAYOUT_DIALOGANCHOREVALUATE = 4;

  private static final int LAYOUT_DIALOGBECOMEATTENDANT = 5;

  private static final int LAYOUT_DIALOGCANCELLATION = 6;

  private static final int LAYOUT_DIALOGCHARGETYPE = 7;

  private static final int LAYOUT_DIALOGCHARGETYPEITEM = 8;

  private static final int LAYOUT_DIALOGEMPTYMP = 9;

  private static final int LAYOUT_DIALOGEXCHANGE = 10;

  private static final int LAYOUT_DIALOGFATEMATCH = 11;

  private static final int LAYOUT_DIALOGINFOTIPS = 12;

  private static final int LAYOUT_DIALOGINTERESTEXAMPLE = 13;

  private static final int LAYOUT_DIALOGINVITEATTENDANT = 14;

  private static final int LAYOUT_DIALOGMUSICDELORREPORT = 15;

  private static final int LAYOUT_DIALOGPHOTO = 16;

  private static final int LAYOUT_DIALOGPRIVACYBROAD = 17;

  private static final int LAYOUT_DIALOGPROFILEEDITPHOTO = 18;

  private static final int LAYOUT_DIALOGPROMOTIONS = 19;

  private static final int LAYOUT_DIALOGREALNAME = 20;

  private static final int LAYOUT_DIALOGRECHARGE = 21;

  private static final int LAYOUT_DIALOGSEXTIPS = 22;

  private static final int LAYOUT_DIALOGSTROOMPASSINPUT = 23;

  private static final int LAYOUT_DIALOGSTSELECTTIME = 24;

  private static final int LAYOUT_DIALOGUPDATESEX = 25;

  private static final int LAYOUT_DIALOGYOUNGERPWDINPUT = 26;

  private static final int LAYOUT_DIALOGYOUNGERTIPS = 27;

  private static final int LAYOUT_GIFTOTHERCOUNT = 28;

  private static final int LAYOUT_ITEMFATEMATCH = 29;

  private static final int LAYOUT_ITEMHABIT = 30;

  private static final int LAYOUT_ITEMMPUSERST = 31;

  private static final int LAYOUT_ITEMROOMGIFTST = 32;

  private static final int LAYOUT_ITEMSENDNUMBER = 33;

  private static final int LAYOUT_LAYOUTGIFTPANEL = 34;

  private static final int LAYOUT_LAYOUTPRESENTVIEW = 35;

  /**
   * This is the highest local number, and it equals the capacity passed to
   * INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_LAYOUTROOMMSGHEADER = 36;

  /**
   * Keyed by the framework R.layout id and valued by the LAYOUT_ constants. The initial capacity
   * of 36 equals the number of entries, so the array need not grow while the static block fills
   * it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(36);

  static {
    // The order of these puts does not matter for lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_abs, LAYOUT_DIALOGABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alert, LAYOUT_DIALOGALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_agreement, LAYOUT_DIALOGANCHORAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anchor_evaluate, LAYOUT_DIALOGANCHOREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_become_attendant, LAYOUT_DIALOGBECOMEATTENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cancellation, LAYOUT_DIALOGCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_type, LAYOUT_DIALOGCHARGETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_charge_type_item, LAYOUT_DIALOGCHARGETYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_empty_mp, LAYOUT_DIALOGEMPTYMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exchange, LAYOUT_DIALOGEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fate_match, LAYOUT_DIALOGFATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_info_tips, LAYOUT_DIALOGINFOTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_interest_example, LAYOUT_DIALOGINTERESTEXAMPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_attendant, LAYOUT_DIALOGINVITEATTENDANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_music_delor_report, LAYOUT_DIALOGMUSICDELORREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_photo, LAYOUT_DIALOGPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy_broad, LAYOUT_DIALOGPRIVACYBROAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_profile_edit_photo, LAYOUT_DIALOGPROFILEEDITPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promotions, LAYOUT_DIALOGPROMOTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_realname, LAYOUT_DIALOGREALNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge, LAYOUT_DIALOGRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sex_tips, LAYOUT_DIALOGSEXTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_st_room_pass_input, LAYOUT_DIALOGSTROOMPASSINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_st_select_time, LAYOUT_DIALOGSTSELECTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_sex, LAYOUT_DIALOGUPDATESEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_younger_pwd_input, LAYOUT_DIALOGYOUNGERPWDINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_younger_tips, LAYOUT_DIALOGYOUNGERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gift_other_count, LAYOUT_GIFTOTHERCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fate_match, LAYOUT_ITEMFATEMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_habit, LAYOUT_ITEMHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mp_user_st, LAYOUT_ITEMMPUSERST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_gift_st, LAYOUT_ITEMROOMGIFTST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_send_number, LAYOUT_ITEMSENDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gift_panel, LAYOUT_LAYOUTGIFTPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_present_view, LAYOUT_LAYOUTPRESENTVIEW);
    // A layout with no line here gets null from getDataBinder, even if its switch case and tag
    // entry exist, because its lookup reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_msg_header, LAYOUT_LAYOUTROOMMSGHEADER);
  }

  /**
   * Builds the binding for a single root view. Example: with layoutId R.layout.item_habit the
   * lookup yields 30, the LAYOUT_ITEMHABIT case runs, and a view tagged "layout/item_habit_0" gets
   * a new ItemHabitBindingImpl. The same view tagged anything else throws
   * IllegalArgumentException, and an id outside the table gives 0 and so null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table reads back as 0, the SparseIntArray default, which the next
    // test turns into the null return at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so an untagged view from an unknown layout still
      // returns null quietly rather than failing.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag fails here, before any case is tried, so the
      // switch only ever sees a non-null tag.
      if(tag == null) {
        // This is an unchecked exception, so it needs no throws clause and travels up to whichever
        // code asked for the binding.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag to the one string that layout expects,
      // construct its binding on a match, and otherwise throw naming the layout and the tag
      // received. There is no default branch, so a LAYOUT_ number added to the table without a
      // case would drop out of the switch and reach the null return.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGABS: {
          // equals is called on the literal rather than on the tag, so a tag of another type, such
          // as an Integer, just fails the comparison and reaches the exception below instead of
          // causing a ClassCastException.
          if ("layout/dialog_abs_0".equals(tag)) {
            // A new binding is constructed on every call and nothing is cached, so two calls for
            // the same view give two distinct objects.
            return new DialogAbsBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString, so the message shows whatever object
          // the view actually carried, even when it is not a string.
          throw new IllegalArgumentException("The tag for dialog_abs is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGALERT: {
          if ("layout/dialog_alert_0".equals(tag)) {
            return new DialogAlertBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_alert is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANCHORAGREEMENT: {
          if ("layout/dialog_anchor_agreement_0".equals(tag)) {
            return new DialogAnchorAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anchor_agreement is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANCHOREVALUATE: {
          if ("layout/dialog_anchor_evaluate_0".equals(tag)) {
            return new DialogAnchorEvaluateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anchor_evaluate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBECOMEATTENDANT: {
          if ("layout/dialog_become_attendant_0".equals(tag)) {
            return new DialogBecomeAttendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_become_attendant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCANCELLATION: {
          if ("layout/dialog_cancellation_0".equals(tag)) {
            return new DialogCancellationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cancellation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARGETYPE: {
          if ("layout/dialog_charge_type_0".equals(tag)) {
            return new DialogChargeTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_type is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHARGETYPEITEM: {
          if ("layout/dialog_charge_type_item_0".equals(tag)) {
            return new DialogChargeTypeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_charge_type_item is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMPTYMP: {
          if ("layout/dialog_empty_mp_0".equals(tag)) {
            return new DialogEmptyMpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_empty_mp is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXCHANGE: {
          if ("layout/dialog_exchange_0".equals(tag)) {
            return new DialogExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFATEMATCH: {
          if ("layout/dialog_fate_match_0".equals(tag)) {
            return new DialogFateMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fate_match is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINFOTIPS: {
          if ("layout/dialog_info_tips_0".equals(tag)) {
            return new DialogInfoTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_info_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINTERESTEXAMPLE: {
          if ("layout/dialog_interest_example_0".equals(tag)) {
            return new DialogInterestExampleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_interest_example is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEATTENDANT: {
          if ("layout/dialog_invite_attendant_0".equals(tag)) {
            return new DialogInviteAttendantBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_attendant is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMUSICDELORREPORT: {
          if ("layout/dialog_music_delor_report_0".equals(tag)) {
            return new DialogMusicDelorReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_music_delor_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPHOTO: {
          if ("layout/dialog_photo_0".equals(tag)) {
            return new DialogPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRIVACYBROAD: {
          if ("layout/dialog_privacy_broad_0".equals(tag)) {
            return new DialogPrivacyBroadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy_broad is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROFILEEDITPHOTO: {
          if ("layout/dialog_profile_edit_photo_0".equals(tag)) {
            return new DialogProfileEditPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_profile_edit_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMOTIONS: {
          if ("layout/dialog_promotions_0".equals(tag)) {
            return new DialogPromotionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_promotions is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREALNAME: {
          if ("layout/dialog_realname_0".equals(tag)) {
            return new DialogRealnameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_realname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECHARGE: {
          if ("layout/dialog_recharge_0".equals(tag)) {
            return new DialogRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEXTIPS: {
          if ("layout/dialog_sex_tips_0".equals(tag)) {
            return new DialogSexTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sex_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTROOMPASSINPUT: {
          if ("layout/dialog_st_room_pass_input_0".equals(tag)) {
            return new DialogStRoomPassInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_st_room_pass_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSTSELECTTIME: {
          if ("layout/dialog_st_select_time_0".equals(tag)) {
            return new DialogStSelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_st_select_time is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATESEX: {
          if ("layout/dialog_update_sex_0".equals(tag)) {
            return new DialogUpdateSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGERPWDINPUT: {
          if ("layout/dialog_younger_pwd_input_0".equals(tag)) {
            return new DialogYoungerPwdInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_younger_pwd_input is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGYOUNGERTIPS: {
          if ("layout/dialog_younger_tips_0".equals(tag)) {
            return new DialogYoungerTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_younger_tips is invalid. Received: " + tag);
        }
        // From here on the layout names no longer start with dialog_, but the rule is unchanged:
        // each expected tag is "layout/" plus the layout name plus "_0".
        case  LAYOUT_GIFTOTHERCOUNT: {
          if ("layout/gift_other_count_0".equals(tag)) {
            return new GiftOtherCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for gift_other_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFATEMATCH: {
          if ("layout/item_fate_match_0".equals(tag)) {
            return new ItemFateMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fate_match is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHABIT: {
          if ("layout/item_habit_0".equals(tag)) {
            return new ItemHabitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_habit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMPUSERST: {
          if ("layout/item_mp_user_st_0".equals(tag)) {
            return new ItemMpUserStBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mp_user_st is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMGIFTST: {
          if ("layout/item_room_gift_st_0".equals(tag)) {
            return new ItemRoomGiftStBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_gift_st is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSENDNUMBER: {
          if ("layout/item_send_number_0".equals(tag)) {
            return new ItemSendNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_send_number is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTGIFTPANEL: {
          if ("layout/layout_gift_panel_0".equals(tag)) {
            return new LayoutGiftPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_gift_panel is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPRESENTVIEW: {
          if ("layout/layout_present_view_0".equals(tag)) {
            return new LayoutPresentViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_present_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMMSGHEADER: {
          if ("layout/layout_room_msg_header_0".equals(tag)) {
            return new LayoutRoomMsgHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_msg_header is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids outside this module's table, and for any table number that has no switch
    // case.
    return null;
  }

  /**
   * Array form, for layouts bound from several root views. For every layout here it returns null
   * once its checks pass, so none of these 36 layouts yields a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views in the array are not read.
      final Object tag = views[0].getTag();
      // A known layout with an untagged first view throws, just as in the single-view method, even
      // though a tagged one still ends in the null return below.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Reverse of the tag check: given a root view tag, returns the R.layout id it names. Example:
   * "layout/dialog_photo_0" gives R.layout.dialog_photo, while null, "layout/dialog_photo" without
   * the suffix, or any tag not in the map all give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Null returns 0 at once; a HashMap would also find no entry for it here, so the result is the
    // same either way.
    if (tag == null) {
      return 0;
    }
    // This read of InnerLayoutIdLookup.sKeys is what first initializes that nested class and fills
    // its map, so the map is not built until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so a miss is mapped to 0
    // explicitly. 0 is never a valid Android resource id, so callers can treat it as not found.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Only id 0, named "_all", is present; any other id
   * gives null because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout map, the first read here initializes InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers whose layouts and ids this module relies on. The list is built fresh on
   * each call and holds exactly two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This is the binding library's own base-adapters mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A new instance is created on each call, so no mapper object is shared between returned
    // lists.
    result.add(new com.valletro.fq.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding-id-to-name table. As a nested static class, it is initialized only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 covers the single entry.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // With only this entry, every id other than 0 reads back as null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Tag-to-layout table used only by getLayoutId. Its keys are the exact strings that
   * getDataBinder compares tags against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Asking for 36 gives a table of 64 slots with a resize threshold of 48 at the default 0.75
     * load factor, so the 36 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(36);

    static {
      // Each key is "layout/", then the layout name, then "_0". The value is the same R.layout id
      // used as a key in INTERNAL_LAYOUT_ID_LOOKUP, so passing getLayoutId's result through that
      // table gives back the layout's LAYOUT_ number.
      sKeys.put("layout/dialog_abs_0", R.layout.dialog_abs);
      sKeys.put("layout/dialog_alert_0", R.layout.dialog_alert);
      sKeys.put("layout/dialog_anchor_agreement_0", R.layout.dialog_anchor_agreement);
      sKeys.put("layout/dialog_anchor_evaluate_0", R.layout.dialog_anchor_evaluate);
      sKeys.put("layout/dialog_become_attendant_0", R.layout.dialog_become_attendant);
      sKeys.put("layout/dialog_cancellation_0", R.layout.dialog_cancellation);
      sKeys.put("layout/dialog_charge_type_0", R.layout.dialog_charge_type);
      sKeys.put("layout/dialog_charge_type_item_0", R.layout.dialog_charge_type_item);
      sKeys.put("layout/dialog_empty_mp_0", R.layout.dialog_empty_mp);
      sKeys.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      sKeys.put("layout/dialog_fate_match_0", R.layout.dialog_fate_match);
      sKeys.put("layout/dialog_info_tips_0", R.layout.dialog_info_tips);
      sKeys.put("layout/dialog_interest_example_0", R.layout.dialog_interest_example);
      sKeys.put("layout/dialog_invite_attendant_0", R.layout.dialog_invite_attendant);
      sKeys.put("layout/dialog_music_delor_report_0", R.layout.dialog_music_delor_report);
      sKeys.put("layout/dialog_photo_0", R.layout.dialog_photo);
      sKeys.put("layout/dialog_privacy_broad_0", R.layout.dialog_privacy_broad);
      sKeys.put("layout/dialog_profile_edit_photo_0", R.layout.dialog_profile_edit_photo);
      sKeys.put("layout/dialog_promotions_0", R.layout.dialog_promotions);
      sKeys.put("layout/dialog_realname_0", R.layout.dialog_realname);
      sKeys.put("layout/dialog_recharge_0", R.layout.dialog_recharge);
      sKeys.put("layout/dialog_sex_tips_0", R.layout.dialog_sex_tips);
      sKeys.put("layout/dialog_st_room_pass_input_0", R.layout.dialog_st_room_pass_input);
      sKeys.put("layout/dialog_st_select_time_0", R.layout.dialog_st_select_time);
      sKeys.put("layout/dialog_update_sex_0", R.layout.dialog_update_sex);
      sKeys.put("layout/dialog_younger_pwd_input_0", R.layout.dialog_younger_pwd_input);
      sKeys.put("layout/dialog_younger_tips_0", R.layout.dialog_younger_tips);
      sKeys.put("layout/gift_other_count_0", R.layout.gift_other_count);
      sKeys.put("layout/item_fate_match_0", R.layout.item_fate_match);
      sKeys.put("layout/item_habit_0", R.layout.item_habit);
      sKeys.put("layout/item_mp_user_st_0", R.layout.item_mp_user_st);
      sKeys.put("layout/item_room_gift_st_0", R.layout.item_room_gift_st);
      sKeys.put("layout/item_send_number_0", R.layout.item_send_number);
      sKeys.put("layout/layout_gift_panel_0", R.layout.layout_gift_panel);
      sKeys.put("layout/layout_present_view_0", R.layout.layout_present_view);
      // This is the last of the 36 entries, matching the LAYOUT_ constants. A layout left out here
      // still binds through getDataBinder, but its tag resolves to 0.
      sKeys.put("layout/layout_room_msg_header_0", R.layout.layout_room_msg_header);
    }
  }
}
