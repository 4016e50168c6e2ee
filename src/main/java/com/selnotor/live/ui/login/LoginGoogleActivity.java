/*
 * Runs a Google sign-in screen that also links to the WhatsApp, email and password screens.
 * Tapping the Google button shows progress and launches Google's sign-in intent; onActivityResult
 * passes the returned task to handleSignInResult. That method sends the ID token, email and Google
 * id to the presenter with login type 7 and sets isServerLoginPending. onLogin and onError clear
 * the flag; a non-null user is logged into the IM service and routed by its register flag. The
 * flag keeps onResume from hiding progress while the server login is still running.
 */
package com.selnotor.live.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nim.uikit.netease_im.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.R;
import com.selnotor.live.databinding.ActivityLoginGoogleBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.utils.SpanUtils;

import java.util.List;

public class LoginGoogleActivity extends BaseActivity<ActivityLoginGoogleBinding, LoginPresenterImpl> implements LoginContact.ILoginView {
    /**
     * Tags the Google sign-in launch; onActivityResult acts only on results carrying this code.
     */
    private static final int RC_GOOGLE_SIGN_IN = 9001;
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * Mirrors the agreement checkbox and is updated by its listener.
     */
    private boolean isAgreeProtocol = false;
    /**
     * Set in performGoogleLogin and cleared in onLogin and onError, so onResume leaves the
     * progress indicator up while the server call is running.
     */
    private boolean isServerLoginPending = false;

    /**
     * requestIdToken with the web client id is what makes account.getIdToken() return a token
     * later; requestEmail makes getEmail() available.
     */
    @Override
    protected void initView() {
        // 配置 Google 登录选项
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        // 获取 GoogleSignInClient
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);

