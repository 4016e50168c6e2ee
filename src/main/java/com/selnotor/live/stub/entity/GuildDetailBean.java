/*
 * Holds a string id and a nickname; each setter returns this, so the two calls chain, as in new
 * GuildDetailBean().setId(a).setNickname(b).
 */
package com.selnotor.live.stub.entity;

public class GuildDetailBean {
    private String id;
    private String nickname;

    public String getId() {
        return id;
    }

    public GuildDetailBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getNickname() {
        return nickname;
    }

    public GuildDetailBean setNickname(String nickname) {
        this.nickname = nickname;
        return this;
    }
}
