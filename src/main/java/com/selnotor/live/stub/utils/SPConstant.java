/*
 * Holds the key strings under which settings and cached objects are stored, such as the room-music
 * key read by RoomMusicUtils. The user keys and RoomMusicKey are built from class names, so
 * renaming or moving User or RoomMusicLocalBean changes those keys and leaves values saved under
 * the old ones unread.
 */
package com.selnotor.live.stub.utils;

import com.selnotor.live.stub.data.RoomMusicLocalBean;
import com.selnotor.live.stub.data.User;

public interface SPConstant {
    String USER_BASE_INFO_KEY = User.class.getName() + "VV_BASE";
    String USER_TOKEN_INFO_KEY = User.class.getName() + "VV_TOKEN";

    String IsOpenSvga = "IsCloseSvga";//屏蔽礼物动效
    String IsOpenDukeSvga = "IsOpenDukeSvga";//屏蔽公爵

    String KEY_DEVICE_ID = "vv_device_id";
    String KEY_IS_SHOW_MESSAGE_TIPS = "is_show_message_tips";
    String IS_NEW_USER = "A_NEW_USER";

    String IS_NEW_VERSION_FIRST = "NEW_VERSION_FIRST";

    /**
     * app被系统回收
     */
    String IS_NORMAL_EXIT = "is_normal_exit";

    /**
     * 被顶登录
     */
    String LOGON_FAILURE = "LOGON_FAILURE";
    /**
     * 房间背景音乐缓存SP
     */
    String RoomMusicKey = RoomMusicLocalBean.class.getName();

}
