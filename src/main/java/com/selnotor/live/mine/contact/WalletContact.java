/*
 * Declares WalletPresenter's void requests for diamond totals, exchange, charge lists and payment.
 * Two IView-based views receive the results: IRechargeView for payment and charge data, and
 * IMdExchangeView for diamond, exchange and wallet data.
 */
package com.selnotor.live.mine.contact;

import com.selnotor.live.stub.entity.ChargeInfoBean;
import com.selnotor.live.stub.entity.PayDoPayBean;
import com.selnotor.live.stub.entity.WalletBean;
import com.selnotor.live.stub.mvp.IView;

public class WalletContact {

    public interface WalletPresenter {
        void getAllDiamond();
        void initExchange();
        /**
         * mount arrives as a String, so any parsing or range check lies with the implementer.
         */
        void exchange(String mount);

        void chargeList();

        /**
         * Mixes one int product id with string price and ids, while verifyGooglePay takes
         * productIds as a String.
         */
        void doPay(int productIds, String price, String googleId, String txou, String countryCodeByZone);

        void verifyGooglePay(String order, String productIds, String s, String googleId, String txou);
    }

    public interface IRechargeView extends IView {

        void onDoPay(PayDoPayBean data);

        void onCharges(ChargeInfoBean data);

        void googlePaySuccess();
    }

    public interface IMdExchangeView extends IView {

        void onAllDiamond(String data);
        void onExchanged(Object data);
        void onWallet(WalletBean data);
    }
}
