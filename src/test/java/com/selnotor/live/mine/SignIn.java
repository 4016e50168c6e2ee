package com.selnotor.live.mine;

import android.content.Intent;
import android.util.Base64;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.ResponseModel;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * A new user as the app holds one after signing in: the app's API signs up with an e-mail code and
 * completes the profile, the user and tokens are saved in UserUtils, and the IM logs in, as the
 * login screens do; then the main screen opens.
 */
public final class SignIn {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private SignIn() {
    }

    /** A fresh e-mail per call, so tests never share a user. */
    public static String freshEmail(String who) {
        return who + System.nanoTime() + "-" + SEQ.incrementAndGet() + "@mail.test";
    }

    /** Signs a new user in with the nickname given; returns the user as the app stored it. */
    public static UserBean newUser(Device device, String nickname) {
        String email = freshEmail(nickname.toLowerCase());
        call(device, HttpHelper.getRetrofitApi().sendEmailCode(email));
        String code = HostApp.backend().lastCode(email);
        String enc = call(device, HttpHelper.getRetrofitApi().login(9, "", email, code,
                Base64.encodeToString("".getBytes(), Base64.DEFAULT), ""));
        UserBean user = new Gson().fromJson(AESUtil.decrypt(enc), UserBean.class);
        save(user);
        user = call(device, HttpHelper.getRetrofitApi().perfectuserinfo("2000-01-01", 1, "", nickname, false));
        save(user);
        AtomicBoolean im = new AtomicBoolean();
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallbackWrapper<LoginInfo>() {
            @Override
            public void onResult(int code, LoginInfo result, Throwable exception) {
                im.set(code == 200);
            }
        });
        device.until("the IM login", 5000, im::get);
        DemoCache.setAccount(user.getUid());
        return user;
    }

    /** A new user on the main screen. */
    public static MainActivity toMain(Device device, String nickname) {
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

    /** The data of one API call, the main looper running while it goes. */
    public static <T> T call(Device device, Observable<ResponseModel<T>> request) {
        AtomicReference<ResponseModel<T>> answer = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.subscribe(answer::set, failure::set);
        device.until("an answer", 5000, () -> answer.get() != null || failure.get() != null);
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        if (answer.get().getCode() != 200) {
            throw new AssertionError(answer.get().getCode() + " " + answer.get().getMsg());
        }
        return answer.get().getData();
    }
}
