/*
 * Runs the email-and-password login screen. A click on the login button validates both fields,
 * shows a progress indicator and hands the credentials to LoginPresenterImpl. The presenter
 * reports back through onLogin or onError, and either one hides the indicator. A non-null user is
 * then signed into the IM layer through NimUIKit with its uid and yxtoken. On success the screen
 * applies the stored notification settings, then opens the main screen or the profile-completion
 * screen depending on the user's register flag.
 */
package com.selnotor.live.ui.login;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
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
import com.selnotor.live.databinding.ActivityLoginPasswordBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.ui.main.MainActivity;

import java.util.List;

public class LoginPasswordActivity extends BaseActivity<ActivityLoginPasswordBinding,LoginPresenterImpl> implements LoginContact.ILoginView{

    @Override
    protected void setNativeLightStatusBar(boolean isLightStatusBarMode, boolean isOnlyStatusBarTransparent) {
        // Ignores both arguments and always applies the same status bar setup.
        setTransForImage(false,true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }

    @Override
    protected void initListener() {
        // Both fields are trimmed before the empty check, so input made only of spaces is rejected
        // just like an empty field.
        subscribeClick(mBinding.loginBtn,view -> {
            try {
                String name=mBinding.usernameEt.getText().toString().trim();
                String password=mBinding.passwordEt.getText().toString().trim();
                if(TextUtils.isEmpty(name)){
                    hideInput();
                    toastShort("Please enter email");
                    return;
                }
                if(TextUtils.isEmpty(password)){
                    hideInput();
                    toastShort("Please enter password");
                    return;
                }
                // The progress indicator stays visible until the presenter answers through onLogin
                // or onError, which both hide it.
                showProgress();
                hideInput();
                // The presenter is given 4 and "email" as the leading arguments, the trimmed email
                // and password in their slots, and empty strings for the rest.
                mPresenter.toLogin(4,"email",name,"",password,"");
            }catch (Exception e){
                e.printStackTrace();
            }

        });
    }
    private void hideInput(){
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null until the window's decor exists, so the keyboard is only
        // hidden once there is a window token to pass.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @Override
    public void onAreaCode(List<CountryCodeBean> list) {

    }

    @Override
    public void onSendSMS(Object o) {

    }

    @Override
    public void onLogin(UserBean user) {
        // A null user only hides the indicator: nothing is shown and the screen stays open.
        hideProgress();
        if (user != null){
            loginIM(user);
        }
    }

    @Override
    public void forgotPwd() {

    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        toastShort(msg);
    }

    /**
     * 登录云信
     *
     * @param user
     */
    private void loginIM(UserBean user) {
        // The IM login is asynchronous, and its result arrives in one of the three callback
        // methods below.
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                // 更新本地缓存的account

                DemoCache.setAccount(user.getUid());
                // 初始化消息提醒配置
                initNotificationConfig();

                // A non-zero register flag opens MainActivity. A zero flag opens
                // CompleteInfoActivity with the nickname extra. Both branches finish this screen,
                // so Back does not return to the login form.
                if (user.getRegister()!=0){
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }else {
                    if(user.getRegister()==0){
                        Intent intent=new Intent(mContext, CompleteInfoActivity.class);
                        intent.putExtra("nickname",user.getNickname());
                        mContext.startActivity(intent);
                        finish();
                    }

                }

            }

            @Override
            public void onFailed(int code) {
                // The failure code is not inspected; the user sees a retry toast and can press
                // login again.
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }

            @Override
            public void onException(Throwable exception) {
                LogUtils.e(exception);
                ToastUtils.showToast(getString(R.string.toast_login_failed_retry));
            }
        });
    }
    /**
     * 初始化消息提醒
     */
    private void initNotificationConfig() {

        // 初始化消息提醒
        NIMClient.toggleNotification(UserPreferences.getNotificationToggle());

        // 加载状态栏配置
        StatusBarNotificationConfig statusBarNotificationConfig = UserPreferences.getStatusConfig();
        // When no status bar config has been saved yet, the one from DemoCache is used and written
        // back to UserPreferences, so later logins read it from preferences.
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
        try {
            // Any exception from hiding the indicator is caught, so returning to the screen cannot
            // crash here.
            hideProgress();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Hides the indicator on teardown so it does not outlive the activity's window.
        hideProgress();
    }
}
