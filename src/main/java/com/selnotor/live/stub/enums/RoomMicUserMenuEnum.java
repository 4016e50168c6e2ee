/*
 * Per-user mic menu actions with codes 21 to 28, read through getValue rather than getType; codes
 * shared with RoomMicMenuEnum carry the same constant names, though MIC_SWITCH uses a different
 * label resource.
 */
package com.selnotor.live.stub.enums;

import com.valletro.fq.core.utils.AppUtils;
import com.selnotor.live.stub.R;

public enum RoomMicUserMenuEnum {

    MIC_SWITCH(21,AppUtils.getApp().getString(R.string.menu_mic_on_off)),
    UPPER_LOWER_MIC(22,AppUtils.getApp().getString(R.string.menu_invite_up_down)),
    MIC_LOCK_SWITCH(23,AppUtils.getApp().getString(R.string.menu_lock_unlock_mic)),
    TABOO_SWITCH(24,AppUtils.getApp().getString(R.string.menu_mute_unmute_msg)),
    COUNT_DOWN(25,AppUtils.getApp().getString(R.string.menu_countdown)),
    CLEAR_CARDIAC_VALUE(26,AppUtils.getApp().getString(R.string.menu_clear_heart_all)),
    /**
     * Code 28 is declared before 27, so values() is not in code order.
     */
    CLEAR_SELF_CARDIAC_VALUE(28,AppUtils.getApp().getString(R.string.menu_clear_heart_part)),
    KICK_OUT(27,AppUtils.getApp().getString(R.string.menu_kick_out));

    private int value;
    private String desc;
    RoomMicUserMenuEnum(int value,String desc) {
        this.value = value;
        this.desc = desc;
    }


    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
