package com.selnotor.live.stub.controller;

import android.app.Activity;

import com.selnotor.live.stub.entity.room.RoomDataModel;

/**
 * Minimises the open room into the floating window of RoomMiniUtils. The room session stays
 * joined; only the room screen closes, and a tap on the window opens it again.
 */
public class RoomMiniController {
    private static volatile RoomMiniController instance;
    private RoomMiniUtils mRoomMiniUtils;
    private boolean isMini;

    private RoomMiniController() {
    }

    public static RoomMiniController getInstance() {
        if (instance == null) {
            synchronized (RoomMiniController.class) {
                if (instance == null) {
                    instance = new RoomMiniController();
                }
            }
        }
        return instance;
    }

    /**
     * Shows the window for roomBean, closes the room screen and then calls the listener. Without
     * an activity or room data nothing is shown, but the listener still runs so the caller's jump
     * happens.
     */
    public void mini(Activity activity, RoomDataModel roomBean, RoomMiniListener listener) {
        if (activity != null && roomBean != null) {
            if (mRoomMiniUtils == null) {
                mRoomMiniUtils = new RoomMiniUtils();
            }
            mRoomMiniUtils.show(activity, roomBean);
            isMini = true;
            activity.finish();
        }
        if (listener != null) {
            listener.showMiniSuccess();
        }
    }

    /**
     * Removes the window and its lifecycle registration. Safe to call when nothing is shown.
     */
    public void removeFloatWindow() {
        if (mRoomMiniUtils != null) {
            mRoomMiniUtils.destroy();
            mRoomMiniUtils = null;
        }
        isMini = false;
    }

    public boolean isMini() {
        return isMini;
    }

    /**
     * Removes the window and drops the singleton.
     */
    public void destroy() {
        removeFloatWindow();
        instance = null;
    }
}
