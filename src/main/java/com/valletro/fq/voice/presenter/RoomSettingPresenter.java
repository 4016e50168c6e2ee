/*
 * Runs room-settings requests for two screens: a blacklist view and a music view. Each method
 * sends one Retrofit call through HttpHelper, hands the subscription to addSubscription and
 * forwards the outcome to the matching view after a null check. onDestroy clears both view fields
 * before the base teardown, so late replies are ignored. Music list calls ask for 20 items per
 * page.
 */
package com.valletro.fq.voice.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.valletro.fq.voice.contact.RoomSettingContact;
import com.selnotor.live.stub.entity.MusicAllBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.List;

/**
 * Blacklist requests report only to mIBlacklist and music requests only to mIMusiocView. Each view
 * therefore sees just its own results and errors.
 */
public class RoomSettingPresenter extends BasePresenter implements RoomSettingContact.RoomSettingPresenter {
    private RoomSettingContact.IBlacklist mIBlacklist;
    private RoomSettingContact.IMusiocView mIMusiocView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mIBlacklist = null;
        mIMusiocView = null;
        super.onDestroy(owner);
    }

    /**
     * 获取禁止入房用户
     */
    public void getBlackList(String rid, int type) {
        // Unlike the music lists, this call sends no page size, only rid and the list type.
        addSubscription(HttpHelper.getRetrofitApi().forbidJoinList(rid,type)
                .subscribe(new NewSubscriberCallBack<List<RoomUserBean>>() {
                    @Override
                    protected void onSuccess(List<RoomUserBean> bean) {
                        if (mIBlacklist != null)
                            mIBlacklist.onBlacklist(bean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIBlacklist != null)
                            mIBlacklist.onError(code, msg);
                    }
                }));
    }

    /**
     * 增/删黑名单
     */
    public void addOrRemoveBlackList(String rid, String userId, int sourceId,
                                            int isOnMic, long type) {
        // The same endpoint adds or removes depending on type. On success the view always gets
        // onRemoveKickedOut whichever type was sent, and the response body is ignored.
        addSubscription(HttpHelper.getRetrofitApi().addOrRemoveBlackList(rid, userId, sourceId, isOnMic, type)
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (mIBlacklist != null)
                            mIBlacklist.onRemoveKickedOut();
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIBlacklist != null)
                            mIBlacklist.onError(code, msg);
                    }
                }));
    }

    /**
     * 搜索黑名单用户
     */
    @Override
    public void searchBlackUser(String rid, String name) {
        // The search returns a single RoomUserBean rather than a list, and it is passed to
        // onSearchDel's sibling onSearchBlackUser unchanged.
        addSubscription(HttpHelper.getRetrofitApi().getSearchBlackUser(rid,name)
                .subscribe(new NewSubscriberCallBack<RoomUserBean>() {
                    @Override
                    protected void onSuccess(RoomUserBean bean) {
                        if (mIBlacklist != null)
                            mIBlacklist.onSearchBlackUser(bean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIBlacklist != null)
                            mIBlacklist.onError(code, msg);
                    }
                }));
    }

    @Override
    public void getMusiocAll(int page) {
        addSubscription(HttpHelper.getRetrofitApi().getMusicList(page,20)
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean bean) {
                        if (mIMusiocView != null)
                            mIMusiocView.onMusiocAll(bean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIMusiocView != null)
                            mIMusiocView.onError(code, msg);
                    }
                }));
    }

    @Override
    public void getCollectionMusic(int page, boolean isRefresh) {
        addSubscription(HttpHelper.getRetrofitApi().getMyMusicList(page,20)
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean bean) {
                        if (mIMusiocView != null)
                            mIMusiocView.onCollectionMusic(bean.data, isRefresh);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIMusiocView != null)
                            mIMusiocView.onError(code, msg);
                    }
                }));
    }

    @Override
    public void getMusicListSearch(String country, int page) {
        addSubscription(HttpHelper.getRetrofitApi().getMusicListSearch(country, page,20)
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean bean) {
                        if (mIMusiocView != null)
                            mIMusiocView.onMusiocSearch(bean);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIMusiocView != null)
                            mIMusiocView.onError(code, msg);
                    }
                }));
    }

    @Override
    public void addOrRemoveMusic(String songId, int position, int type) {
        addSubscription(HttpHelper.getRetrofitApi().addOrRemoveMusic(songId, type)
                .subscribe(new NewSubscriberCallBack<MusicAllBean>() {
                    @Override
                    protected void onSuccess(MusicAllBean bean) {
                        if (mIMusiocView != null)
                            mIMusiocView.addOrRemoveMusic(position, type);
                    }

                    @Override
                    protected void onError(int code, String msg) {
                        if (mIMusiocView != null)
                            mIMusiocView.onError(code, msg);
                    }
                }));
    }
}
