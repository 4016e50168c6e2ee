/*
 * Int constants that select adapter behaviour; EasyAdapter branches on DRESS_SUBCLASSMY.
 */
package com.selnotor.live.stub.adapter;

/**
 * ClassName:  AdapterType
 */
public interface AdapterType {
    int DRESS_SUBCLASSMY = 14;
    int CHARGE_TYPE_DIALOG_LIST = 61;
}
