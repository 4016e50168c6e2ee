package com.selnotor.live.stub.entity.socket.receive;

/**
 * Room broadcast: userId left seat index; underMicNum is the new count of users off the seats.
 */
public class DownMicroMsg {

    private int index;
    private String userId;
    private int underMicNum;

    public int getIndex() {
        return index;
    }

    public String getUserId() {
        return userId;
    }

    public int getUnderMicNum() {
        return underMicNum;
    }
}
