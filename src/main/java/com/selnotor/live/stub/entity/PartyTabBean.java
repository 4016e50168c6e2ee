/*
 * Public-field pair of an int id and a name string.
 */
package com.selnotor.live.stub.entity;

public class PartyTabBean {
    public int id;
    public String name;

}
