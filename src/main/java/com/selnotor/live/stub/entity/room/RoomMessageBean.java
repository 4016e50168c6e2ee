/*
 * Public-field room message: type codes, text, index, seconds, result text, sender info and
 * resource references.
 */
package com.selnotor.live.stub.entity.room;

import java.util.List;

public class RoomMessageBean {
    public int type;
    public String msg;
    public int index;
    public int seconds;
    public String resultStr;
    public RoomUserBean userInfo;
    public int msgType;
    public String resource;
    public List<String> resourceList;
}
