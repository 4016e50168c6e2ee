/*
 * Carries a pair of login tokens, token and yxtoken, as plain Strings with getters and setters and
 * no checks; both are null until set.
 */
package com.selnotor.live.stub.entity;

public class UserTokenBean {
    private String yxtoken;
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getYxtoken() {
        return yxtoken;
    }

    public void setYxtoken(String yxtoken) {
        this.yxtoken = yxtoken;
    }
}
