/*
 * Promotion dialog data that extends WholeDialogBean, so it can travel through the same queue and
 * intent extra. WholeDialogActivity uses backgroundImage to decide whether the promotion dialog is
 * shown at all, and uses jumpContent as the web dialog's URL. The other fields are plain values
 * that are only stored and returned.
 */
package com.selnotor.live.stub.support.bean;

public class PromotionsBean extends WholeDialogBean {

    private int level, closeButton, popButton, businessType, jumpType;
    private String backgroundImage, popButtonImage, jumpContent;

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    /**
     * An empty or null value makes WholeDialogActivity skip the promotion dialog and finish.
     */
    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public int getCloseButton() {
        return closeButton;
    }

    public void setCloseButton(int closeButton) {
        this.closeButton = closeButton;
    }

    public int getPopButton() {
        return popButton;
    }

    public void setPopButton(int popButton) {
        this.popButton = popButton;
    }

    public String getPopButtonImage() {
        return popButtonImage;
    }

    public void setPopButtonImage(String popButtonImage) {
        this.popButtonImage = popButtonImage;
    }


    public int getBusinessType() {
        return businessType;
    }

    public void setBusinessType(int businessType) {
        this.businessType = businessType;
    }

    public int getJumpType() {
        return jumpType;
    }

    public void setJumpType(int jumpType) {
        this.jumpType = jumpType;
    }

    /**
     * For the web pop type, roomId and isOnMic query parameters are appended to this value, and an
     * empty value closes the activity.
     */
    public String getJumpContent() {
        return jumpContent;
    }

    public void setJumpContent(String jumpContent) {
        this.jumpContent = jumpContent;
    }

}
