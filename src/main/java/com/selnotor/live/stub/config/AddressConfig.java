package com.selnotor.live.stub.config;

import com.selnotor.live.stub.BuildConfig;

/**
 * class:接口地址配置
 */
public class AddressConfig {

    /**
     * 是否线上环境，跟随构建配置
     */
    public static final boolean IS_ONLINE = BuildConfig.IS_ONLINE;
    /**
     * 线上环境下是否预发布(灰度)
     */
    public static final boolean SUB_IS_PRE = false;
    /**
     * 非线上环境下是否开发环境(否则为测试环境)
     */
    public static final boolean SUB_IS_DEV = true;

    /**
     * 业务接口地址，由运行环境的系统属性 app.base.url 给出，例如 http://127.0.0.1:8080/ 。
     * Retrofit needs it to end with "/".
     */
    public static final String APP_BUSINESS_URL = System.getProperty("app.base.url");
}
