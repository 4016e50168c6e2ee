/*
 * A mutable record of one gift shown in the floating gift banner: who sent which gift, how many,
 * and to whom. GiftControl builds a row from the sender name, receiver name and gift picture. It
 * merges a new gift into a row that is still showing when the sender id, gift id and receiver id
 * all match, and adds the new count to giftCount on that row's own model.
 */
package com.valletro.fq.voice.giftwindow;

/**
 * 一条送礼飘屏的数据，setter 返回自身便于链式设置
 */
public class AnimatorGiftModel {
    /**
     * One of the three keys GiftControl.isSameGift compares, together with sendUserId and
     * reciverId.
     */
    private String giftId;
    private String giftName;
    private String giftPic;
    /**
     * Grows in place during a combo: a row showing 2 that receives 3 more becomes 5 and is drawn
     * as "x5".
     */
    private int giftCount;
    /**
     * Compared as a key for merging combos. The row text uses reciverName, not this id.
     */
    private String reciverId;
    private String reciverName;
    /**
     * Compared as a key for merging combos. The row shows sendUserName as the nickname.
     */
    private String sendUserId;
    private String sendUserName;
    private long sendGiftTime;
    /**
     * 是否从动画开头显示
     */
    private boolean currentStart;

    public String getGiftId() {
        return giftId;
    }

    public AnimatorGiftModel setGiftId(String giftId) {
        this.giftId = giftId;
        return this;
    }

    public String getGiftName() {
        return giftName;
    }

    public AnimatorGiftModel setGiftName(String giftName) {
        this.giftName = giftName;
        return this;
    }

    public String getGiftPic() {
        return giftPic;
    }

    public AnimatorGiftModel setGiftPic(String giftPic) {
        this.giftPic = giftPic;
        return this;
    }

    public int getGiftCount() {
        return giftCount;
    }

    /**
     * GiftControl calls this on the model that is already showing, so that row's text and any
     * other holder of the same object see the new total.
     */
    public AnimatorGiftModel setGiftCount(int giftCount) {
        this.giftCount = giftCount;
        return this;
    }

    public String getReciverId() {
        return reciverId;
    }

    public AnimatorGiftModel setReciverId(String reciverId) {
        this.reciverId = reciverId;
        return this;
    }

    public String getReciverName() {
        return reciverName;
    }

    public AnimatorGiftModel setReciverName(String reciverName) {
        this.reciverName = reciverName;
        return this;
    }

    public String getSendUserId() {
        return sendUserId;
    }

    public AnimatorGiftModel setSendUserId(String sendUserId) {
        this.sendUserId = sendUserId;
        return this;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public AnimatorGiftModel setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
        return this;
    }

    public long getSendGiftTime() {
        return sendGiftTime;
    }

    public AnimatorGiftModel setSendGiftTime(long sendGiftTime) {
        this.sendGiftTime = sendGiftTime;
        return this;
    }

    public boolean isCurrentStart() {
        return currentStart;
    }

    public AnimatorGiftModel setCurrentStart(boolean currentStart) {
        this.currentStart = currentStart;
        return this;
    }
}
