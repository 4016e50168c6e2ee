/*
 * Plain holder that pairs a send quantity with its display text. Both fields stay zero and null
 * until set.
 */
package com.selnotor.live.stub.view.present;

public class SendNumModel {
    private String desc;
    private int sendNum;

    public int getSendNum() {
        return sendNum;
    }

    public void setSendNum(int sendNum) {
        this.sendNum = sendNum;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
