/*
 * Holds one interest record as a mutable bean of string fields plus one long, during. Each
 * accessor only reads or writes its own field. Fields left unset read as null, and during reads as
 * 0.
 */
package com.selnotor.live.stub.entity.socket;

public class MyInterestBean {

    /**
     * gameGiftCnt and labelScore have getters, but no method here assigns them, so through these
     * methods both read as null. Both are strings, so any numeric use needs parsing by the reader.
     */
    private String gameGiftCnt;
    private String labelScore;
    private String gameLevel;
    private String gameArea;
    private String labelName;
    private String curIcon;
    private String interestVoiceUrl;
    private String labelType;
    private String songUrl;
    private String backImg;
    /**
     * during is the only numeric field and is a long, so it can hold values beyond int range. This
     * class fixes no unit for it.
     */
    private long during;

    public String getGameGiftCnt() {
        return gameGiftCnt;
    }
    public String getLabelScore() {
        return labelScore;
    }
    public String getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(String gameLevel) {
        this.gameLevel = gameLevel;
    }

    public String getGameArea() {
        return gameArea;
    }

    public void setGameArea(String gameArea) {
        this.gameArea = gameArea;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getCurIcon() {
        return curIcon;
    }

    public void setCurIcon(String curIcon) {
        this.curIcon = curIcon;
    }

    public String getInterestVoiceUrl() {
        return interestVoiceUrl;
    }

    public void setInterestVoiceUrl(String interestVoiceUrl) {
        this.interestVoiceUrl = interestVoiceUrl;
    }

    public String getLabelType() {
        return labelType;
    }

    public void setLabelType(String labelType) {
        this.labelType = labelType;
    }

    public String getSongUrl() {
        return songUrl;
    }

    public void setSongUrl(String songUrl) {
        this.songUrl = songUrl;
    }

    public String getBackImg() {
        return backImg;
    }

    public void setBackImg(String backImg) {
        this.backImg = backImg;
    }

    public long getDuring() {
        return during;
    }

    /**
     * Accepts any long, including negatives, without checks.
     */
    public void setDuring(long during) {
        this.during = during;
    }
}
