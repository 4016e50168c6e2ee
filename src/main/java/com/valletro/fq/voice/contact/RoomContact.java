/*
 * Declares the room-management MVP contract: three view callback interfaces and one presenter,
 * implemented by RoomPresenterImpl, whose requests carry room ids and search terms as strings.
 */
package com.valletro.fq.voice.contact;

import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

public class RoomContact {

    public interface IRoomManagersView extends IView {

        void onRoomManagerList(List<RoomUserBean> roomManagerList);

        void onAddRoomManager(RoomUserBean roomUserModel);

        void onDelRoomManager(RoomUserBean roomUserModel);

        void onSearchRoomManager(RoomUserBean roomUserModel);
    }

    public interface RoomPresenter {

        void getRoomManagerList(String roomId);

        /**
         * Add and delete share the same two string parameters; each result comes back as one
         * RoomUserBean.
         */
        void addRoomManager(String roomId, String disableId);

        void delRoomManager(String roomId, String disableId);

        void searchRoomManager(String roomId, String account);

        void getRankList(String roomId, String type, String time);

        void getRoomUserListAll(String roomId);
    }

    public interface IRoomRankView extends IView {

        void onRankList(RoomRankBean roomRankBean);
    }

    /**
     * Its parameter is named roomManagerList, but RoomPresenterImpl feeds it the online-user list
     * from getRoomUserListAll.
     */
    public interface IRoomOnlineUserView extends IView {

        void onRoomOnlineUserList(List<RoomUserBean> roomManagerList);
    }
}
