/*
 * Empty class; an instance carries no data, only its type.
 */
package com.selnotor.live.stub.entity;

public class FateBean {
}
