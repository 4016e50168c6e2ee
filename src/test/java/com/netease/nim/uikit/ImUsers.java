package com.netease.nim.uikit;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.selnotor.live.ui.NIMInitManager;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.selnotor.live.Device;
import com.selnotor.live.HostApp;
import com.selnotor.live.R;
import com.selnotor.live.SignedIn;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.ResponseModel;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.ui.splash.SplashActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

import rx.Observable;

/**
 * Accounts for the IM tests: each is registered with the backend stand-in as the e-mail code login
 * and the profile page do (through the app's own HTTP client), and the person under test is signed
 * in by the app's own start (splash, consent, auto login, IM login). Another account can act through
 * the IM service and the backend in between.
 */
public final class ImUsers {

    private static final AtomicInteger SEQ = new AtomicInteger();

    public static final class Account {
        public final UserBean user;
        public final UserTokenBean tokens;

        Account(UserBean user) {
            this.user = user;
            this.tokens = new UserTokenBean();
            tokens.setToken(user.getToken());
            tokens.setYxtoken(user.getYxtoken());
        }

        public String uid() {
            return user.getUid();
        }
    }

    private ImUsers() {
    }

    /** A new registered user with a profile (sex 1). */
    public static Account register(Device device, String nickname) {
        String email = "im" + System.nanoTime() + "_" + SEQ.incrementAndGet() + "@example.com";
        UserBean previousUser = UserUtils.getUserBaseInfo();
        UserTokenBean previous = UserUtils.getUserTokenInfo();
        SignedIn.request(device, HttpHelper.getRetrofitApi().sendEmailCode(email));
        String code = HostApp.backend().lastCode(email);
        String encrypted = SignedIn.request(device, HttpHelper.getRetrofitApi().login(9, "", email, code, "", ""));
        SignedIn.save(new Gson().fromJson(AESUtil.decrypt(encrypted), UserBean.class));
        UserBean user = SignedIn.request(device, HttpHelper.getRetrofitApi().perfectuserinfo("1995-05-05", 1, "", nickname, false));
        restore(previousUser, previous);
        Account account = new Account(user);
        // As after the e-mail login and the profile page: in the IM service (the backend gave it the profile's name).
        login(account);
        return account;
    }

    /** Makes a backend request as account (its token), then puts the current one back. */
    public static <T> T callAs(Device device, Account account, Function<com.selnotor.live.stub.network.service.RetrofitApi, Observable<ResponseModel<T>>> request) {
        UserBean previousUser = UserUtils.getUserBaseInfo();
        UserTokenBean previous = UserUtils.getUserTokenInfo();
        SignedIn.save(account.user);
        try {
            return SignedIn.request(device, request.apply(HttpHelper.getRetrofitApi()));
        } finally {
            restore(previousUser, previous);
        }
    }

    private static void restore(UserBean user, UserTokenBean tokens) {
        if (user == null || tokens == null) {
            UserUtils.clearUser();
        } else {
            UserUtils.saveUserBaseInfo(user);
            UserUtils.saveUserTokenInfo(tokens);
        }
    }

    /** Signs account in as the app does for a returning user: stored login, splash, consent, main screen. */
    public static MainActivity signIn(Device device, Account account) {
        SignedIn.save(account.user);
        // A device has an Android id; Robolectric's settings have none.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        device.launch(SplashActivity.class, new Intent());
        device.until("the consent dialog", 5000, () -> device.screen() != null && device.screen().findViewById(R.id.tv_sure) != null);
        device.screen().findViewById(R.id.tv_sure).performClick();
        device.until("the main screen", 10000, () -> device.top() instanceof MainActivity);
        return (MainActivity) device.top();
    }

    /**
     * Sets account up as the app does after its consent and a login: the IM set-up that follows the
     * consent (NIMInitManager), the stored user and tokens, and the IM login.
     */
    public static void setUp(Device device, Account account) {
        NIMClient.initSDK();
        NIMInitManager.getInstance().init(RuntimeEnvironment.getApplication(), true);
        SignedIn.save(account.user);
        SignedIn.imLogin(device, account.user);
    }

    /** Lets other act in the IM service (it becomes the current account), then me again. */
    public static void actAs(Account other, Account me, Runnable action) {
        login(other);
        try {
            action.run();
        } finally {
            login(me);
        }
    }

    public static void login(Account account) {
        NIMClient.getService(AuthService.class).login(new LoginInfo(account.uid(), account.user.getYxtoken()));
    }

    /** The shown list under root. */
    public static androidx.recyclerview.widget.RecyclerView findList(View root) {
        if (root instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = findList(group.getChildAt(i));
                if (found != null && found.isShown()) {
                    return found;
                }
            }
        }
        return null;
    }
}
