/*
 * Defines integer codes 100 to 118 for mic-seat events, one callback per kind of seat update, and
 * three lookups that turn a user id or a position into an item position. Note that LockMicro is
 * 107 and ForbiddenMicro is 108, so the numeric order differs from the order of declaration.
 */
package com.valletro.fq.voice.adapter;

/**
 * 麦位数据统一接口
 */

public interface IMicroEvent {

    int VoiceWave = 100;

    int NormalEmojiAnima = 101;

    int GameEmojiAnima = 102;

    int GameResult = 103;

    int GiftAnima = 104;

    int MicroUserChanged = 105;

    int CountDown = 106;

    int ForbiddenMicro = 108;

    int LockMicro = 107;

    int HeartValue = 109;

    int WeakNetwork = 112;

    int NotWeakNetwork = 116;

    int SendGiftBg = 117;


    int receiveGift = 118;

    void onVoiceWave(int position, String url);

    void onNormalEmojiAnima(int position, String emojiPath);
    void onGameEmojiAnima(int position, String emojiPath);

    void onGameResult(int position, String winType);
    /**
     * 更新麦位倒计时
     */
    void onCountDown(int countDown);

    /**
     * 麦位人员变化
     */
    void onMicroUserChanged(int position);

    /**
     * 麦位送礼物动画
     * @param position
     */
    void onMicroSendGiftBg(int position);

    void onReceiveGift(int position);
    /**
     * 禁言状态改变
     * @param position
     */
    void onForbiddenMicro(int position);

    /**
     * 麦位锁定
     * @param position
     */
    void onLockMicro(int position);

    void onHeartValue(int position);

    /**
     * Maps a user id string to an item position.
     */
    int getUidItemPos(String uid);

    int getItemPos(int pos);

    /**
     * This overload also takes a type code, which is passed alongside the position.
     */
    int getItemPos(int type, int pos);
}
