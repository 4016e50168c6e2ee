/*
 * Builds the full addresses of the in-app web pages by appending each page file to one shared h5/
 * folder under the business address. Every value is fixed once, when the class is first
 * initialised, and takes the business address as AddressConfig read it at its own initialisation.
 */
package com.selnotor.live.stub.config;

/**
 * class:H5页面地址，都在业务地址下
 */
public class H5UrlsConfig {

    private static final String H5_URL = AddressConfig.APP_BUSINESS_URL + "h5/";

    /**
     * 用户协议
     */
    public static final String XIEYI = H5_URL + "xieyi.html";
    /**
     * 隐私协议
     */
    public static final String YINSI = H5_URL + "yinsi.html";
    /**
     * 第三方共享清单
     */
    public static final String THIRD_YINSI = H5_URL + "third_yinsi.html";
    /**
     * 主播协议，调用方追加 ?type=
     */
    public static final String BROAD = H5_URL + "broad.html";
    /**
     * 贵族中心及其规则说明
     */
    public static final String DUKE_DESC = H5_URL + "duke.html";
    public static final String DUKE_DESC_SUB = H5_URL + "duke_desc.html";
    /**
     * 等级权益及其规则说明
     */
    public static final String LEVEL_DESC = H5_URL + "level.html";
    public static final String LEVEL_DESC_SUB = H5_URL + "level_desc.html";
    /**
     * 主播中心
     */
    public static final String ANCHOR_CENTER = H5_URL + "anchor_center.html";
    /**
     * 兴趣认证说明
     */
    public static final String INTEREST_DESC = H5_URL + "interest_desc.html";
    /**
     * 申请加入公会
     */
    public static final String APPLY_UNION = H5_URL + "apply_union.html";
    /**
     * 充值说明
     */
    public static final String MONEY_DESC_URL = H5_URL + "money_desc.html";
    /**
     * 排行榜说明
     */
    public static final String RANK_DESC_URL = H5_URL + "rank_desc.html";
    /**
     * 房间排行榜规则
     */
    public static final String ROOM_RANK_RULE = H5_URL + "room_rank_rule.html";
}
