/*
 * Ranking result: a list of RoomUserBean entries plus a separate myself entry. Both are stored and
 * returned by reference and stay null until set.
 */
package com.selnotor.live.stub.entity.room;

import java.util.List;

public class RoomRankBean {

    private List<RoomUserBean> list;
    private RoomUserBean myself;

    public List<RoomUserBean> getList() {
        return list;
    }

    public void setList(List<RoomUserBean> list) {
        this.list = list;
    }

    public RoomUserBean getMyself() {
        return myself;
    }

    public void setMyself(RoomUserBean myself) {
        this.myself = myself;
    }
}
