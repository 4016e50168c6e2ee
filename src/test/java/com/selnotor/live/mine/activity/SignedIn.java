package com.selnotor.live.mine.activity;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.network.HttpHelper;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Signs a new user in as the e-mail code login screen does: the app's login presenter sends the
 * code and logs in (it stores the user and token), then NimUIKit logs in to the IM service.
 */
final class SignedIn {

    private static final AtomicInteger SEQ = new AtomicInteger();

    private SignedIn() {
    }

    /** The user as the server now answers it (the app's userInfo call). */
    static UserBean fromServer(Device device, String uid) {
        AtomicReference<UserBean> out = new AtomicReference<>();
        HttpHelper.getRetrofitApi().userInfo(uid, 0).subscribe(r -> out.set(r.getData()));
        device.until("the user info", 5000, () -> out.get() != null);
        return out.get();
    }

    static UserBean newUser(Device device) {
        String email = "set" + System.nanoTime() % 100000000 + "x" + SEQ.incrementAndGet() + "@mail.example";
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
        AtomicBoolean im = new AtomicBoolean();
        NimUIKit.login(new LoginInfo(user.get().getUid(), user.get().getYxtoken()), new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo info) {
                im.set(true);
            }

            public void onFailed(int code) {
                throw new AssertionError("IM login failed " + code);
            }

            public void onException(Throwable e) {
                throw new AssertionError(e);
            }
        });
        device.until("the IM login", 5000, im::get);
        return user.get();
    }
}
