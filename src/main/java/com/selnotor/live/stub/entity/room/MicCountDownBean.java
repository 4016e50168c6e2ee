/*
 * Public fields describing a countdown on one mic slot.
 */
package com.selnotor.live.stub.entity.room;

public class MicCountDownBean {
    public int micIndex;
    public int status;
    public int times;
    public long endTime;
}
