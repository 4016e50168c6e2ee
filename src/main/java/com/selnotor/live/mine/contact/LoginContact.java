/*
 * Groups the login-related contracts as nested interfaces. LoginPresenter declares void requests
 * for codes, login, password changes, country codes and profile completion. Each view interface
 * extends IView and declares methods that take typed results. Because every presenter method
 * returns void, results have no return path here and reach a caller only through such view
 * methods.
 */
package com.selnotor.live.mine.contact;

import android.net.Uri;

import com.selnotor.live.stub.entity.CountryCodeBean;
import com.selnotor.live.stub.entity.OSSConfigBean;
import com.selnotor.live.stub.entity.MinioConfigBean;
import com.selnotor.live.stub.entity.UserBean;
import com.selnotor.live.stub.mvp.IView;

import java.util.List;

public class LoginContact {

    public interface ILoginView extends IView {
        void onAreaCode(List<CountryCodeBean> data);

        void onSendSMS(Object data);

        void onLogin(UserBean data);

        void forgotPwd();

    }

    public interface IForgotPasswordView extends IView {
        void onAreaCode(List<CountryCodeBean> data);

    }
    public interface ISetPasswordView extends IView {

        void setPassword(String data);

    }

    /**
     * getOssConfig takes a List of Uri, and ILoginPerfectView.onOssConfig receives a List of Uri
     * next to both config beans, so one list can travel from the request to the callback.
     */
    public interface LoginPresenter {


        void sendSMS(String ipPrefix,String mobile);

        void sendWhatsAppCode(String mobile);

        void getOssConfig(List<Uri> imgUrl);

        void sendEmailCode(String email);
        
        void forgotPwd(String phone,String code,String password,String cpassword);
        void  onPassword(String phone,String password);

        /**
         * loginPage is an int and amount a String; nothing here fixes their allowed values.
         */
        void toLogin(int loginPage, String phone, String phoneCode, String region, String currency, String amount);

        void getCountryCode();

        void getPerfectuserinfo(String userName,int sex,String birthday,String picture,Boolean newuser);

    }


    public interface ILoginPerfectView extends IView {

        void onPerfectuserinfo(UserBean data);
        void onOssConfig(OSSConfigBean ossConfigBean, List<Uri> imgUrl, MinioConfigBean data);

    }


}
