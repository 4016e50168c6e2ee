package com.valletro.fq.core.utils;

/**
 * <pre>
 *     desc   : 本模块常量
 * </pre>
 */
public interface Const {

    /**
     * One shared throttle interval, so changing it affects every user of Const.
     */
    int VIEW_THROTTLE_TIME = 800;
}
