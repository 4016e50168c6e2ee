package com.selnotor.live;

import android.content.Intent;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import rx.Observable;

/**
 * A new user who has just logged in, as the login screens leave one: a fresh e-mail gets a code
 * and logs in with it, the profile is completed, all through the app's own RetrofitApi; the user
 * is saved with UserUtils and IM is logged in with NimUIKit.login. Then MainActivity opens as the
 * login screens open it. Or, through the app's login presenter ({@link #throughLoginPresenter}).
 */
public final class SignedIn {

    private SignedIn() {
    }

    /** Signs up a new user named nickname and returns the saved user. */
    public static UserBean newUser(Device device, String nickname) {
        return newUser(device, nickname, 2);
    }

    /** Signs up a new user named nickname, of the sex given (as the profile page sends it); returns the saved user. */
    public static UserBean newUser(Device device, String nickname, int sex) {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@test.example";
        call(device, HttpHelper.getRetrofitApi().sendEmailCode(email));
        String code = HostApp.backend().lastCode(email);
        String aes = call(device, HttpHelper.getRetrofitApi().login(9, "", email, code, "", ""));
        save(new Gson().fromJson(AESUtil.decrypt(aes), UserBean.class));
        UserBean user = call(device, HttpHelper.getRetrofitApi().perfectuserinfo("2000-01-01", sex, "", nickname, false));
        resume(device, user);
        return user;
    }

    /** Makes user the signed-in one again, as a login leaves it: saved with UserUtils, IM logged in. */
    public static void resume(Device device, UserBean user) {
        save(user);
        imLogin(device, user);
        DemoCache.setAccount(user.getUid());
    }

    /**
     * Signs a new user in as the e-mail code login screen does: the app's login presenter sends the
     * code and logs in (it stores the user and token; the profile stays unfilled), then NimUIKit logs
     * in to the IM service.
     */
    public static UserBean throughLoginPresenter(Device device) {
        String email = "u" + UUID.randomUUID().toString().substring(0, 8) + "@test.example";
        AtomicReference<UserBean> user = new AtomicReference<>();
        LoginPresenterImpl presenter = new LoginPresenterImpl();
        presenter.onAttach(new LoginContact.ILoginView() {
            public void onAreaCode(List<CountryCodeBean> data) {
            }

            public void onSendSMS(Object data) {
            }

            public void onLogin(UserBean data) {
                user.set(data);
            }

            public void forgotPwd() {
            }

            public void showProgress() {
            }

            public void hideProgress() {
            }

            public void onError(int code, String message) {
                throw new AssertionError(message);
            }
        });
        presenter.sendEmailCode(email);
        device.until("the code is sent", 5000, () -> HostApp.backend().lastCode(email) != null);
        presenter.toLogin(9, "", email, HostApp.backend().lastCode(email), "", "");
        device.until("the login", 5000, () -> user.get() != null);
        imLogin(device, user.get());
        return user.get();
    }

    /** Logs user in to IM through NimUIKit, as the login screens do. */
    public static void imLogin(Device device, UserBean user) {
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
    }

    /** The user as the server now answers it (the app's userInfo call). */
    public static UserBean fromServer(Device device, String uid) {
        return request(device, HttpHelper.getRetrofitApi().userInfo(uid, 0));
    }

    /** A request through the app's RetrofitApi as the signed-in user; returns its data (fails on any code but 200). */
    public static <T> T request(Device device, Observable<com.selnotor.live.stub.mvp.ResponseModel<T>> request) {
        return call(device, request);
    }

    /** Signs up a new user and opens the main screen as a login screen does. */
    public static MainActivity main(Device device, String nickname) {
        return main(device, nickname, 2);
    }

    /** Signs up a new user of the sex given and opens the main screen as a login screen does. */
    public static MainActivity main(Device device, String nickname, int sex) {
        newUser(device, nickname, sex);
        MainActivity main = device.launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // a person taps on once the home page has shown (its list's refresh has run)
        device.until("the home page", 5000, () -> HostApp.backend().hits("/user/index/Commend") > 0);
        return main;
    }

    /** Stores user and its tokens as the app stores a logged-in user. */
    public static void save(UserBean user) {
        UserTokenBean token = new UserTokenBean();
        token.setToken(user.getToken());
        token.setYxtoken(user.getYxtoken());
        UserUtils.saveUserTokenInfo(token);
        UserUtils.saveUserBaseInfo(user);
    }

    private static <T> T call(Device device, Observable<com.selnotor.live.stub.mvp.ResponseModel<T>> request) {
        AtomicReference<T> out = new AtomicReference<>();
        AtomicReference<String> error = new AtomicReference<>();
        AtomicBoolean done = new AtomicBoolean();
        request.subscribe(new NewSubscriberCallBack<T>() {
            @Override
            protected void onSuccess(T t) {
                out.set(t);
                done.set(true);
            }

            @Override
            protected void onError(int code, String msg) {
                error.set(code + " " + msg);
                done.set(true);
            }
        });
        device.until("the backend's answer", 10000, done::get);
        if (error.get() != null) {
            throw new AssertionError("request failed: " + error.get());
        }
        return out.get();
    }
}
