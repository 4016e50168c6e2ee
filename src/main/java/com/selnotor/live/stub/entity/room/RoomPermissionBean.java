package com.selnotor.live.stub.entity.room;

import java.util.List;

/**
 * The current user's permissions in one room, as the menu type codes of the permission enums.
 */
public class RoomPermissionBean {

    private List<Integer> permissionList;

    public List<Integer> getPermissionList() {
        return permissionList;
    }
}
