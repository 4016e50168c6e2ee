/*
 * Holds one entry of a PayList: a money string, per-platform product id strings, a corner image, a
 * long bean total, long id, type and status codes and a currency symbol, all behind getters and
 * void setters.
 */
package com.selnotor.live.stub.entity;

public class LadderConfigList {


    private String firstPayCornerImage;
    /**
     * Kept as a String, so it is shown or parsed exactly as given rather than computed.
     */
    private String ladderMoney;
    private String googleProductId;

    /**
     * A long here, while ChargeInfoBean keeps its beanTotal as an int.
     */
    private long beanTotal;
    private long id;
    private long type;
    private String iosItemId;
    private long status;

    /**
     * PayList and ChargeInfoBean also have a currencySymbol field; the three are separate and
     * nothing here keeps them in step.
     */
    private String currencySymbol;



    public String getFirstPayCornerImage() {
        return firstPayCornerImage;
    }

    public void setFirstPayCornerImage(String firstPayCornerImage) {
        this.firstPayCornerImage = firstPayCornerImage;
    }

    public String getLadderMoney() {
        return ladderMoney;
    }

    public void setLadderMoney(String ladderMoney) {
        this.ladderMoney = ladderMoney;
    }

    public String getGoogleProductId() {
        return googleProductId;
    }

    public void setGoogleProductId(String googleProductId) {
        this.googleProductId = googleProductId;
    }

    public long getBeanTotal() {
        return beanTotal;
    }

    public void setBeanTotal(long beanTotal) {
        this.beanTotal = beanTotal;
    }

    /**
     * Named getid and setid in lower case, so callers must use these exact names.
     */
    public long getid() {
        return id;
    }

    public void setid(long id) {
        this.id = id;
    }

    public long getType() {
        return type;
    }

    public void setType(long type) {
        this.type = type;
    }

    public String getIosItemId() {
        return iosItemId;
    }

    public void setIosItemId(String iosItemId) {
        this.iosItemId = iosItemId;
    }

    public long getStatus() {
        return status;
    }

    public void setStatus(long status) {
        this.status = status;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }


}
