package com.selnotor.live;

import android.content.Intent;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * A new user who has just logged in, as the login screens leave one: a fresh e-mail gets a code
 * and logs in with it, the profile is completed, all through the app's own RetrofitApi; the user
 * is saved with UserUtils and IM is logged in with NimUIKit.login. Then MainActivity opens as the
 * login screens open it.
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** Signs up a new user named nickname and returns the saved user. */
    public static UserBean newUser(Device device, String nickname) {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@test.example";
        call(device, HttpHelper.getRetrofitApi().sendEmailCode(email));
        String code = HostApp.backend().lastCode(email);
        String aes = call(device, HttpHelper.getRetrofitApi().login(9, "", email, code, "", ""));
        save(new Gson().fromJson(AESUtil.decrypt(aes), UserBean.class));
        UserBean user = call(device, HttpHelper.getRetrofitApi().perfectuserinfo("2000-01-01", 2, "", nickname, false));
        resume(device, user);
        return user;
    }

    /** Makes user the signed-in one again, as a login leaves it: saved with UserUtils, IM logged in. */
    public static void resume(Device device, UserBean user) {
        save(user);
        AtomicReference<LoginInfo> im = new AtomicReference<>();
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                im.set(param);
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
        device.until("IM login", 5000, () -> im.get() != null);
        DemoCache.setAccount(user.getUid());
    }

    /** A request through the app's RetrofitApi as the signed-in user; returns its data. */
    public static <T> T request(Device device, Observable<com.selnotor.live.stub.mvp.ResponseModel<T>> request) {
        return call(device, request);
    }

    /** Signs up a new user and opens the main screen as a login screen does. */
    public static MainActivity main(Device device, String nickname) {
        newUser(device, nickname);
        return device.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void save(UserBean user) {
        UserTokenBean token = new UserTokenBean();
        token.setToken(user.getToken());
        token.setYxtoken(user.getYxtoken());
        UserUtils.saveUserTokenInfo(token);
        UserUtils.saveUserBaseInfo(user);
    }

    private static <T> T call(Device device, Observable<com.selnotor.live.stub.mvp.ResponseModel<T>> request) {
        AtomicReference<Object> out = new AtomicReference<>();
        request.subscribe(new NewSubscriberCallBack<T>() {
            @Override
            protected void onSuccess(T t) {
                out.set(t == null ? new Object() : t);
            }

            @Override
            protected void onError(int code, String msg) {
                out.set(new AssertionError("request failed: " + code + " " + msg));
            }
        });
        device.until("the backend's answer", 5000, () -> out.get() != null);
        if (out.get() instanceof AssertionError) {
            throw (AssertionError) out.get();
        }
        @SuppressWarnings("unchecked")
        T t = (T) out.get();
        return t;
    }
}
