/*
 * Shared string constants. The first six are type codes that each subclass passes as its msgId,
 * and the rest are JSON keys inside the envelope or an attachment's data object, so sender and
 * receiver must agree on every value here.
 */
package com.netease.nim.uikit.business.custom;

public interface CustomAttachmentType {
    String Gift = "1300";
    String Fate = "1987";
    String Order = "1401";
    String Aita = "1501";
    String Cash = "1701";
    String Rating = "1902";

    String TYPE = "type";
    String SUBTYPE = "subType";
    String KEY_COUNT = "num";
    String KEY_GIFTNAME = "giftName";
    String KEY_URL = "giftImage";

    //礼物
    String KEY_EXP = "exp";
    String KEY_DIAMOND = "diamond";
    // 缘分以及用户信息
    String KEY_FATE_NUMBER = "fataNumber";
    String KEY_FATE_LEFT_AVATAR = "leftAvatar";
    String KEY_FATE_RIGHT_AVATAR = "rightAvatar";
    // 订单以及用户信息
    String KEY_ORDER_CONTENT = "messageContent";
    String KEY_ORDER_ROOMID = "roomId";
    String FROMUID = "fromUid";
    String TOUID = "toUid";
    String FROMNAME = "fromName";
    String FROMAVATAR = "fromAvatar";
    //recordId
    String KEY_RATING_RECORDID = "recordId";
    String KEY_RATING_TITLE = "title";
    String KEY_RATING_CONTENT = "content";
    String DURATION = "duration";
}
