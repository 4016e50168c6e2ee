/*
 * Public-field record of a signature; createTime, updateTime, optType, remark and auditUser are
 * typed Object, so their shape is not fixed here.
 */
package com.selnotor.live.stub.entity;

public class SignatureBean {

    public int id;
    public int userId;
    public String signatureUrl;
    public int signatureStatus;
    public Object createTime;
    public Object updateTime;
    public Object optType;
    public Object remark;
    public int signatureLen;
    public Object auditUser;


}
