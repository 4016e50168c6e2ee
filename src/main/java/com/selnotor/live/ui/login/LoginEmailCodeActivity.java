/*
 * Drives an email-and-code sign-in screen. initView logs out of the IM service, clears its cache,
 * may clear the stored user, and builds the agreement links. The send-code button checks the email
 * and asks the presenter for a code; on success, onSendSMS starts a 60-second countdown that locks
 * the button. The login button checks both fields and calls the presenter with login type 9;
 * onLogin then signs into the IM service with the returned uid and token and opens MainActivity or
 * CompleteInfoActivity based on the register flag. showProgress is paired with hideProgress in
 * onSendSMS, onLogin and onError.
 */
package com.selnotor.live.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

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
import com.selnotor.live.databinding.ActivityLoginEmailCodeBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.utils.SpanUtils;

import java.util.List;

public class LoginEmailCodeActivity extends BaseActivity<ActivityLoginEmailCodeBinding, LoginPresenterImpl> implements LoginContact.ILoginView {
    /**
     * Null until the first successful send; doTimer cancels any earlier instance before replacing
     * it, and onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;
    /**
     * Last height difference seen by the layout listener, starting at 0, so holder2 only changes
     * visibility when the difference actually changes.
     */
    private int oldDiff = 0;

    @Override
    protected void initView() {
        listenKeyboardVisible();

        NimUIKit.logout();
        DemoCache.clear();

        // The default is true, so when the key was never written the stored user is treated as
        // failed and cleared.
        boolean isLogonFailure=KVUtils.getBoolean("LOGON_FAILURE",true);

        if (isLogonFailure && UserUtils.getUserBaseInfo() != null) {
            UserUtils.clearUser();
        }


        mBinding.agreeDynamicCh.setChecked(false);


        // 拼接协议说明文本及可点击的协议链接
        mBinding.protocolTv.setText("");
        mBinding.protocolTv.append("Login represents your agreement");
        // generateSpan takes the label, the link target and an ARGB colour; 0xFF00B7AA has full
        // alpha, so the link text is opaque.
        mBinding.protocolTv.append(SpanUtils.generateSpan("《User Agreement》、",H5UrlsConfig.XIEYI,0xFF00B7AA));
        mBinding.protocolTv.append(SpanUtils.generateSpan("《Privacy Agreement》",H5UrlsConfig.YINSI,0xFF00B7AA));

        // LinkMovementMethod lets the appended spans receive taps; the transparent highlight keeps
        // a coloured block from flashing behind a link while it is pressed.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * 监听软键盘是否显示
     */
    private void listenKeyboardVisible() {
        final View activityRoot = getWindow().getDecorView();
        if (activityRoot == null){
            return;
        }

        mBinding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect displayFrame = new Rect();
            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(displayFrame);//displayFrame的高度为除掉标题栏状态栏之后的高度，heightDiff为标题栏状态栏和键盘的总高度
                // With a root height of 2400 and a visible frame of 1500, the difference is 900,
                // above 200, so the keyboard counts as shown and holder2 is hidden; with no
                // keyboard, a difference such as 2400 - 2300 = 100 keeps holder2 visible.
                int heightDiff = activityRoot.getRootView().getHeight() - displayFrame.height();
                boolean isShow = heightDiff > 200;
                // Global layout fires on every layout pass, so this check skips repeated passes
                // where nothing moved.
                if (heightDiff != oldDiff){
                    oldDiff = heightDiff;
                    if (isShow){
                        mBinding.holder2.setVisibility(View.GONE);
                    }else {
                        mBinding.holder2.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    protected void setNativeLightStatusBar(boolean darkMode, boolean isDrawBackgroundColor) {
        // Both arguments are ignored; this screen always calls setTransForImage(false, true).
        setTransForImage(false, true);

    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_email_code;
    }

    @Override
    protected void initListener() {
        // The tips view is the inverse of the checkbox: unchecked shows it, checked hides it.
        mBinding.agreeDynamicCh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked){
                mBinding.tips.setVisibility(View.GONE);
            }else {
                mBinding.tips.setVisibility(View.VISIBLE);
            }
        });


        subscribeClick(mBinding.tvSendvercode, v -> {
            String emailS = mBinding.emailEt.getText().toString().trim();

            // An empty field or one that fails Patterns.EMAIL_ADDRESS hides the keyboard, shows a
            // toast and sends no request, so no progress is left showing.
            if (TextUtils.isEmpty(emailS) || !Patterns.EMAIL_ADDRESS.matcher(emailS).matches()) {
                hideInput();
                toastShort("Please enter a valid email address");
                return;
            }

            // Progress is shown before the request and hidden again in onSendSMS or onError.
            showProgress();
            mPresenter.sendEmailCode(emailS);
        });

        subscribeClick(mBinding.googleLoginBtn, v -> {
            startActivity(new Intent(this, LoginGoogleActivity.class));
        });


        subscribeClick(mBinding.loginBtn, v -> {
            try {
                String emailS = mBinding.emailEt.getText().toString().trim();
                String codeS = mBinding.vodeEt.getText().toString().trim();

                // Same email check as the send button, repeated here because the field can be
                // edited after a code was sent.
                if (TextUtils.isEmpty(emailS) || !Patterns.EMAIL_ADDRESS.matcher(emailS).matches()) {
                    hideInput();
                    toastShort("Please enter a valid email address");
                    return;
                }

                if (TextUtils.isEmpty(codeS)) {
                    hideInput();
                    toastShort("Please enter the verification code");
                    return;
                }

                // 显示加载进度
                showProgress();
                hideInput();
                // Login type 9 passes the email in the third slot and the code in the fourth; the
                // remaining string arguments are empty.
                mPresenter.toLogin(9, "", emailS, codeS, "", "");

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null when no decor view exists yet, in which case there is no
        // window token and nothing is hidden.
        View view = this.getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> result) {

    }

    @Override
    public void onSendSMS(Object result) {
        // Email 验证码发送成功
        hideProgress();
        // The countdown starts only after a successful send, so a failed request leaves the button
        // usable.
        doTimer();
        ToastUtils.showToast(getString(R.string.toast_send_success));
    }

    @Override
    public void onLogin(UserBean result) {
        hideProgress();

        // A null result only hides the progress; no message is shown.
        if (result != null) {
            // Email 登录成功
            loginIM(result);
        }
    }

    @Override
    public void onError(int code, String message) {
        hideProgress();
        toastShort(message);
    }

    /**
     * Signs into the IM service with the server's uid and yxtoken; routing happens only in the
     * success callback.
     */
    private void loginIM(UserBean user) {
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                DemoCache.setAccount(user.getUid());
                initNotificationConfig();

                // The two conditions are exact opposites, so one branch always runs: a non-zero
                // register flag opens MainActivity, zero opens CompleteInfoActivity with the
                // nickname extra, and both close this screen.
                if (user.getRegister() != 0) {
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else if (user.getRegister() == 0) {
                    Intent intent = new Intent(mContext, CompleteInfoActivity.class);
                    intent.putExtra("nickname", user.getNickname());
                    mContext.startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailed(int i) {
                // The failure code is not shown; any failure gives the same retry toast.
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }

            @Override
            public void onException(Throwable throwable) {
                // Exceptions are logged and reported with a toast. The progress indicator was
                // already hidden in onLogin.
                LogUtils.e(throwable);
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }
        });
    }

    /**
     * Notification switching follows the stored preference; when no status-bar config is stored,
     * the one from DemoCache is saved so later reads find it, and then applied.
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


    /**
     * Disables the send button for 60000 ms, updating its label every 1000 ms; onTick divides with
     * integer division, so 59400 ms left shows "59s ". onFinish restores the "Send Code" label and
     * re-enables the button.
     */
    private void doTimer() {
        // Cancelling first stops an older timer from writing to the same label as the new one.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        mBinding.tvSendvercode.setClickable(false);
        mBinding.tvSendvercode.setEnabled(false);
        mBinding.tvSendvercode.setTextColor(getResources().getColor(R.color.F191C25));
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                mBinding.tvSendvercode.setText(String.format("%ds ", millisUntilFinished / 1000));
            }

            public void onFinish() {
                mBinding.tvSendvercode.setClickable(true);
                mBinding.tvSendvercode.setTextColor(getResources().getColor(R.color.F191C25));
                mBinding.tvSendvercode.setText("Send Code");
                mBinding.tvSendvercode.setEnabled(true);

            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Clears any progress left from an earlier step, for example after returning from the
            // Google screen; exceptions are only printed.
            hideProgress();
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Cancelling stops onTick and onFinish from touching the binding after the screen is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
