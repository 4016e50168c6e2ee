package com.selnotor.live.stub.entity.socket;

/**
 * The review result of one interest certification, as text.
 */
public class InterestResultBean {

    private String msg;

    public String getMsg() {
        return msg;
    }
}
