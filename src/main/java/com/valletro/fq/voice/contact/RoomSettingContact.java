/*
 * Declares the room-settings MVP contract: a blacklist view, a music view and a presenter for
 * searching blocked users and for browsing, searching, collecting, adding and removing music.
 */
package com.valletro.fq.voice.contact;

import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.MusicItemInfo;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

public class RoomSettingContact {

    //房间黑名单 被踢
    public interface IBlacklist extends IView {

        void onBlacklist(List<RoomUserBean> list);

        void onSearchBlackUser(RoomUserBean roomBlackUserModel);

        void onRemoveKickedOut();
    }

    //音乐
    public interface IMusiocView extends IView {
        void onMusiocAll(MusicAllBean musicAllBean);

        void onMusiocSearch(MusicAllBean musicAllBean);

        /**
         * The view's version takes an int music id and type, while the presenter's takes an extra
         * string id first.
         */
        void addOrRemoveMusic(int musicId, int type);

        /**
         * Carries a boolean isMore, the same flag getCollectionMusic receives.
         */
        void onCollectionMusic(List<MusicItemInfo> musicItemInfos, boolean isMore);
    }

    public interface RoomSettingPresenter {
        void searchBlackUser(String roomId, String account);

        void getMusiocAll(int type);

        void getMusicListSearch(String searchWord, int pageNum);

        void addOrRemoveMusic(String addOrRemoveId, int id, int type);

        void getCollectionMusic(int pageNum, boolean isMore);

    }

}
