/*
 * Shows the login screen with its agreement links and, once the presenter reports a login in
 * onLogin, signs the user into NIM with the returned uid and yxtoken. On NIM success the account
 * is cached and notification settings are applied. The register flag then decides the next screen:
 * MainActivity for registered users, CompleteInfoActivity with the nickname extra otherwise.
 * Errors hide progress and show the server message.
 */
package com.selnotor.live.ui.login;

import android.content.Intent;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.netease_im.DemoCache;
import com.netease.nim.uikit.netease_im.preference.UserPreferences;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.R;
import com.selnotor.live.databinding.ActivityLoginBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.utils.SpanUtils;
import com.selnotor.live.view.dialog.LoginProtocolDialog;

import java.util.List;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginPresenterImpl> implements
        LoginContact.ILoginView {
    private LoginProtocolDialog loginProtocolDialog;

    @Override
    protected void initView() {

        mBinding.protocolTv.setText("");
        mBinding.protocolTv.append("Login represents your agreement");

        //设置用户协议和隐私政策
        CharSequence spanned1 = SpanUtils.generateSpan("《User Agreement》、", H5UrlsConfig.XIEYI, 0xFF00B7AA);
        // The sentence is built by appending plain text and two link spans coloured 0xFF00B7AA,
        // each tied to an H5UrlsConfig address.
        mBinding.protocolTv.append(spanned1);

        CharSequence spanned2 = SpanUtils.generateSpan("《Privacy Agreement》", H5UrlsConfig.YINSI, 0xFF00B7AA);
        mBinding.protocolTv.append(spanned2);
        // LinkMovementMethod makes the spans clickable, and the transparent highlight hides the
        // press colour.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void setNativeLightStatusBar(boolean readTextColor, boolean bottomBar) {
        setTransForImage(false, true);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Unchecking the agreement box shows the tips view; checking it hides the view.
        mBinding.agreeDynamicCh.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mBinding.tips.setVisibility(View.GONE);
            } else {
                mBinding.tips.setVisibility(View.VISIBLE);
            }
        });
        // This option closes this screen rather than opening another one.
        subscribeClick(mBinding.tvVcodeLogin,o -> finish());
        subscribeClick(mBinding.tvWhatsappLogin,o -> startActivity(new Intent(mContext, LoginWhatsAppCodeActivity.class)));

    }

    @Override
    public void onAreaCode(List<CountryCodeBean> resultBean) {

    }

    private void loginIM(UserBean user) {
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                DemoCache.setAccount(user.getUid());
                initNotificationConfig();
                // A non-zero register value goes straight to MainActivity with a success toast.
                // Zero opens CompleteInfoActivity, passing the nickname under the key that screen
                // reads.
                if (user.getRegister() != 0) {
                    ToastUtils.showToast(getString(R.string.toast_login_success));
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                } else if (user.getRegister() == 0) {
                    Intent intent = new Intent(mContext, CompleteInfoActivity.class);
                    intent.putExtra("nickname",user.getNickname());
                    mContext.startActivity(intent);
                    finish();
                }
            }

            // Failure and exception are not handled, so the user stays on this screen with no
            // message.
            @Override
            public void onFailed(int code) {

            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    private void initNotificationConfig() {
        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());
        // 初始化通知栏消息提醒配置
        StatusBarNotificationConfig config = UserPreferences.getStatusConfig();
        // When no stored config exists, the cached default is saved to preferences first, so later
        // reads find it.
        if (config == null) {
            config = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(config);
        }
        NIMClient.updateStatusBarNotificationConfig(config);
    }

    @Override
    public void onError(int i, String s) {
        hideProgress();
        toastShort(s);
    }

    @Override
    public void onLogin(UserBean data) {
        // Progress is hidden before the IM login starts; null data ends the flow here.
        hideProgress();
        if (data != null) {
            loginIM(data);
        }
    }

    @Override
    public void forgotPwd() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The call is wrapped so that an exception from hideProgress is printed instead of
        // breaking onResume.
        try {
            hideProgress();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
    }
    @Override
    public void onSendSMS(Object data) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }
}
