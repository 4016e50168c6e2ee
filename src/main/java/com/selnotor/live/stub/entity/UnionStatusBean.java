/*
 * Holds a guild name, a log id, a guild id and a status as private fields behind getters and void
 * setters.
 */
package com.selnotor.live.stub.entity;

public class UnionStatusBean {
    private String guildName;
    private int logId;
    private int guildId;
    /**
     * An int status code whose values are not defined here; when unset it reads as zero.
     */
    private int status;

    public String getGuildName() {
        return guildName;
    }

    public void setGuildName(String guildName) {
        this.guildName = guildName;
    }

    public int getLogId() {
        return logId;
    }

    public void setLogId(int logId) {
        this.logId = logId;
    }

    /**
     * An int here, while GuildDetailBean keeps its id as a String.
     */
    public int getGuildId() {
        return guildId;
    }

    public void setGuildId(int guildId) {
        this.guildId = guildId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
