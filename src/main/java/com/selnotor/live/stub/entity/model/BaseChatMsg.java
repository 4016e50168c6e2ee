/*
 * Empty common supertype that both room chat message models extend.
 */
package com.selnotor.live.stub.entity.model;

public class BaseChatMsg {
}
