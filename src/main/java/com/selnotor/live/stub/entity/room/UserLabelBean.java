/*
 * Carries one user label as three public string fields with no accessors.
 */
package com.selnotor.live.stub.entity.room;

public class UserLabelBean {

    public String curIcon;
    public String gameLevel;
    public String labelName;

}
