package com.selnotor.live.stub.entity;

/**
 * One phone area: the dialling code (e.g. "+86") and the area name.
 */
public class CountryCodeBean {

    private String code;
    private String area;

    public String getCode() {
        return code;
    }

    public String getArea() {
        return area;
    }
}
