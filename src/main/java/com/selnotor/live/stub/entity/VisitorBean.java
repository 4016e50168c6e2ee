/*
 * Read-only record of one profile visitor: no constructor or setter writes its fields, so each
 * keeps its Java default, 0 or null, until filled from outside the class, and the getters return
 * them unchanged.
 */
package com.selnotor.live.stub.entity;

/**
 * One visitor of the user's profile. roomId is 0 when the visitor is in no room.
 */
public class VisitorBean {

    /**
     * The ids are ints, so an absent value reads as 0.
     */
    private int userId;
    private int roomId;
    private String nickName;
    private String avatar;
    /**
     * 1 male, anything else female.
     */
    private int sex;
    private int age;
    /**
     * showTime stays as text; nothing here parses or formats it.
     */
    private String showTime;
    private String levelIcon;
    private String prettyIcon;
    private String payTagIcon;
    private String dukeIcon;

    public int getUserId() {
        return userId;
    }

    public int getRoomId() {
        return roomId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getShowTime() {
        return showTime;
    }

    public String getLevelIcon() {
        return levelIcon;
    }

    public String getPrettyIcon() {
        return prettyIcon;
    }

    public String getPayTagIcon() {
        return payTagIcon;
    }

    public String getDukeIcon() {
        return dukeIcon;
    }
}
