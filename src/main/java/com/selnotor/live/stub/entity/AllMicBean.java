/*
 * Public-field record of gift, wave, owner, sender, host and log values; codes such as status and
 * logType are not interpreted here.
 */
package com.selnotor.live.stub.entity;

public class AllMicBean {

    public int id;
    public int type;
    public int waveNum;
    public String giftName;
    public int giftNum;
    public int status;
    public String fromUserId;
    public String fromUserName;
    public String ownerUserId;
    public String ownerUserName;
    public String createTime;
    public int currentHost;
    public int scheduledHost;
    public int logType;


}
