/*
 * Acts as the launch screen. It labels the build environment, reads push extras from the starting
 * intent, and on first launch holds everything behind a privacy dialog. After that, initLogin
 * calls autoLogin, which waits a short delay (or for a device id) and then calls launchStep2.
 * launchStep2 refreshes the user through the autologin request, stores user and token data, and
 * logs in to NIM. Only a successful NIM login reaches continueLogin; every failure path opens
 * LoginGoogleActivity and finishes this screen, and all delayed steps run through mHandler.
 */
package com.selnotor.live.ui.splash;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nim.uikit.netease_im.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.R;
import com.selnotor.live.android.base.cache.CacheManager;
import com.selnotor.live.android.base.permission.PermissionConfig;
import com.selnotor.live.databinding.ActivitySplashBinding;
import com.selnotor.live.stub.config.AddressConfig;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.DevicesUtil;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.NIMInitManager;
import com.selnotor.live.ui.login.LoginGoogleActivity;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.view.dialog.PrivacyPolicyDialog;

import java.lang.ref.WeakReference;

public class SplashActivity extends BaseActivity<ActivitySplashBinding, BasePresenter> {

    /**
     * Handler that processes no messages; it only runs the postDelayed runnables below, and as a
     * static nested class it keeps just a weak reference to the activity.
     */
    public static class MyHandler extends Handler {
        WeakReference<SplashActivity> mWeakActivity;

