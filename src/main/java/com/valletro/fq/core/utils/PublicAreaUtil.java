package com.valletro.fq.core.utils;

/**
 * Mutable static flag shared across the app, starting at 0.
 */
public class PublicAreaUtil {
    /**
     * 点击广场动态 头像 进入 私信页 的判定
     */
    public static int enterPrivatePage = 0;
}
