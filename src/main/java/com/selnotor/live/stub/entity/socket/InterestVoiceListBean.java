/*
 * Holds one interest entry as a mutable bean of strings and two string lists, read and written
 * through accessors with no checks. Unset fields stay null.
 */
package com.selnotor.live.stub.entity.socket;

import java.util.List;

public class InterestVoiceListBean {

    private String auditTips;
    private String songMsg;
    private List<String> gameArea;
    private List<String> gameLevel;
    private String labelName;
    private String instanceUrl;

    public String getSongMsg() {
        return songMsg;
    }

    /**
     * setSongMsg, setAuditTips and setInstanceUrl return this so they can be chained, for example
     * new InterestVoiceListBean().setSongMsg(m).setAuditTips(t). The list and label setters return
     * void, so a chain must end at them.
     */
    public InterestVoiceListBean setSongMsg(String songMsg) {
        this.songMsg = songMsg;
        return this;
    }

    public String getAuditTips() {
        return auditTips;
    }

    public InterestVoiceListBean setAuditTips(String auditTips) {
        this.auditTips = auditTips;
        return this;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this bean.
     */
    public List<String> getGameArea() {
        return gameArea;
    }

    public void setGameArea(List<String> gameArea) {
        this.gameArea = gameArea;
    }

    public List<String> getGameLevel() {
        return gameLevel;
    }

    public void setGameLevel(List<String> gameLevel) {
        this.gameLevel = gameLevel;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getInstanceUrl() {
        return instanceUrl;
    }

    public InterestVoiceListBean setInstanceUrl(String instanceUrl) {
        this.instanceUrl = instanceUrl;
        return this;
    }
}
