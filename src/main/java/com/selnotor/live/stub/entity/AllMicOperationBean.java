/*
 * Public-field record of one logged operation, naming the operator, a new owner and a sender
 * alongside gift and wave values; logType and recordType are plain ints.
 */
package com.selnotor.live.stub.entity;

public class AllMicOperationBean {

    public int id;
    public int logType;
    public String operatorId;
    public String operatorName;
    public String newOwnerId;
    public String newOwnerName;
    public String fromUserId;
    public String fromUserName;
    public String giftName;
    public int giftNum;
    public int waveNum;
    public String createTime;
    public int recordType;


}
