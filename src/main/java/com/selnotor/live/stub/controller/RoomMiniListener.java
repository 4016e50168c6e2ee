/*
 * Declares one callback, showMiniSuccess, taking no arguments and returning nothing.
 */
package com.selnotor.live.stub.controller;

public interface RoomMiniListener {
    void showMiniSuccess();
}
