package com.selnotor.live.stub.entity;

/**
 * The third-party order parsed from PayDoPayBean.orderStr; only the payment page URL is used.
 */
public class DoPayBean {

    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
