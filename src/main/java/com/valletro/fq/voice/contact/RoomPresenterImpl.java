/*
 * Sends room requests and routes their replies to up to three views. Each request method gets a
 * request from the API (some through HttpHelper.getRetrofitApi(), others through the base class's
 * getApi()), subscribes a NewSubscriberCallBack that forwards a success to the matching view
 * callback and an error code and message to that view's onError, and registers the subscription
 * with addSubscription. The view fields are the only shared state; onDestroy clears them, and
 * every callback checks its view for null, so a reply that arrives after destruction is dropped
 * instead of reaching a finished screen.
 */
package com.valletro.fq.voice.contact;

import androidx.lifecycle.LifecycleOwner;

import com.selnotor.live.stub.entity.room.RoomRankBean;
import com.selnotor.live.stub.entity.room.RoomUserBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.List;

public class RoomPresenterImpl extends BasePresenter implements RoomContact.RoomPresenter {

    /**
     * Receives the results of all four manager calls: list, add, delete and search.
     */
    private RoomContact.IRoomManagersView mRoomManagersView;

    /**
     * Shared by getRankList and getTotalRankList, so both deliver into the same onRankList
     * callback.
     */
    private RoomContact.IRoomRankView mIRoomRankView;

    private RoomContact.IRoomOnlineUserView mIRoomOnlineUserView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Cleared before delegating to the base class, so any reply still in flight finds a null
        // view and is ignored.
        mRoomManagersView = null;
        mIRoomRankView = null;
        mIRoomOnlineUserView = null;
        super.onDestroy(owner);
    }


    @Override
    public void getRoomManagerList(String roomId) {
        // The subscription is handed to BasePresenter through addSubscription; the list itself is
        // delivered later through onSuccess or onError.
        addSubscription(HttpHelper.getRetrofitApi().getRoomManagerList(roomId).subscribe(new NewSubscriberCallBack<List<RoomUserBean>>() {
            @Override
            protected void onSuccess(List<RoomUserBean> roomUserBeans) {
                // The view may have been cleared by onDestroy between the request and its reply,
                // hence the check on every callback.
                if (mRoomManagersView != null) {
                    mRoomManagersView.onRoomManagerList(roomUserBeans);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mRoomManagersView != null) {
                    mRoomManagersView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void addRoomManager(String roomId, String disableId) {
        addSubscription(HttpHelper.getRetrofitApi().addRoomManager(roomId, disableId).subscribe(new NewSubscriberCallBack<RoomUserBean>() {
            @Override
            protected void onSuccess(RoomUserBean roomUserBean) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onAddRoomManager(roomUserBean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void delRoomManager(String roomId, String disableId) {
        addSubscription(HttpHelper.getRetrofitApi().delRoomManager(roomId, disableId).subscribe(new NewSubscriberCallBack<RoomUserBean>() {
            @Override
            protected void onSuccess(RoomUserBean roomUserModel) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onDelRoomManager(roomUserModel);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void searchRoomManager(String roomId, String account) {
        // Uses getApi() from BasePresenter instead of HttpHelper.getRetrofitApi(); the callback
        // handling is otherwise the same as for add and delete.
        addSubscription(getApi().searchRoomManager(roomId, account).subscribe(new NewSubscriberCallBack<RoomUserBean>() {
            @Override
            protected void onSuccess(RoomUserBean roomUserBeans) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onSearchRoomManager(roomUserBeans);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mRoomManagersView != null) {
                    mRoomManagersView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void getRankList(String roomId, String type, String time) {
        addSubscription(getApi().getRankList(roomId, type, time).subscribe(new NewSubscriberCallBack<RoomRankBean>() {
            @Override
            protected void onSuccess(RoomRankBean roomRankBean) {
                if (mIRoomRankView != null){
                    mIRoomRankView.onRankList(roomRankBean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mIRoomRankView != null) {
                    mIRoomRankView.onError(code,msg);
                }
            }
        }));
    }

    /**
     * Not part of RoomContact.RoomPresenter and takes no room id. Its result goes to the same
     * mIRoomRankView as getRankList, so if both are in flight the view just sees two onRankList
     * calls in reply order.
     */
    public void getTotalRankList(String type, String time) {
        addSubscription(getApi().getTotalRankList(type, time).subscribe(new NewSubscriberCallBack<RoomRankBean>() {
            @Override
            protected void onSuccess(RoomRankBean roomRankBean) {
                if (mIRoomRankView != null){
                    mIRoomRankView.onRankList(roomRankBean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mIRoomRankView != null){
                    mIRoomRankView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void getRoomUserListAll(String roomId) {
        // Calls the getRoomOnlineUser endpoint; the list goes to the online-user view, not the
        // manager view.
        addSubscription(HttpHelper.getRetrofitApi().getRoomOnlineUser(roomId).subscribe(new NewSubscriberCallBack<List<RoomUserBean>>() {
            @Override
            protected void onSuccess(List<RoomUserBean> roomUserBeans) {
                if (mIRoomOnlineUserView != null){
                    mIRoomOnlineUserView.onRoomOnlineUserList(roomUserBeans);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if (mIRoomOnlineUserView != null){
                    mIRoomOnlineUserView.onError(code,msg);
                }
            }
        }));
    }
}
