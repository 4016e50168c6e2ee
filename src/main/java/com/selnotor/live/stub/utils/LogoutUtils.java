/*
 * Ends the user's session. logout(boolean) sends the server logout without waiting, stops the
 * service, then branches. If a room is active and not skipped, it asks the server to leave the
 * room, and on success quits locally and re-enters logout(false). Otherwise it tears down local
 * state and navigates to the login route. Any exception is printed and swallowed, so a failing
 * step skips every step after it.
 */
package com.selnotor.live.stub.utils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.stub.client.agora.AgoraClient;
import com.selnotor.live.stub.controller.ChatRoomMessageObserver;
import com.selnotor.live.stub.controller.OssConfigController;
import com.selnotor.live.stub.controller.RoomMiniController;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;

public class LogoutUtils {

    /**
     * Both callbacks are empty, so the server logout's result never affects local teardown.
     */
    private static void logout() {
        HttpHelper.getRetrofitApi().logout()
                .subscribe(new NewSubscriberCallBack<Object>() {
                    @Override
                    protected void onSuccess(Object result) {

                    }

                    @Override
                    protected void onError(int code, String message) {

                    }
                });
    }

    public static void logout(boolean isSkipQuitRoom) {
        try {
            logout();
            ServiceUtil.getInstance().toStopService();
            // The presence test uses mRoomBean, but the room id passed on is roomId.
            if (ChatRoomMessageObserver.getInstance().mRoomBean != null && !isSkipQuitRoom) {//表示在语音房中
                LogoutUtils.leaveRoom(ChatRoomMessageObserver.getInstance().roomId);
            } else {
                //移除悬浮窗
                RoomMiniController.getInstance().removeFloatWindow();
                OssConfigController.getInstance().clear();
                NIMClient.getService(AuthService.class).logout();
                // Stores whether a user was logged in, so it must run before clearUser.
                KVUtils.put("LOGON_FAILURE", null != UserUtils.getUserBaseInfo());
                if (null != UserUtils.getUserBaseInfo()) {
                    // 清除手机本地存储的用户信息
                    UserUtils.clearUser();
                }
                AgoraClient.create().clearAgoraEventHandler();
                AgoraClient.create().release();
                ArouterUtils.build("/main/googlelogin")
                        .navigation(null, new NavCallback() {
                            @Override
                            public void onFound(Postcard postcard) {
                                // Runs once the route is found, before the login screen starts,
                                // closing every cached activity.
                                ActivityCache.getInstance().finishAll();
                            }

                            @Override
                            public void onArrival(Postcard postcard) {

                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void leaveRoom(String id) {
        HttpHelper.getRetrofitApi().quitRoom(id).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                ChatRoomMessageObserver.getInstance().quitRoom();
                // The second pass sends the server logout and stops the service again before
                // reaching the teardown branch.
                logout(false);
            }

            @Override
            protected void onError(int i, String s) {
                // If leaving fails, only a toast is shown and no local teardown happens.
                ToastUtils.showToast(s);
            }
        });
    }
}
