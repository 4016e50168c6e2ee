/*
 * Runs the WhatsApp code login screen. On creation it logs out of the IM layer, clears cached IM
 * and user data, requests country codes and builds the agreement text with two link spans. The
 * send-code button asks the presenter to send a code, and the success callbacks start a 60-second
 * countdown that locks the button. The login button passes the phone number and code to the
 * presenter. onLogin then signs the user into NimUIKit and routes by the register flag. A layout
 * listener compares window heights to detect the soft keyboard and hides holder2 while it is open.
 * oldDiff and mCountDownTimer are the state shared across callbacks.
 */
package com.selnotor.live.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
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
import com.valletro.fq.core.app.ActivityCache;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.R;
import com.selnotor.live.databinding.ActivityLoginWhatsappCodeBinding;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.mine.dialog.AreaCodeSelectDialog;
import com.selnotor.live.mine.presenter.LoginPresenterImpl;
import com.selnotor.live.stub.config.H5UrlsConfig;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.event.BindEventBus;
import com.selnotor.live.stub.mvp.BaseActivity;
import com.selnotor.live.stub.utils.KVUtils;
import com.selnotor.live.stub.utils.UserUtils;
import com.selnotor.live.ui.main.MainActivity;
import com.selnotor.live.utils.SpanUtils;
import com.selnotor.live.view.dialog.LoginProtocolDialog;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class LoginWhatsAppCodeActivity extends BaseActivity<ActivityLoginWhatsappCodeBinding,LoginPresenterImpl> implements LoginContact.ILoginView{
    private AreaCodeSelectDialog mAreaCodeDialog;
    private boolean isClickOneKyeLogin;
    private LoginProtocolDialog loginProtocolDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_whatsapp_code;
    }

    /**
     * Treats the keyboard as open when the root view is more than 200 px taller than the visible
     * frame. For example, with a root of 2000 and a visible height of 1200, diff is 800, so the
     * keyboard counts as open and holder2 is hidden. With a visible height of 1950, diff is 50, so
     * holder2 is shown.
     */
    private void listenKeyboardVisible(){
        View activityRoot = this.getWindow().getDecorView();
        if (activityRoot == null) {
            return;
        }
        mBinding.mainLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // One Rect is kept for the listener's lifetime and refilled on each layout pass.
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                activityRoot.getWindowVisibleDisplayFrame(r);
                int diff = activityRoot.getRootView().getHeight() - r.height();
                boolean open = (diff > 200);
                // Layout passes fire often, so only a change in diff is acted on. Because oldDiff
                // starts at 0, a first pass with diff 0 does nothing.
                if(oldDiff == diff)
                    return;
                LogUtils.e("keyboard open: " + open);
                oldDiff = diff;
                if(open){
                    mBinding.holder2.setVisibility(View.GONE);
                }else{
                    mBinding.holder2.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void initView() {
        LogUtils.e("####mainactivity是空？"+(null== ActivityCache.getInstance().getActivity(MainActivity.class)));
        listenKeyboardVisible();
        // Logging out and clearing DemoCache first means any previous IM session is dropped before
        // a new login.
        NimUIKit.logout();
        DemoCache.clear();

        // The stored user is cleared when the "LOGON_FAILURE" flag is true, which is also its
        // default when the key was never written, and only if base user info exists.
        if (KVUtils.getBoolean("LOGON_FAILURE", true) && UserUtils.getUserBaseInfo() != null){
            UserUtils.clearUser();
        }
        // The presenter delivers the result through onAreaCode.
        mPresenter.getCountryCode();
        mBinding.agreeDynamicCh.setChecked(false);
        // The text is reset before appending, so running initView again does not repeat the
        // agreement sentence.
        mBinding.protocolTv.setText("");
        mBinding.protocolTv.append("Login represents your agreement");
        // Each span links to its H5UrlsConfig address and is given 0xFF00B7AA as its colour
        // argument.
        mBinding.protocolTv.append(SpanUtils.generateSpan("《User Agreement》、",H5UrlsConfig.XIEYI,0xFF00B7AA));
        mBinding.protocolTv.append(SpanUtils.generateSpan("《Privacy Agreement》",H5UrlsConfig.YINSI,0xFF00B7AA));
        // Spans are only clickable with LinkMovementMethod set. The transparent highlight stops a
        // tinted box from showing when a link is pressed.
        mBinding.protocolTv.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.protocolTv.setHighlightColor(Color.TRANSPARENT);

    }

    @Override
    protected void setNativeLightStatusBar(boolean isLightStatusBarMode, boolean isOnlyStatusBarTransparent) {
        setTransForImage(false,true);

    }
    private void hideInput(){
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public void onAreaCode(List<CountryCodeBean> list) {

    }

    @Override
    public void onLogin(UserBean user) {
        hideProgress();
        if (user != null){
            loginIM(user);
        }
    }

    @Override
    public void forgotPwd() {

    }

    /**
     * 登录云信
     *
     * @param user
     */
    private void loginIM(UserBean user) {
        NimUIKit.login(new LoginInfo(user.getUid(), user.getYxtoken()), new RequestCallback<LoginInfo>() {

            @Override
            public void onSuccess(LoginInfo param) {
                // 更新本地缓存的account

                DemoCache.setAccount(user.getUid());
                // 初始化消息提醒配置
                initNotificationConfig();

                // A non-zero register flag opens MainActivity and finishes this screen. A zero
                // flag opens CompleteInfoActivity with the nickname extra and does not call
                // finish, so this screen stays in the back stack.
                if (user.getRegister()!=0){
                    startActivity(new Intent(mContext, MainActivity.class));
                    finish();
                }else {
                    if(user.getRegister()==0){
                        Intent intent=new Intent(mContext, CompleteInfoActivity.class);
                        intent.putExtra("nickname",user.getNickname());
                        mContext.startActivity(intent);
                    }

                }

            }

            @Override
            public void onFailed(int code) {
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
        if (statusBarNotificationConfig == null) {
            statusBarNotificationConfig = DemoCache.getNotificationConfig();
            UserPreferences.setStatusConfig(statusBarNotificationConfig);
        }
        // 更新配置
        NIMClient.updateStatusBarNotificationConfig(statusBarNotificationConfig);
    }

    @Override
    protected LoginPresenterImpl initPresenter() {
        return new LoginPresenterImpl();
    }
    private int oldDiff = 0;

    @Override
    protected void initListener() {
        // The tips view is shown exactly while the agreement checkbox is unchecked.
        mBinding.agreeDynamicCh.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                mBinding.tips.setVisibility(View.GONE);
            else
                mBinding.tips.setVisibility(View.VISIBLE);
        });

        subscribeClick(mBinding.tvSendvercode,view -> {
            // The phone field is checked without trimming, so only a truly empty field is rejected
            // here.
            if(TextUtils.isEmpty(mBinding.phoneEt.getText().toString())){
                hideInput();
                ToastUtils.showToast(getString(R.string.toast_input_correct_phone));
                return;
            }
            showProgress();
            // onError, onSendSMS and onSendWhatsAppCode each hide the progress indicator.
            mPresenter.sendWhatsAppCode(mBinding.phoneEt.getText().toString());

        });

        subscribeClick(mBinding.googleLoginBtn,view -> {
            // This screen stays open under the Google login screen.
            startActivity(new Intent(this,LoginGoogleActivity.class));
        });

        subscribeClick(mBinding.loginBtn,view -> {
            try {
                if(TextUtils.isEmpty(mBinding.phoneEt.getText().toString())){
                    hideInput();
                    toastShort("Please enter the correct whatsapp phone number");
                    return;
                }
                if(TextUtils.isEmpty(mBinding.vodeEt.getText().toString())){
                    hideInput();
                    toastShort("Please enter the verification code");
                    return;
                }

                showProgress();
                hideInput();
                // The presenter gets 8 as the login type, with the phone number and the code as
                // the third and fourth arguments and empty strings for the rest.
                mPresenter.toLogin(8,"",mBinding.phoneEt.getText().toString(),mBinding.vodeEt.getText().toString(),"","");

            }catch (Exception e){
                e.printStackTrace();
            }

        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onError(int code, String msg) {
        hideProgress();
        toastShort(msg);
    }
    @Override
    public void onSendSMS(Object o) {
        hideProgress();
        doTimer();
        ToastUtils.showToast(getString(R.string.toast_send_success));
    }

    /**
     * Behaves the same as onSendSMS apart from its fixed toast text.
     */
    public void onSendWhatsAppCode(Object o) {
        hideProgress();
        doTimer();
        ToastUtils.showToast("WhatsApp verification code sent successfully");
    }
    CountDownTimer mCountDownTimer;
    /**
     * Cancelling any running timer first stops two countdowns from writing to the same button
     * after a resend. The button stays disabled for the whole 60000 ms.
     */
    private void doTimer() {
        if(mCountDownTimer!=null){
            mCountDownTimer.cancel();
        }
        mBinding.tvSendvercode.setTextColor(getResources().getColor(R.color.F191C25));
        mBinding.tvSendvercode.setClickable(false);
        mBinding.tvSendvercode.setEnabled(false);
        mCountDownTimer = new CountDownTimer(1000*60, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left. For example, l = 59500 becomes "59s ", because integer
                // division drops the remainder.
                mBinding.tvSendvercode.setText(String.format("%ds ", l / 1000));

            }


            @Override
            public void onFinish() {
                // Unlocks the button and changes its label to "Resend Code" so another code can be
                // requested.
                mBinding.tvSendvercode.setClickable(true);
                mBinding.tvSendvercode.setTextColor(getResources().getColor(R.color.F191C25));
                mBinding.tvSendvercode.setText("Resend Code");
                mBinding.tvSendvercode.setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            hideProgress();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * The parameter type is Object, so with EventBus's default event inheritance every posted
     * event is delivered here on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusReceived(final Object object){


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideProgress();
        // Cancelling the timer stops onTick and onFinish from touching mBinding after the activity
        // is destroyed.
        if(this.mCountDownTimer!=null){
            this.mCountDownTimer.cancel();
        }
    }
}
