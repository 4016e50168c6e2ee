/*
 * Backs two wallet screens from one presenter. The recharge view gets the charge list, payment
 * orders and Google Play purchase verification, and the exchange view gets wallet info, exchanges
 * and the diamond total. Each request is registered through addSubscription and reports only to
 * the view that owns it, and only while that reference is non-null; onDestroy clears both
 * references. The charge list and wallet info arrive AES-encrypted and are decrypted and
 * Gson-parsed inside the callback.
 */
package com.selnotor.live.mine.presenter;

import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.valletro.fq.core.utils.LogUtils;
import com.selnotor.live.mine.contact.WalletContact;
import com.selnotor.live.stub.entity.ChargeInfoBean;
import com.selnotor.live.stub.entity.PayDoPayBean;
import com.selnotor.live.stub.entity.WalletBean;
import com.selnotor.live.stub.mvp.BasePresenter;
import com.selnotor.live.stub.mvp.NewSubscriberCallBack;
import com.selnotor.live.stub.network.HttpHelper;
import com.selnotor.live.stub.utils.AESUtil;

public class WalletPresenterImpl extends BasePresenter implements WalletContact.WalletPresenter {
    /**
     * Receives results from chargeList, doPay and verifyGooglePay.
     */
    private WalletContact.IRechargeView mRechargeView;
    /**
     * Receives results from initExchange, exchange and getAllDiamond.
     */
    private WalletContact.IMdExchangeView mExchangeView;

    @Override
    public void onDestroy(LifecycleOwner owner) {
        mRechargeView = null;
        mExchangeView = null;
        super.onDestroy(owner);
    }

    @Override
    public void chargeList() {
        // Decryption and parsing happen only inside the null check, so no work is done once the
        // recharge view is gone.
        addSubscription(HttpHelper.getRetrofitApi().getChargeList("APP").subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String encrypt) {
                if(mRechargeView != null){
                    String responseStr = AESUtil.decrypt(encrypt);
                    LogUtils.e("responseStr=" + responseStr);
                    ChargeInfoBean bean = new Gson().fromJson(responseStr, ChargeInfoBean.class);
                    mRechargeView.onCharges(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mRechargeView != null){
                    mRechargeView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void doPay(int channelId, String chargeId, String price, String currency, String gboy) {
        // The five order fields are forwarded unchanged, and the returned PayDoPayBean is passed
        // to the view as-is.
        addSubscription(HttpHelper.getRetrofitApi().doPay(channelId,chargeId,price,currency,gboy).subscribe(new NewSubscriberCallBack<PayDoPayBean>() {

            @Override
            protected void onSuccess(PayDoPayBean bean) {
                if(mRechargeView != null){
                    mRechargeView.onDoPay(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mRechargeView != null){
                    mRechargeView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void verifyGooglePay(String productId, String orderId, String purchaseToken, String signature, String originalJson) {
        // The purchase fields are sent to the server for checking; the success body is ignored and
        // the view is only told that verification passed.
        addSubscription(HttpHelper.getRetrofitApi().verifyGooglePay(productId,orderId,purchaseToken,signature,originalJson).subscribe(new NewSubscriberCallBack<Object>() {

            @Override
            protected void onSuccess(Object obj) {
                if(mRechargeView != null){
                    mRechargeView.googlePaySuccess();
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mRechargeView != null){
                    mRechargeView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void initExchange() {
        // Wallet info is encrypted like the charge list and is decoded into a WalletBean before it
        // reaches the exchange view.
        addSubscription(HttpHelper.getRetrofitApi().initExchange().subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String encrypt) {
                if(mExchangeView != null){
                    String responseStr = AESUtil.decrypt(encrypt);
                    LogUtils.e("responseStr=" + responseStr);
                    WalletBean bean = new Gson().fromJson(responseStr, WalletBean.class);
                    mExchangeView.onWallet(bean);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mExchangeView != null){
                    mExchangeView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void exchange(String id) {
        // The exchange result is passed to the view without any decoding.
        addSubscription(HttpHelper.getRetrofitApi().exchange(id).subscribe(new NewSubscriberCallBack<Object>() {

            @Override
            protected void onSuccess(Object obj) {
                if(mExchangeView != null){
                    mExchangeView.onExchanged(obj);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mExchangeView != null){
                    mExchangeView.onError(code,msg);
                }
            }
        }));
    }

    @Override
    public void getAllDiamond() {
        // Unlike the other string responses, the diamond total is handed over undecrypted, exactly
        // as received.
        addSubscription(HttpHelper.getRetrofitApi().getAllDiamond().subscribe(new NewSubscriberCallBack<String>() {

            @Override
            protected void onSuccess(String s) {
                if(mExchangeView != null){
                    mExchangeView.onAllDiamond(s);
                }
            }

            @Override
            protected void onError(int code, String msg) {
                if(mExchangeView != null){
                    mExchangeView.onError(code,msg);
                }
            }
        }));
    }
}
