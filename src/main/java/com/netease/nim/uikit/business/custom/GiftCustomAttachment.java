/*
 * Models a gift message with image, name, count, experience and diamond values, all kept as
 * strings and moved to and from the data object under KEY_URL, KEY_GIFTNAME, KEY_COUNT, KEY_EXP
 * and KEY_DIAMOND.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class GiftCustomAttachment extends CustomAttachment {

    /**
     * Uses the Gift code as msgId; MyCustomAttachParser maps that code to this class when reading.
     */
    public GiftCustomAttachment(String msg) {
        super(CustomAttachmentType.Gift, msg);
    }

    private String giftImage;
    private String giftName;
    private String num;
    private String exp;
    private String diamond;

    @Override
    protected void parseData(JSONObject data) {
        // Field names and JSON keys differ here: giftImage comes from KEY_URL and num comes from
        // KEY_COUNT, so renaming a constant changes the wire format.
        giftImage = data.getString(CustomAttachmentType.KEY_URL);
        giftName = data.getString(CustomAttachmentType.KEY_GIFTNAME);
        num = data.getString(CustomAttachmentType.KEY_COUNT);
        exp = data.getString(CustomAttachmentType.KEY_EXP);
        diamond = data.getString(CustomAttachmentType.KEY_DIAMOND);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_URL, giftImage);
        data.put(CustomAttachmentType.KEY_GIFTNAME, giftName);
        data.put(CustomAttachmentType.KEY_COUNT, num);
        data.put(CustomAttachmentType.KEY_EXP, exp);
        data.put(CustomAttachmentType.KEY_DIAMOND, diamond);
        return data;
    }

    public String getExp() {
        return exp;
    }

    /**
     * Unlike the setters for gift image, name and count, this setter and setDiamond return this so
     * calls can be chained.
     */
    public GiftCustomAttachment setExp(String exp) {
        this.exp = exp;
        return this;
    }

    public String getDiamond() {
        return diamond;
    }

    public GiftCustomAttachment setDiamond(String diamond) {
        this.diamond = diamond;
        return this;
    }

    public String getGiftImage() {
        return giftImage;
    }

    public void setGiftImage(String giftImage) {
        this.giftImage = giftImage;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
