/*
 * Holds bean and diamond balances, a currency symbol, an exchange description, a friend-pay flag
 * and a list of PayList channels, each exposed through getters and void setters with no checks.
 */
package com.selnotor.live.stub.entity;

import java.util.List;

public class ChargeInfoBean {
    private int beanTotal;
    private int diamondTotal;
    private String currencySymbol;
    /**
     * Kept as a float separately from the int diamondTotal; neither setter updates the other.
     */
    private float diamondTotalVar;

    private String exchangeDesc;

    /**
     * Returns the same field as isFriendPay, so two getters exist for the one boolean.
     */
    public boolean getFriendPay() {
        return friendPay;
    }

    public void setFriendPay(boolean friendPay) {
        this.friendPay = friendPay;
    }

    private boolean friendPay;
    /**
     * Each PayList entry in turn holds its own list of LadderConfigList options, which gives two
     * levels of nesting under this class.
     */
    private List<PayList> payList;

    public int getBeanTotal() {
        return beanTotal;
    }

    public void setBeanTotal(int beanTotal) {
        this.beanTotal = beanTotal;
    }

    public int getDiamondTotal() {
        return diamondTotal;
    }

    public void setDiamondTotal(int diamondTotal) {
        this.diamondTotal = diamondTotal;
    }

    public float getDiamondTotalVar() {
        return diamondTotalVar;
    }

    public void setDiamondTotalVar(float diamondTotalVar) {
        this.diamondTotalVar = diamondTotalVar;
    }

    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public void setExchangeDesc(String exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
    }

    public boolean isFriendPay() {
        return friendPay;
    }

    public List<PayList> getPayList() {
        return payList;
    }

    public void setPayList(List<PayList> payList) {
        this.payList = payList;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }
}
