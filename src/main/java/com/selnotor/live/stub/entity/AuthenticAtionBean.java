/*
 * Holds a url string and a certifyId string as public fields, with no behavior.
 */
package com.selnotor.live.stub.entity;

public class AuthenticAtionBean {

    public String url;
    public String certifyId;


}
