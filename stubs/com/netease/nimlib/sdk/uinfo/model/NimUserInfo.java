// Stand-in for the IM SDK's NimUserInfo: an account's profile as stored by the in-process IM service.
package com.netease.nimlib.sdk.uinfo.model;

/**
 * This stub is a concrete class with setters and a copy method; in the SDK, NimUserInfo is an
 * interface whose instances come from UserService.
 */
public class NimUserInfo {
    private final String account;
    private String name;
    private String avatar;
    private int gender;
    private String extension;

    public NimUserInfo(String account) {
        this.account = account;
    }

    public NimUserInfo copy() {
        NimUserInfo copy = new NimUserInfo(account);
        copy.name = name;
        copy.avatar = avatar;
        copy.gender = gender;
        copy.extension = extension;
        return copy;
    }

    public String getAccount() {
        return account;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }
}
