/*
 * Handles sign-in screens: it sends verification codes, logs in, resets a password, loads country
 * codes and an upload storage config, and submits profile details, each through a network call
 * registered with addSubscription. Results go to up to four view fields, for the login,
 * set-password, forgot-password and profile-completion screens. Every callback checks its view for
 * null first, so a response that arrives after onDestroy is dropped. Passwords are Base64-encoded
 * before sending. The login and storage-config responses arrive as encrypted strings that AESUtil
 * decrypts before Gson parses them.
 */
package com.selnotor.live.mine.presenter;

import android.net.Uri;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.LogUtils;
import com.valletro.fq.core.utils.ToastUtils;
import com.selnotor.live.mine.contact.LoginContact;
import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.entity.UserTokenBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;
import com.selnotor.live.stub.utils.UserUtils;

import java.util.List;

public class LoginPresenterImpl extends BasePresenter implements LoginContact.LoginPresenter {
    /**
     * Receives code-sent, login, password-reset and country-code results, and is the error target
     * of every request in this class except onPassword, getOssConfig and getPerfectuserinfo.
     */
    private LoginContact.ILoginView mILoginView;
    private LoginContact.ISetPasswordView mISetPasswordView;
    /**
     * Forgot-password screen; it gets country codes, plus the errors from the SMS, WhatsApp-code
     * and country-code requests, but not the success results of those code requests.
     */
    private LoginContact.IForgotPasswordView mView;
    /**
     * Profile-completion screen; the only target of getOssConfig and getPerfectuserinfo results.
     */
    private LoginContact.ILoginPerfectView mILoginPerfectView;
    private int onUnCollectNum = 0;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        // Clearing the views before the base teardown means any later callback sees null and skips
        // its view update.
        mView = null;
        mISetPasswordView = null;
        mILoginView = null;
        mILoginPerfectView = null;
        super.onDestroy(owner);
    }




    @Override
    public void sendSMS(String phone, String region) {
        // For this request and the WhatsApp one below, errors go to both the forgot-password and
        // login views, while success goes only to the login view.
        addSubscription(getApi().sendSMSNew(phone, region).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (mILoginView != null) {
                    mILoginView.onSendSMS(o);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if (mView != null) {
                    mView.onError(errorCode, msg);
                }
                if (mILoginView != null) {
                    mILoginView.onError(errorCode, msg);
                }

            }
        }));
    }



    /**
     * 发送whatsapp验证码
     */
    @Override
    public void sendWhatsAppCode(String phone) {
        addSubscription(getApi().sendWhatsAppCode(phone).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (mILoginView != null) {
                    mILoginView.onSendSMS(o);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if (mView != null) {
                    mView.onError(errorCode, msg);
                }
                if (mILoginView != null) {
                    mILoginView.onError(errorCode, msg);
                }

            }
        }));
    }
    /**
     * 发送邮箱验证码
     */
    @Override
    public void sendEmailCode(String email) {
        // Unlike the SMS and WhatsApp requests, an email-code error is reported only to the login
        // view.
        addSubscription(getApi().sendEmailCode(email).subscribe(new NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if (mILoginView != null) {
                    mILoginView.onSendSMS(o);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if (mILoginView != null) {
                    mILoginView.onError(errorCode, msg);
                }

            }
        }));
    }

    @Override
    public void onPassword(String verifyCode, String phone) {
        // The string result is handed to the set-password view unchanged; errors also go only to
        // that view.
        addSubscription(getApi().onPassword(verifyCode, phone).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String s) {

                if (mISetPasswordView != null) {
                    mISetPasswordView.setPassword(s);
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {

                if (mISetPasswordView != null) {
                    mISetPasswordView.onError(errorCode, msg);
                }
            }
        }));
    }

    @Override
    public void forgotPwd(String mobile,String country_code, String verifyCode, String psw) {
        // Base64.DEFAULT appends a line break, so "abc" is sent as "YWJj" followed by a newline.
        // getBytes uses the platform default charset, and a null psw throws before any request is
        // made.
        String password= Base64.encodeToString(psw.getBytes(),Base64.DEFAULT);
        addSubscription(HttpHelper.getRetrofitApi().forgotPwd(mobile,country_code,verifyCode,password).subscribe(new
                NewSubscriberCallBack<Object>() {
            @Override
            protected void onSuccess(Object o) {
                if(mILoginView!=null){
                    mILoginView.forgotPwd();
                }
            }

            @Override
            protected void onError(int errorCode, String msg) {
                if(mILoginView!=null){
                    // The toast and the view error are both shown only while the login view is
                    // attached.
                    ToastUtils.showToast(msg);
                    mILoginView.onError(errorCode,msg);
                }
            }
        }));
    }

    @Override
    public void toLogin(int loginType, String account, String country_code, String verifyCode, String password, String channel) {
        // Encoded the same way as in forgotPwd, and done for every loginType, whether or not a
        // verifyCode is also sent.
        String psw= Base64.encodeToString(password.getBytes(),Base64.DEFAULT);
        addSubscription(getApi().login(loginType, account, country_code, verifyCode, psw, channel).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String responseStr) {
                if (mILoginView != null) {
                    // All of the decrypt, parse and save work runs only while the login view is
                    // attached, so a response after onDestroy leaves the stored token and user
                    // info unchanged.
                    String json = AESUtil.decrypt(responseStr);
                    Gson gson = new Gson();
                    UserBean userBean = gson.fromJson(json, UserBean.class);
                    // Only token and yxtoken are copied into the token bean, which is saved before
                    // the full user info, and both are saved before the view is told.
                    UserTokenBean usertokenBean = new UserTokenBean();
                    usertokenBean.setToken(userBean.getToken());
                    usertokenBean.setYxtoken(userBean.getYxtoken());
                    UserUtils.saveUserTokenInfo(usertokenBean);
                    UserUtils.saveUserBaseInfo(userBean);
                    mILoginView.onLogin(userBean);
                }
            }
            @Override
            protected void onError(int errorCode, String msg) {
                if (mILoginView != null) {
                    // onLogin(null) signals the failed login to the view before the error details
                    // follow.
                    mILoginView.onLogin(null);
                    mILoginView.onError(errorCode, msg);
                }
            }
        }));
    }

    @Override
    public void getOssConfig(List<Uri> uriList){
        // The uris are not sent with the request; the callback carries them through and hands them
        // back to the view together with the config.
        addSubscription(HttpHelper.getRetrofitApi().getOssConfig(0).subscribe(new NewSubscriberCallBack<String>() {
            @Override
            protected void onSuccess(String responseStr) {
                if (mILoginPerfectView != null) {
                    try {
                        String json = AESUtil.decrypt(responseStr);
                        LogUtils.e("MinIO Config: " + json);

                        Gson gson = new Gson();
                        MinioConfigBean minioConfigBean = gson.fromJson(json, MinioConfigBean.class);

                        // 转换为OSSConfigBean
                        OSSConfigBean ossConfigBean = new OSSConfigBean();
                        // A null or invalid MinIO config leaves endpoint and bucketName unset by
                        // this code, yet the view is still called with that bean and with the raw
                        // MinIO bean.
                        if (minioConfigBean != null && minioConfigBean.isValid()) {
                            ossConfigBean.endpoint = minioConfigBean.getEndpoint();
                            ossConfigBean.bucketName = minioConfigBean.getBucketName();
                        }

                        mILoginPerfectView.onOssConfig(ossConfigBean, uriList, minioConfigBean);
                    } catch (Exception e) {
                        LogUtils.e("解析MinIO配置失败: " + e.getMessage());
                        e.printStackTrace();
                        mILoginPerfectView.onOssConfig(new OSSConfigBean(), uriList, null);
                    }
                }
            }
            @Override
            protected void onError(int errorCode, String msg) {
                if (mILoginPerfectView != null) {
                    mILoginPerfectView.onError(errorCode, msg);
                }
            }
        }));
    }

    @Override
    public void getPerfectuserinfo(String nickname,int gender,String birthday,String headImg,Boolean isvideo){
        // The response is already typed as UserBean, so unlike the login result it is neither
        // decrypted nor saved here.
        addSubscription(HttpHelper.getRetrofitApi().perfectuserinfo(nickname,gender,birthday,headImg,isvideo).subscribe(new NewSubscriberCallBack<UserBean>() {

            @Override
            protected void onSuccess(UserBean userBean) {
                if (mILoginPerfectView != null) {
                    mILoginPerfectView.onPerfectuserinfo(userBean);
                }
            }
            @Override
            protected void onError(int errorCode, String msg) {
                if (mILoginPerfectView != null) {
                    mILoginPerfectView.onError(errorCode, msg);
                }
            }

        }));

    }
    @Override
    public void getCountryCode() {
        addSubscription(HttpHelper.getRetrofitApi().getCountryCode()
                .subscribe(new NewSubscriberCallBack<List<CountryCodeBean>>() {
                    @Override
                    protected void onSuccess(List<CountryCodeBean> countryCodeBeans) {
                        // The same country-code list feeds both the login and forgot-password
                        // screens when both views are set.
                        if (mILoginView != null) {
                            mILoginView.onAreaCode(countryCodeBeans);
                        }
                        if (mView != null) {//忘记密码
                            mView.onAreaCode(countryCodeBeans);

                        }
                    }

                    @Override
                    protected void onError(int errorCode, String msg) {
                        if (mILoginView != null) {
                            mILoginView.onError(errorCode, msg);
                        }
                        if (mView != null) {
                            mView.onError(errorCode, msg);
                        }
                    }
                })
        );
    }
}