        public MyHandler(SplashActivity activity) {
            mWeakActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * Created in initView and set to null in onDestroy; each delayed step checks it for null
     * before posting, so nothing new is scheduled after destruction.
     */
    private MyHandler mHandler;
    /**
     * Extras "push" and "payload" from the launching intent, passed unchanged to MainActivity by
     * continueLogin; both stay null when the intent lacks them.
     */
    private String pushSessionId;
    private String payload;
    PrivacyPolicyDialog mPrivacyPolicyDialog;

    @Override
    protected void initView() {
        // Online pre builds show the gray label, other online builds hide the tag, and non-online
        // builds show the development or test label depending on SUB_IS_DEV.
        if (AddressConfig.IS_ONLINE) {
            // 线上
            if (AddressConfig.SUB_IS_PRE) {
                mBinding.tag.setVisibility(View.VISIBLE);
                mBinding.tag.setText(getString(R.string.env_gray));
            } else {
                mBinding.tag.setVisibility(View.GONE);
            }
        } else {
            // 测试/开发
            mBinding.tag.setVisibility(View.VISIBLE);
            mBinding.tag.setText(getString(AddressConfig.SUB_IS_DEV ? R.string.env_development : R.string.env_test));
        }
        mHandler = new MyHandler(this);
        Intent intent = getIntent();
        if (intent != null) {
            pushSessionId = intent.getStringExtra("push");
            payload = intent.getStringExtra("payload");
            LogUtils.e("###payload是：" + payload);
        }

        // Defaults to true, so a fresh install sees the dialog; initLogin writes false, so later
        // launches go straight to login.
        if (KVUtils.getBoolean("A_NEW_USER", true)) {
            mPrivacyPolicyDialog = new PrivacyPolicyDialog(mContext);
            mPrivacyPolicyDialog.setCancelable(false);
            mPrivacyPolicyDialog.showAtCenter();
            mPrivacyPolicyDialog.setDismissListener(new PrivacyPolicyDialog.DismissListener() {
                @Override
                public void onReportA(int type) {
                    // Type 0 initialises the NIM SDK and its manager before initLogin, so the
                    // later IM login has a ready client; any other type closes every cached
                    // activity and ends the process.
                    if (type == 0) {
                        runOnUiThread(() -> {
                            NIMClient.initSDK();
                            NIMInitManager.getInstance().init(AppUtils.getApp(), true);
                            initLogin();
                        });
                    } else {
                        ActivityCache.getInstance().finishAll();
                        Process.killProcess(Process.myPid());
                        System.exit(0);
                    }
                }
            });
        } else {
            // Returning users go straight to initLogin without the dialog.
            runOnUiThread(SplashActivity.this::initLogin);
        }
    }

    /**
     * Set by the OAID callback so the two-second fallback in autoLogin skips its own call to
     * launchStep2.
     */
    private boolean hasOaid;

    private void initLogin() {
        // 缓存管理器
        CacheManager.init(AppUtils.getApp());
        // 初始化权限配置
        PermissionConfig.init(AppUtils.getApp());
        // Cleared only here, so the privacy dialog comes back on the next launch if this step was
        // never reached.
        KVUtils.put("A_NEW_USER", false);
        autoLogin();
    }

    /**
     * Missing stored user info or a sex value of 0 sends the user to LoginGoogleActivity;
     * otherwise MainActivity receives the saved push extras. Both paths finish the splash screen.
     */
    private void continueLogin() {
        if (UserUtils.getUserBaseInfo() == null || UserUtils.getUserBaseInfo().getSex() == 0) {
            startActivity(new Intent(mContext, LoginGoogleActivity.class));
            finish();
            return;
        }
        Intent intent = new Intent(mContext, MainActivity.class);
        intent.putExtra("push", pushSessionId);
        intent.putExtra("payload", payload);
        startActivity(intent);
        finish();
    }

    /**
     * Chooses the wait before launchStep2: no user info opens the login page after 800 ms; user
     * info with an empty device id waits for the OAID for up to 2000 ms; otherwise a plain 800 ms
     * delay.
     */
    private void autoLogin() {
        if (UserUtils.getUserBaseInfo() == null) {
            if (mHandler != null) {
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KVUtils.put("LOGON_FAILURE", false);
                        startActivity(new Intent(mContext, LoginGoogleActivity.class));
                        finish();
                        LogUtils.e("*****启动了登录页-1");
                    }
                }, 800);
            }
        } else {
            if (TextUtils.isEmpty(DevicesUtil.getDeviceId())) {
                DevicesUtil.getOaid(this, new DevicesUtil.OaidCallback() {
                    @Override
                    public void onSuccess(String oaid) {
                        LogUtils.e("*****获取到了设备ID：" + oaid);
                        hasOaid = true;
                        launchStep2();
                    }
                });
                if (mHandler != null) {
                    mHandler.postDelayed(() -> {
                        // Example: if the OAID arrives at 1200 ms, hasOaid is true and this check
                        // skips; if it never arrives, this runs at 2000 ms unless the activity is
                        // finishing or destroyed.
                        if (!hasOaid && !isFinishing() && !isDestroyed()) {
                            LogUtils.e("*****没有获取到设备ID,走到了mHandler里");
                            launchStep2();
                        }
                    }, 2000);
                }
            } else {
                if (mHandler != null) {
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            launchStep2();
                        }
                    }, 800);
                }
            }
        }
    }

    /**
     * Checks stored user info again before the request; the autologin response is AES-decrypted,
     * parsed as a UserBean and saved, together with a UserTokenBean holding its token and yxtoken.
     */
    private void launchStep2() {
        if (UserUtils.getUserBaseInfo() == null) {
            KVUtils.put("LOGON_FAILURE", false);
            startActivity(new Intent(mContext, LoginGoogleActivity.class));
            finish();
            LogUtils.e("*****启动了登录页-2");
            return;
        }
        HttpHelper.getRetrofitApi().autologin().subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String response) {
                String responseStr = AESUtil.decrypt(response);

                LogUtils.e("autologin response decrypted");
                UserBean userBean = new Gson().fromJson(responseStr, UserBean.class);
                UserUtils.saveUserBaseInfo(userBean);
                UserTokenBean userTokenBean = new UserTokenBean();
                userTokenBean.setToken(userBean.getToken());
                userTokenBean.setYxtoken(userBean.getYxtoken());
                UserUtils.saveUserTokenInfo(userTokenBean);

                // The uid and yxtoken from the fresh response become the NIM LoginInfo, so the IM
                // login uses the token just saved.
                loginIM(userBean.getUid(), userBean.getYxtoken());
            }

            @Override
            protected void onError(int errorCode, String msg) {
                // LOGON_FAILURE becomes true only when stored user info still exists; the no-user
                // paths above write false instead.
                KVUtils.put("LOGON_FAILURE", UserUtils.getUserBaseInfo() != null);
                startActivity(new Intent(mContext, LoginGoogleActivity.class));
                LogUtils.e("*****启动了登录页-3");
                finish();
            }
        });
    }

    /**
     * On success the account is recorded in DemoCache and notification settings are applied before
     * routing; failure and exception both take the same fallback as a failed autologin request.
     */
    private void loginIM(final String account, String token) {
        LoginInfo info = new LoginInfo(account, token);
        NimUIKit.login(info, new RequestCallback<LoginInfo>() {
            public void onSuccess(LoginInfo param) {
                com.netease.nim.uikit.common.util.log.LogUtil.i(TAG, "NimUIKitlogin success==" + account + "==");
                DemoCache.setAccount(account);
                // 初始化消息提醒
                initNotificationConfig();
                continueLogin();
            }

            public void onFailed(int code) {
                LogUtil.i(TAG, "NimUIKitlogin 444==" + code);
                KVUtils.put("LOGON_FAILURE", UserUtils.getUserBaseInfo() != null);
                startActivity(new Intent(mContext, LoginGoogleActivity.class));
                LogUtils.e("*****启动了登录页-4");
                finish();
            }

            public void onException(Throwable exception) {
                LogUtil.i(TAG, "NimUIKitlogin 555==");
                KVUtils.put("LOGON_FAILURE", UserUtils.getUserBaseInfo() != null);
                startActivity(new Intent(mContext, LoginGoogleActivity.class));
                LogUtils.e("*****启动了登录页-5");
                finish();
            }
        });
    }

    /**
     * Applies the saved notification toggle, then the saved status bar config. When none is saved,
     * it uses the DemoCache default and persists it, so later calls read it from UserPreferences.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒配置
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 状态栏通知配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending runnable, so no delayed navigation fires after
            // the screen is gone; nulling the field stops autoLogin from posting new ones.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

}
