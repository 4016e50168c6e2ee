package com.selnotor.live.stub.entity;

/**
 * Empty class with no fields; instances carry no data beyond their type.
 */
public class RefreshFoldStatusBean {
}
