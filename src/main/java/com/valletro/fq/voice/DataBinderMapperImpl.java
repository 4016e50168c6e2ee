/*
 * Maps this module's layout resources to their binding classes and back. A static table turns each
 * R.layout id into a local number from 1 to 50. getDataBinder switches on that number, checks the
 * root view's tag string and builds the matching binding. getLayoutId goes the other way, from a
 * tag string to an R.layout id, through a second table held in a nested class. convertBrIdToString
 * names the four bindable-property ids, and collectDependencies lists four other mappers this one
 * depends on. All tables are filled once in static initializers and only read afterwards.
 */
package com.valletro.fq.voice;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valletro.fq.voice.databinding.ActivityRoomAddOnlineMusicBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomBlacklistBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomCreateBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomForbiddenBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomManagersBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomMusicManageBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomReportBindingImpl;
import com.valletro.fq.voice.databinding.ActivityRoomThemeBindingImpl;
import com.valletro.fq.voice.databinding.ActivitySearchBindingImpl;
import com.valletro.fq.voice.databinding.ActivitySearchMoreMemberBindingImpl;
import com.valletro.fq.voice.databinding.ActivitySearchMoreRoomBindingImpl;
import com.valletro.fq.voice.databinding.ActivitySearchRecomBindingImpl;
import com.valletro.fq.voice.databinding.DialogAddAllMicBindingImpl;
import com.valletro.fq.voice.databinding.DialogAnimSettingBindingImpl;
import com.valletro.fq.voice.databinding.DialogEmojiBindingImpl;
import com.valletro.fq.voice.databinding.DialogInputTextBindingImpl;
import com.valletro.fq.voice.databinding.DialogMicroTimerBindingImpl;
import com.valletro.fq.voice.databinding.DialogOnlineAccountBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomCloseBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomHeartValueBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomKillBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomPlayBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomRankNavigationBindingImpl;
import com.valletro.fq.voice.databinding.DialogRoomUpMusicBindingImpl;
import com.valletro.fq.voice.databinding.DialogUncommonFunctionBindingImpl;
import com.valletro.fq.voice.databinding.DialogUserDataBindingImpl;
import com.valletro.fq.voice.databinding.FragmentForbiddensListBindingImpl;
import com.valletro.fq.voice.databinding.FragmentRankABindingImpl;
import com.valletro.fq.voice.databinding.FragmentRankFragmentBindingImpl;
import com.valletro.fq.voice.databinding.FragmentRoomManageListBindingImpl;
import com.valletro.fq.voice.databinding.FragmentRoomOnlineBindingImpl;
import com.valletro.fq.voice.databinding.FragmentVoiceABindingImpl;
import com.valletro.fq.voice.databinding.ItemEmojiBindingImpl;
import com.valletro.fq.voice.databinding.ItemEmojiButBindingImpl;
import com.valletro.fq.voice.databinding.ItemHomeFastRoomBindingImpl;
import com.valletro.fq.voice.databinding.ItemOnlineUserBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomAccountBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomBlacklistBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomHeartValueBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomHostMicroBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomInviteOnlineBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomMicroBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomRankOnlineAccountBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomSearchBindingImpl;
import com.valletro.fq.voice.databinding.ItemRoomSrarchBankBindingImpl;
import com.valletro.fq.voice.databinding.ItemSearchPeopleBindingImpl;
import com.valletro.fq.voice.databinding.ItemSearchRoomBindingImpl;
import com.valletro.fq.voice.databinding.LayoutRoomBottomBindingImpl;
import com.valletro.fq.voice.databinding.LayoutRoomClassifyBindingImpl;
import com.valletro.fq.voice.databinding.LayoutRoomRecentSeenBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every layout handled here appears in four places that must agree: a LAYOUT_ constant, an entry
 * in INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder with its expected tag, and
 * a key in InnerLayoutIdLookup. Adding or renaming a layout means touching all four, or lookup by
 * id and lookup by tag drift apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 50 with no gaps. None is 0, because SparseIntArray.get
   * returns 0 for a missing key and getDataBinder treats 0 as a layout this mapper does not
   * handle.
   */
  private static final int LAYOUT_ACTIVITYROOMADDONLINEMUSIC = 1;

  private static final int LAYOUT_ACTIVITYROOMBLACKLIST = 2;

  private static final int LAYOUT_ACTIVITYROOMCREATE = 3;

  private static final int LAYOUT_ACTIVITYROOMFORBIDDEN = 4;

  private static final int LAYOUT_ACTIVITYROOMMANAGERS = 5;

  private static final int LAYOUT_ACTIVITYROOMMUSICMANAGE = 6;

  private static final int LAYOUT_ACTIVITYROOMREPORT = 7;

  private static final int LAYOUT_ACTIVITYROOMTHEME = 8;

  private static final int LAYOUT_ACTIVITYSEARCH = 9;

  private static final int LAYOUT_ACTIVITYSEARCHMOREMEMBER = 10;

  private static final int LAYOUT_ACTIVITYSEARCHMOREROOM = 11;

  private static final int LAYOUT_ACTIVITYSEARCHRECOM = 12;

  private static final int LAYOUT_DIALOGADDALLMIC = 13;

  private static final int LAYOUT_DIALOGANIMSETTING = 14;

  private static final int LAYOUT_DIALOGEMOJI = 15;

  private static final int LAYOUT_DIALOGINPUTTEXT = 16;

  private static final int LAYOUT_DIALOGMICROTIMER = 17;

  private static final int LAYOUT_DIALOGONLINEACCOUNT = 18;

  private static final int LAYOUT_DIALOGROOMCLOSE = 19;

  private static final int LAYOUT_DIALOGROOMHEARTVALUE = 20;

  private static final int LAYOUT_DIALOGROOMKILL = 21;

  private static final int LAYOUT_DIALOGROOMPLAY = 22;

  private static final int LAYOUT_DIALOGROOMRANKNAVIGATION = 23;

  private static final int LAYOUT_DIALOGROOMUPMUSIC = 24;

  private static final int LAYOUT_DIALOGUNCOMMONFUNCTION = 25;

  private static final int LAYOUT_DIALOGUSERDATA = 26;

  /**
   * Numbers follow the alphabetical order of the layout names, grouped by the activity, dialog,
   * fragment, item and layout prefixes. The switch only compares numbers for equality, so the
   * order matters only in keeping each number unique and nonzero.
   */
  private static final int LAYOUT_FRAGMENTFORBIDDENSLIST = 27;

  private static final int LAYOUT_FRAGMENTRANKA = 28;

  private static final int LAYOUT_FRAGMENTRANKFRAGMENT = 29;

  private static final int LAYOUT_FRAGMENTROOMMANAGELIST = 30;

  private static final int LAYOUT_FRAGMENTROOMONLINE = 31;

  private static final int LAYOUT_FRAGMENTVOICEA = 32;

  private static final int LAYOUT_ITEMEMOJI = 33;

  private static final int LAYOUT_ITEMEMOJIBUT = 34;

  private static final int LAYOUT_ITEMHOMEFASTROOM = 35;

  private static final int LAYOUT_ITEMONLINEUSER = 36;

  private static final int LAYOUT_ITEMROOMACCOUNT = 37;

  private static final int LAYOUT_ITEMROOMBLACKLIST = 38;

  private static final int LAYOUT_ITEMROOMHEARTVALUE = 39;

  private static final int LAYOUT_ITEMROOMHOSTMICRO = 40;

  private static final int LAYOUT_ITEMROOMINVITEONLINE = 41;

  private static final int LAYOUT_ITEMROOMMICRO = 42;

  private static final int LAYOUT_ITEMROOMRANKONLINEACCOUNT = 43;

  private static final int LAYOUT_ITEMROOMSEARCH = 44;

  private static final int LAYOUT_ITEMROOMSRARCHBANK = 45;

  private static final int LAYOUT_ITEMSEARCHPEOPLE = 46;

  private static final int LAYOUT_ITEMSEARCHROOM = 47;

  private static final int LAYOUT_LAYOUTROOMBOTTOM = 48;

  private static final int LAYOUT_LAYOUTROOMCLASSIFY = 49;

  /**
   * The highest number, 50, equals the entry count and the initial capacity given to both lookup
   * tables. Those capacities are only sizing hints, so a 51st entry still fits.
   */
  private static final int LAYOUT_LAYOUTROOMRECENTSEEN = 50;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The static block below
   * fills the table once, when the class is first initialized, and both getDataBinder overloads
   * only read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(50);

  static {
    // Each put pairs one layout resource with its local number. A layout missing here makes
    // getDataBinder return null for it, even if the switch has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_add_online_music, LAYOUT_ACTIVITYROOMADDONLINEMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_blacklist, LAYOUT_ACTIVITYROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_create, LAYOUT_ACTIVITYROOMCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_forbidden, LAYOUT_ACTIVITYROOMFORBIDDEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_managers, LAYOUT_ACTIVITYROOMMANAGERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_music_manage, LAYOUT_ACTIVITYROOMMUSICMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_report, LAYOUT_ACTIVITYROOMREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_theme, LAYOUT_ACTIVITYROOMTHEME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more_member, LAYOUT_ACTIVITYSEARCHMOREMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_more_room, LAYOUT_ACTIVITYSEARCHMOREROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_recom, LAYOUT_ACTIVITYSEARCHRECOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_all_mic, LAYOUT_DIALOGADDALLMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_anim_setting, LAYOUT_DIALOGANIMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_emoji, LAYOUT_DIALOGEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_input_text, LAYOUT_DIALOGINPUTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_micro_timer, LAYOUT_DIALOGMICROTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_online_account, LAYOUT_DIALOGONLINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_close, LAYOUT_DIALOGROOMCLOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_heart_value, LAYOUT_DIALOGROOMHEARTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_kill, LAYOUT_DIALOGROOMKILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_play, LAYOUT_DIALOGROOMPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_rank_navigation, LAYOUT_DIALOGROOMRANKNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_room_up_music, LAYOUT_DIALOGROOMUPMUSIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_uncommon_function, LAYOUT_DIALOGUNCOMMONFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_user_data, LAYOUT_DIALOGUSERDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forbiddens_list, LAYOUT_FRAGMENTFORBIDDENSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_a, LAYOUT_FRAGMENTRANKA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_fragment, LAYOUT_FRAGMENTRANKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_manage_list, LAYOUT_FRAGMENTROOMMANAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_room_online, LAYOUT_FRAGMENTROOMONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_voice_a, LAYOUT_FRAGMENTVOICEA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_but, LAYOUT_ITEMEMOJIBUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_fast_room, LAYOUT_ITEMHOMEFASTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_online_user, LAYOUT_ITEMONLINEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_account, LAYOUT_ITEMROOMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_blacklist, LAYOUT_ITEMROOMBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_heart_value, LAYOUT_ITEMROOMHEARTVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_host_micro, LAYOUT_ITEMROOMHOSTMICRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_invite_online, LAYOUT_ITEMROOMINVITEONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_micro, LAYOUT_ITEMROOMMICRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_rank_online_account, LAYOUT_ITEMROOMRANKONLINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_search, LAYOUT_ITEMROOMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_room_srarch_bank, LAYOUT_ITEMROOMSRARCHBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_people, LAYOUT_ITEMSEARCHPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_room, LAYOUT_ITEMSEARCHROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_bottom, LAYOUT_LAYOUTROOMBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_classify, LAYOUT_LAYOUTROOMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_recent_seen, LAYOUT_LAYOUTROOMRECENTSEEN);
  }

  /**
   * Builds the binding object for a single inflated root view. The layout id is first narrowed to
   * a local number. For a layout of this module, the root view must carry the exact tag string
   * recorded for that layout, and any other tag is an error rather than a null result.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.dialog_emoji maps to 15 here, while a layout from another module is absent
    // and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means the id is not in the table. Control then goes straight to returning null without
    // looking at the view, so an untagged view from another module does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known. Each case compares it with equals against a
      // String literal, so a tag of any other type never matches.
      final Object tag = view.getTag();
      // A known layout with no tag on its root cannot be matched to a binding. This check fails at
      // once with a RuntimeException instead of falling into the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases cover all fifty local numbers, so every positive value reaching this switch
      // either returns a binding or throws. There is no default branch and no path from a case to
      // the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYROOMADDONLINEMUSIC: {
          // Each case accepts only the tag built as "layout/" + layout name + "_0". The same
          // literal is a key in InnerLayoutIdLookup, so getLayoutId on this tag gives back the
          // layout id that led to this case.
          if ("layout/activity_room_add_online_music_0".equals(tag)) {
            return new ActivityRoomAddOnlineMusicBindingImpl(component, view);
          }
          // A tag that is present but different, for example one with another suffix, is rejected.
          // The received value goes into the message so the mismatch is visible.
          throw new IllegalArgumentException("The tag for activity_room_add_online_music is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMBLACKLIST: {
          if ("layout/activity_room_blacklist_0".equals(tag)) {
            return new ActivityRoomBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMCREATE: {
          if ("layout/activity_room_create_0".equals(tag)) {
            return new ActivityRoomCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMFORBIDDEN: {
          if ("layout/activity_room_forbidden_0".equals(tag)) {
            return new ActivityRoomForbiddenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_forbidden is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMANAGERS: {
          if ("layout/activity_room_managers_0".equals(tag)) {
            return new ActivityRoomManagersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_managers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMMUSICMANAGE: {
          if ("layout/activity_room_music_manage_0".equals(tag)) {
            return new ActivityRoomMusicManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_music_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMREPORT: {
          if ("layout/activity_room_report_0".equals(tag)) {
            return new ActivityRoomReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROOMTHEME: {
          if ("layout/activity_room_theme_0".equals(tag)) {
            return new ActivityRoomThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_room_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Tags are compared whole. "layout/activity_search_0", handled in the case above, does not
        // match here, even though this layout name also begins with activity_search.
        case  LAYOUT_ACTIVITYSEARCHMOREMEMBER: {
          if ("layout/activity_search_more_member_0".equals(tag)) {
            return new ActivitySearchMoreMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMOREROOM: {
          if ("layout/activity_search_more_room_0".equals(tag)) {
            return new ActivitySearchMoreRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_more_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHRECOM: {
          if ("layout/activity_search_recom_0".equals(tag)) {
            return new ActivitySearchRecomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_recom is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDALLMIC: {
          if ("layout/dialog_add_all_mic_0".equals(tag)) {
            return new DialogAddAllMicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_all_mic is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANIMSETTING: {
          if ("layout/dialog_anim_setting_0".equals(tag)) {
            return new DialogAnimSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_anim_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEMOJI: {
          if ("layout/dialog_emoji_0".equals(tag)) {
            return new DialogEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINPUTTEXT: {
          if ("layout/dialog_input_text_0".equals(tag)) {
            return new DialogInputTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_input_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMICROTIMER: {
          if ("layout/dialog_micro_timer_0".equals(tag)) {
            return new DialogMicroTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_micro_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONLINEACCOUNT: {
          if ("layout/dialog_online_account_0".equals(tag)) {
            return new DialogOnlineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_online_account is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMCLOSE: {
          if ("layout/dialog_room_close_0".equals(tag)) {
            return new DialogRoomCloseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_close is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMHEARTVALUE: {
          if ("layout/dialog_room_heart_value_0".equals(tag)) {
            return new DialogRoomHeartValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_heart_value is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMKILL: {
          if ("layout/dialog_room_kill_0".equals(tag)) {
            return new DialogRoomKillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_kill is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMPLAY: {
          if ("layout/dialog_room_play_0".equals(tag)) {
            return new DialogRoomPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_play is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMRANKNAVIGATION: {
          if ("layout/dialog_room_rank_navigation_0".equals(tag)) {
            return new DialogRoomRankNavigationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_rank_navigation is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGROOMUPMUSIC: {
          if ("layout/dialog_room_up_music_0".equals(tag)) {
            return new DialogRoomUpMusicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_room_up_music is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUNCOMMONFUNCTION: {
          if ("layout/dialog_uncommon_function_0".equals(tag)) {
            return new DialogUncommonFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_uncommon_function is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUSERDATA: {
          if ("layout/dialog_user_data_0".equals(tag)) {
            return new DialogUserDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_user_data is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORBIDDENSLIST: {
          if ("layout/fragment_forbiddens_list_0".equals(tag)) {
            return new FragmentForbiddensListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forbiddens_list is invalid. Received: " + tag);
        }
        // fragment_rank_a and fragment_rank_fragment share a prefix but have separate numbers (28
        // and 29), tags and binding classes. A view tagged for one throws when looked up with the
        // other's id.
        case  LAYOUT_FRAGMENTRANKA: {
          if ("layout/fragment_rank_a_0".equals(tag)) {
            return new FragmentRankABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_a is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKFRAGMENT: {
          if ("layout/fragment_rank_fragment_0".equals(tag)) {
            return new FragmentRankFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMMANAGELIST: {
          if ("layout/fragment_room_manage_list_0".equals(tag)) {
            return new FragmentRoomManageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_manage_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTROOMONLINE: {
          if ("layout/fragment_room_online_0".equals(tag)) {
            return new FragmentRoomOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_room_online is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVOICEA: {
          if ("layout/fragment_voice_a_0".equals(tag)) {
            return new FragmentVoiceABindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_voice_a is invalid. Received: " + tag);
        }
        // item_emoji (33) and item_emoji_but (34) likewise differ only by a suffix, and exact
        // string equality keeps them apart.
        case  LAYOUT_ITEMEMOJI: {
          if ("layout/item_emoji_0".equals(tag)) {
            return new ItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMOJIBUT: {
          if ("layout/item_emoji_but_0".equals(tag)) {
            return new ItemEmojiButBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_emoji_but is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFASTROOM: {
          if ("layout/item_home_fast_room_0".equals(tag)) {
            return new ItemHomeFastRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fast_room is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONLINEUSER: {
          if ("layout/item_online_user_0".equals(tag)) {
            return new ItemOnlineUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_online_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMACCOUNT: {
          if ("layout/item_room_account_0".equals(tag)) {
            return new ItemRoomAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMBLACKLIST: {
          if ("layout/item_room_blacklist_0".equals(tag)) {
            return new ItemRoomBlacklistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_blacklist is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMHEARTVALUE: {
          if ("layout/item_room_heart_value_0".equals(tag)) {
            return new ItemRoomHeartValueBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_heart_value is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMHOSTMICRO: {
          if ("layout/item_room_host_micro_0".equals(tag)) {
            return new ItemRoomHostMicroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_host_micro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMINVITEONLINE: {
          if ("layout/item_room_invite_online_0".equals(tag)) {
            return new ItemRoomInviteOnlineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_invite_online is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMMICRO: {
          if ("layout/item_room_micro_0".equals(tag)) {
            return new ItemRoomMicroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_micro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMRANKONLINEACCOUNT: {
          if ("layout/item_room_rank_online_account_0".equals(tag)) {
            return new ItemRoomRankOnlineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_rank_online_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROOMSEARCH: {
          if ("layout/item_room_search_0".equals(tag)) {
            return new ItemRoomSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_search is invalid. Received: " + tag);
        }
        // The layout name, tag literal and binding class here all use the same spelling. They must
        // change together if the layout resource is renamed.
        case  LAYOUT_ITEMROOMSRARCHBANK: {
          if ("layout/item_room_srarch_bank_0".equals(tag)) {
            return new ItemRoomSrarchBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_room_srarch_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPEOPLE: {
          if ("layout/item_search_people_0".equals(tag)) {
            return new ItemSearchPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_people is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHROOM: {
          if ("layout/item_search_room_0".equals(tag)) {
            return new ItemSearchRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_room is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMBOTTOM: {
          if ("layout/layout_room_bottom_0".equals(tag)) {
            return new LayoutRoomBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROOMCLASSIFY: {
          if ("layout/layout_room_classify_0".equals(tag)) {
            return new LayoutRoomClassifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_classify is invalid. Received: " + tag);
        }
        // Last case, number 50. A new layout would need its own case with its own tag literal and
        // binding class.
        case  LAYOUT_LAYOUTROOMRECENTSEEN: {
          if ("layout/layout_room_recent_seen_0".equals(tag)) {
            return new LayoutRoomRecentSeenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_room_recent_seen is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, that is, for layout ids this mapper does not know.
    // Callers get null rather than an exception in that case.
    return null;
  }

  /**
   * Overload for layouts whose inflation yields several root views. It checks only the first
   * view's tag for known layouts, then returns null in every case. None of this module's fifty
   * layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // indexing an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same narrowing as the single-view overload, so unknown ids skip the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and the other views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view overload, an untagged first view for a known layout throws instead
        // of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // The result is null whether or not the tag check ran, and a non-null tag of any value does
    // not change that.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id it stands for. It uses only
   * InnerLayoutIdLookup and does not consult INTERNAL_LAYOUT_ID_LOOKUP.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the table, the same 0 that an unmatched tag produces.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_search_room_0" gives R.layout.item_search_room.
    // "layout/item_search_room_1", or any string not stored, yields null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key becomes 0, the same value the layout table uses for unknown ids, so callers
    // test one sentinel for both null and unmatched tags. The ternary unboxes tmpVal only after
    // the null check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding-property id into its name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "dlg", "playIntro" and "searching". Any other id, negative ones included, gives null, because
   * SparseArray.get returns null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the four mappers this one depends on, in a fixed order. Each call creates a new list
   * and new mapper instances, so a caller may keep or change the list without affecting later
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The library's base adapters mapper comes first, followed by the mappers of three other
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valletro.fq.core.DataBinderMapperImpl());
    result.add(new com.selnotor.live.mine.DataBinderMapperImpl());
    result.add(new com.selnotor.live.stub.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for property-id names. As a nested static class it is initialized, and its static block
   * run, only when sKeys is first touched, which happens in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the dense ids 0 to 3, and a SparseArray stores them as plain ints without boxing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 is "_all", the data binding library's name for all properties at once rather than any
      // single field.
      sKeys.put(0, "_all");
      sKeys.put(1, "dlg");
      sKeys.put(2, "playIntro");
      sKeys.put(3, "searching");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId. Like InnerBrLookup, it is filled on
   * first use of sKeys and never written after that.
   */
  private static class InnerLayoutIdLookup {
    /**
     * String keys need a HashMap here. Its 50 entries mirror the 50 tag literals checked in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(50);

    static {
      // Each key is the exact tag literal from the matching switch case, and each value is the
      // layout resource whose local number selects that case. Example: this entry gives
      // R.layout.activity_room_add_online_music, which INTERNAL_LAYOUT_ID_LOOKUP turns into 1, the
      // case that expects this same tag.
      sKeys.put("layout/activity_room_add_online_music_0", com.valletro.fq.voice.R.layout.activity_room_add_online_music);
      sKeys.put("layout/activity_room_blacklist_0", com.valletro.fq.voice.R.layout.activity_room_blacklist);
      sKeys.put("layout/activity_room_create_0", com.valletro.fq.voice.R.layout.activity_room_create);
      sKeys.put("layout/activity_room_forbidden_0", com.valletro.fq.voice.R.layout.activity_room_forbidden);
      sKeys.put("layout/activity_room_managers_0", com.valletro.fq.voice.R.layout.activity_room_managers);
      sKeys.put("layout/activity_room_music_manage_0", com.valletro.fq.voice.R.layout.activity_room_music_manage);
      sKeys.put("layout/activity_room_report_0", com.valletro.fq.voice.R.layout.activity_room_report);
      sKeys.put("layout/activity_room_theme_0", com.valletro.fq.voice.R.layout.activity_room_theme);
      sKeys.put("layout/activity_search_0", com.valletro.fq.voice.R.layout.activity_search);
      sKeys.put("layout/activity_search_more_member_0", com.valletro.fq.voice.R.layout.activity_search_more_member);
      sKeys.put("layout/activity_search_more_room_0", com.valletro.fq.voice.R.layout.activity_search_more_room);
      sKeys.put("layout/activity_search_recom_0", com.valletro.fq.voice.R.layout.activity_search_recom);
      sKeys.put("layout/dialog_add_all_mic_0", com.valletro.fq.voice.R.layout.dialog_add_all_mic);
      sKeys.put("layout/dialog_anim_setting_0", com.valletro.fq.voice.R.layout.dialog_anim_setting);
      sKeys.put("layout/dialog_emoji_0", com.valletro.fq.voice.R.layout.dialog_emoji);
      sKeys.put("layout/dialog_input_text_0", com.valletro.fq.voice.R.layout.dialog_input_text);
      sKeys.put("layout/dialog_micro_timer_0", com.valletro.fq.voice.R.layout.dialog_micro_timer);
      sKeys.put("layout/dialog_online_account_0", com.valletro.fq.voice.R.layout.dialog_online_account);
      sKeys.put("layout/dialog_room_close_0", com.valletro.fq.voice.R.layout.dialog_room_close);
      sKeys.put("layout/dialog_room_heart_value_0", com.valletro.fq.voice.R.layout.dialog_room_heart_value);
      sKeys.put("layout/dialog_room_kill_0", com.valletro.fq.voice.R.layout.dialog_room_kill);
      sKeys.put("layout/dialog_room_play_0", com.valletro.fq.voice.R.layout.dialog_room_play);
      sKeys.put("layout/dialog_room_rank_navigation_0", com.valletro.fq.voice.R.layout.dialog_room_rank_navigation);
      sKeys.put("layout/dialog_room_up_music_0", com.valletro.fq.voice.R.layout.dialog_room_up_music);
      sKeys.put("layout/dialog_uncommon_function_0", com.valletro.fq.voice.R.layout.dialog_uncommon_function);
      sKeys.put("layout/dialog_user_data_0", com.valletro.fq.voice.R.layout.dialog_user_data);
      sKeys.put("layout/fragment_forbiddens_list_0", com.valletro.fq.voice.R.layout.fragment_forbiddens_list);
      sKeys.put("layout/fragment_rank_a_0", com.valletro.fq.voice.R.layout.fragment_rank_a);
      sKeys.put("layout/fragment_rank_fragment_0", com.valletro.fq.voice.R.layout.fragment_rank_fragment);
      sKeys.put("layout/fragment_room_manage_list_0", com.valletro.fq.voice.R.layout.fragment_room_manage_list);
      sKeys.put("layout/fragment_room_online_0", com.valletro.fq.voice.R.layout.fragment_room_online);
      sKeys.put("layout/fragment_voice_a_0", com.valletro.fq.voice.R.layout.fragment_voice_a);
      sKeys.put("layout/item_emoji_0", com.valletro.fq.voice.R.layout.item_emoji);
      sKeys.put("layout/item_emoji_but_0", com.valletro.fq.voice.R.layout.item_emoji_but);
      sKeys.put("layout/item_home_fast_room_0", com.valletro.fq.voice.R.layout.item_home_fast_room);
      sKeys.put("layout/item_online_user_0", com.valletro.fq.voice.R.layout.item_online_user);
      sKeys.put("layout/item_room_account_0", com.valletro.fq.voice.R.layout.item_room_account);
      sKeys.put("layout/item_room_blacklist_0", com.valletro.fq.voice.R.layout.item_room_blacklist);
      sKeys.put("layout/item_room_heart_value_0", com.valletro.fq.voice.R.layout.item_room_heart_value);
      sKeys.put("layout/item_room_host_micro_0", com.valletro.fq.voice.R.layout.item_room_host_micro);
      sKeys.put("layout/item_room_invite_online_0", com.valletro.fq.voice.R.layout.item_room_invite_online);
      sKeys.put("layout/item_room_micro_0", com.valletro.fq.voice.R.layout.item_room_micro);
      sKeys.put("layout/item_room_rank_online_account_0", com.valletro.fq.voice.R.layout.item_room_rank_online_account);
      sKeys.put("layout/item_room_search_0", com.valletro.fq.voice.R.layout.item_room_search);
      sKeys.put("layout/item_room_srarch_bank_0", com.valletro.fq.voice.R.layout.item_room_srarch_bank);
      sKeys.put("layout/item_search_people_0", com.valletro.fq.voice.R.layout.item_search_people);
      sKeys.put("layout/item_search_room_0", com.valletro.fq.voice.R.layout.item_search_room);
      sKeys.put("layout/layout_room_bottom_0", com.valletro.fq.voice.R.layout.layout_room_bottom);
      sKeys.put("layout/layout_room_classify_0", com.valletro.fq.voice.R.layout.layout_room_classify);
      // Final entry, paired with local number 50. A layout with a key here but no entry in
      // INTERNAL_LAYOUT_ID_LOOKUP would resolve by tag yet still get null from getDataBinder.
      sKeys.put("layout/layout_room_recent_seen_0", com.valletro.fq.voice.R.layout.layout_room_recent_seen);
    }
  }
}
