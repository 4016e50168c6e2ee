/*
 * Public fields pairing one mic index with one int value.
 */
package com.selnotor.live.stub.entity.room;

/**
 * 心动值
 */
public class HeartValueUpdataMsg {
    /**
     * 麦位
     */
    public int micIndex;
    public int cardiacValue;

}