        // The agreement text and tappable links are built the same way as on the email screen.
        mBinding.protocolTv.setText("");
        mBinding.protocolTv.append("Login represents your agreement");
        mBinding.protocolTv.append(SpanUtils.generateSpan("《User Agreement》、",H5UrlsConfig.XIEYI,0xFF00B7AA));
        mBinding.protocolTv.append(SpanUtils.generateSpan("《Privacy Agreement》",H5UrlsConfig.YINSI,0xFF00B7AA));
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_google;
    }

    @Override
    protected void initListener() {
        mBinding.agreeDynamicCh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isAgreeProtocol = isChecked;

            if (isChecked){
                mBinding.tips.setVisibility(View.GONE);
            }else {
                mBinding.tips.setVisibility(View.VISIBLE);
            }

        });

        // Progress is shown before Google's screen opens; a cancelled or failed sign-in reaches
        // the ApiException branch, which hides it.
        subscribeClick(mBinding.googleSignInBtn, v -> {
            showProgress();
            signInWithGoogle();
        });

        subscribeClick(mBinding.whatsappLoginBtn, v -> {
            startActivity(new Intent(this, LoginWhatsAppCodeActivity.class));
        });

        subscribeClick(mBinding.emailLoginBtn, v -> {
            startActivity(new Intent(this, LoginEmailCodeActivity.class));
        });

        subscribeClick(mBinding.passwordLoginBtn, v -> {
            startActivity(new Intent(this, LoginPasswordActivity.class));
        });
    }

    /**
     * Google 登录
     */
    private void signInWithGoogle() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_GOOGLE_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are only passed to the superclass.
        if (requestCode == RC_GOOGLE_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    /**
     * 处理 Google 登录结果
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in did not succeed, so failures,
            // cancellation included, go to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            if (account != null) {
                // 获取用户信息
                String idToken = account.getIdToken();
                String email = account.getEmail();
                String displayName = account.getDisplayName();
                // 使用用户信息登录服务器
                LogUtils.e("Google login success - Email: " + email + ", Name: " + displayName);
                performGoogleLogin(idToken, email, displayName, account.getId());
            }
        } catch (ApiException e) {
            // 记录详细错误信息
            hideProgress();

            // Status 10 shows the configuration toast; any other status, such as 7, is formatted
            // into the general failure toast with the exception message.
            int statusCode = e.getStatusCode();
            String errorMessage = e.getMessage();
            LogUtils.e("Google login failed - Status: " + statusCode + ", Message: " + errorMessage);

            // Status 10 gets its own configuration message and log lines. Every other status
            // shows the API message.
            if (statusCode == 10) {
                LogUtils.e("Error 10: DEVELOPER_ERROR - Please check:");
                LogUtils.e("1. SHA-1 fingerprint is correctly configured in Firebase Console");
                LogUtils.e("2. google-services.json is up to date");
                LogUtils.e("3. OAuth Client ID is correctly configured");
                ToastUtils.showToast(getString(R.string.toast_google_login_failed_config));
            } else {
                ToastUtils.showToast(getString(R.string.toast_google_login_failed, errorMessage));
            }
        }
    }

    /**
     * 使用 Google 账号信息登录服务器
     */
    private void performGoogleLogin(String idToken, String email, String displayName, String googleId) {
        // Google 登录类型传 7
        isServerLoginPending = true;
        // Login type 7 passes the email in the third slot, the ID token in the fourth and the
        // Google id in the last; the display name is only logged, not sent.
        mPresenter.toLogin(7, "", email, idToken, "", googleId);
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> result) {
        // Google 登录不需要区号
    }

    @Override
    public void onSendSMS(Object result) {
        // Google 登录不需要发送验证码
    }

    @Override
    public void onLogin(UserBean result) {
        // The flag is cleared before hiding progress so a later onResume behaves normally.
        isServerLoginPending = false;
        hideProgress();

        if (result != null) {
            // Google 登录成功
            LogUtils.e("Google login onLogin success - UID: " + result.getUid() + ", Register: " + result.getRegister() + ", Nickname: " + result.getNickname());
            loginIM(result);
        } else {
            LogUtils.e("Google login onLogin failed - result is null");
            ToastUtils.showToast(getString(R.string.toast_google_login_failed_simple));
        }
    }

    @Override
    public void onError(int code, String message) {
        isServerLoginPending = false;
        hideProgress();
        ToastUtils.showToast(message);
    }

    /**
     * Same IM login as the email screen, with two differences: success shows a toast, and the
     * CompleteInfoActivity route does not finish this screen, so it stays on the back stack.
     */
    private void loginIM(UserBean user) {
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                LogUtils.e("IM Login succeeded, user=" + user.getUid());
                DemoCache.setAccount(user.getUid());
                initNotificationConfig();

                if (user.getRegister() != 0) {
                    ToastUtils.showToast(getString(R.string.toast_login_success));
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else {
                    // 注册为 0 需要完善信息
                    Intent intent = new Intent(mContext, CompleteInfoActivity.class);
                    intent.putExtra("nickname", user.getNickname());
                    mContext.startActivity(intent);
                }
            }

            @Override
            public void onFailed(int i) {
                // Progress is hidden again here, although onLogin already hid it before this call.
                hideProgress();
                LogUtils.e("IM Login failed, code=" + i);
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }

            @Override
            public void onException(Throwable throwable) {
                hideProgress();
                LogUtils.e(throwable);
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }
        });
    }

    /**
     * Uses the stored notification toggle, falls back to DemoCache's status-bar config when none
     * is stored, saves it, then applies it.
     */
    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    public void forgotPwd() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Android calls onActivityResult before onResume when Google's screen returns, so
        // performGoogleLogin has already set the pending flag by the time this check runs.
        try {
            // Any progress indicator left from an earlier step is cleared on return, unless a
            // server login is still pending. Failures here are only printed.
            if (!isServerLoginPending) {
                hideProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides any indicator still showing while the screen is destroyed, including during a
        // pending server login.
        hideProgress();
    }
}
