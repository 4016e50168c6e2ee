/*
 * Carries one user id, fixed at construction because no setter exists.
 */
package com.selnotor.live.stub.entity;

public class AliasEvent {
    private String userId;

    public AliasEvent(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

}
