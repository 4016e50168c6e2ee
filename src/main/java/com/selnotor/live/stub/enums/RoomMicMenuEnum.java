/*
 * Mic-seat menu entries pairing a numeric code with a resource label resolved once at class
 * initialization; the role entries use codes 1 to 3 and the actions use 21 to 28, without 24 and
 * 27.
 */
package com.selnotor.live.stub.enums;

import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.R;

public enum  RoomMicMenuEnum {
    Host(1,AppUtils.getApp().getString(R.string.menu_mic_host)),
    General(2,AppUtils.getApp().getString(R.string.menu_mic_general)),
    Boss(3,AppUtils.getApp().getString(R.string.menu_mic_boss)),
    MIC_SWITCH(21,AppUtils.getApp().getString(R.string.menu_mic_switch)),
    UPPER_LOWER_MIC(22,AppUtils.getApp().getString(R.string.menu_invite_up_down)),
    MIC_LOCK_SWITCH(23,AppUtils.getApp().getString(R.string.menu_lock_unlock_mic)),
    COUNT_DOWN(25,AppUtils.getApp().getString(R.string.menu_countdown)),
    /**
     * Declared before code 26, so values() and ordinal order differ from code order here.
     */
    CLEAR_SELF_CARDIAC_VALUE(28,AppUtils.getApp().getString(R.string.menu_clear_heart_part)),
    CLEAR_CARDIAC_VALUE(26,AppUtils.getApp().getString(R.string.menu_clear_heart_all)),
    ;

    private int type;
    private String desc;

    RoomMicMenuEnum(int type, String desc) {
        this.type = type;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getDesc() {
        return desc;
    }
}
