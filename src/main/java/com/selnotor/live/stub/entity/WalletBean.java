/*
 * Holds a user's wallet figures as Strings: diamond and bean totals, withdrawable and frozen
 * diamonds, a conversion scale and a withdrawal description, each behind a getter and setter.
 * Nothing here parses or checks the numbers, so callers convert them before any arithmetic.
 */
package com.selnotor.live.stub.entity;

public class WalletBean {

    private String diamondTotal;
    private String beanTotal;
    /**
     * 成为接单人用户的可提现钻石
     */
    private String ableWithdrawDiamond;
    /**
     * 接单人钻石与收益钻石比例，换算成收益钻石 = (int)scale * 钻石数
     */
    private String scale;


    public String getExchangeDesc() {
        return exchangeDesc;
    }

    public WalletBean setExchangeDesc(String exchangeDesc) {
        this.exchangeDesc = exchangeDesc;
        return this;
    }

    /**
     * 提现说明
     */
    private String exchangeDesc;


    /**
     * 优收单事件  冻结钻石
     */
    private String freezeDiamond;

    public String getFreezeDiamond() {
        return freezeDiamond;
    }

    public void setFreezeDiamond(String freezeDiamond) {
        this.freezeDiamond = freezeDiamond;
    }

    public String getAbleWithdrawDiamond() {
        return ableWithdrawDiamond;
    }

    public void setAbleWithdrawDiamond(String ableWithdrawDiamond) {
        this.ableWithdrawDiamond = ableWithdrawDiamond;
    }

    /**
     * Stored as a String, so it has to be parsed before the formula in the field note applies;
     * e.g. "2" with 50 diamonds gives 100.
     */
    public String getScale() {
        return scale;
    }

    public void setScale(String scale) {
        this.scale = scale;
    }

    public String getBeanTotal() {
        return beanTotal;
    }

    public void setBeanTotal(String beanTotal) {
        this.beanTotal = beanTotal;
    }

    public String getDiamondTotal() {
        return diamondTotal;
    }

    public void setDiamondTotal(String diamondTotal) {
        this.diamondTotal = diamondTotal;
    }
}
