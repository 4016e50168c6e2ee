/*
 * Fixed set of room bottom-menu entries, each pairing a numeric code with a label read from string
 * resources; callers compare codes through getType and show labels through getValue.
 */
package com.selnotor.live.stub.enums;

import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.R;

public enum RoomBottomMenuPermission {

    /**
     * Labels are resolved once, when the enum class is first initialized, so a later language
     * change does not update them.
     */
    ROOM_CLOSE(41,AppUtils.getApp().getString(R.string.menu_close_room)),
    ROOM_QUITE(43,AppUtils.getApp().getString(R.string.menu_quit_room)),
    MUTE(61,AppUtils.getApp().getString(R.string.menu_mute)),
    EFFECT_SWITCH(62,AppUtils.getApp().getString(R.string.menu_effect_switch)),
    CARDIAC_VALUE(63,AppUtils.getApp().getString(R.string.menu_heart_manage)),
    MUSIC(64,AppUtils.getApp().getString(R.string.menu_music)),
    LOCK(65,AppUtils.getApp().getString(R.string.menu_room_lock)),
    TOPIC(66,AppUtils.getApp().getString(R.string.menu_background)),
    BLACK(67,AppUtils.getApp().getString(R.string.menu_blacklist)),
    ROOM_INFO(68,AppUtils.getApp().getString(R.string.menu_room_manage)),
    SCREEN_SWITCH(69,AppUtils.getApp().getString(R.string.menu_public_chat)),
    ROOM_MANAGE(70,AppUtils.getApp().getString(R.string.menu_admin)),
    ROOM_GIFT_MIC(71,AppUtils.getApp().getString(R.string.menu_all_mic_gift)),
    ROOM_REPORT(72,AppUtils.getApp().getString(R.string.menu_report_room)),
    ;

    /**
     * Codes are not contiguous (41, 43, then 61 to 72) and no lookup by code exists here, so
     * callers match getType themselves.
     */
    private int type;
    private String value;
    RoomBottomMenuPermission(int type,String value) {
        this.type = type;
        this.value = value;
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

}
