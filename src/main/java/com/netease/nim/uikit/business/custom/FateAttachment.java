/*
 * Carries a number and two avatar strings for the attachment typed CustomAttachmentType.Fate,
 * copying them between its fields and the data object under the three KEY_FATE_* keys.
 */
package com.netease.nim.uikit.business.custom;

import com.alibaba.fastjson.JSONObject;

public class FateAttachment extends CustomAttachment {

    private String number;
    private String leftAvatar;
    private String rightAvatar;

    /**
     * Package-private, unlike the other attachments, so only code in this package can create one;
     * the Fate code becomes the base msgId.
     */
    FateAttachment( String msg) {
        super(CustomAttachmentType.Fate, msg);
    }

    @Override
    protected void parseData(JSONObject data) {
        // Each key is read with getString, so an absent key sets the field to null rather than
        // keeping its old value.
        number = data.getString(CustomAttachmentType.KEY_FATE_NUMBER);
        leftAvatar = data.getString(CustomAttachmentType.KEY_FATE_LEFT_AVATAR);
        rightAvatar = data.getString(CustomAttachmentType.KEY_FATE_RIGHT_AVATAR);

    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(CustomAttachmentType.KEY_FATE_NUMBER, number);
        data.put(CustomAttachmentType.KEY_FATE_LEFT_AVATAR, leftAvatar);
        data.put(CustomAttachmentType.KEY_FATE_RIGHT_AVATAR, rightAvatar);
        return data;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getLeftAvatar() {
        return leftAvatar;
    }

    public void setLeftAvatar(String leftAvatar) {
        this.leftAvatar = leftAvatar;
    }

    public String getRightAvatar() {
        return rightAvatar;
    }

    public void setRightAvatar(String rightAvatar) {
        this.rightAvatar = rightAvatar;
    }


}
