/*
 * Holds one static flag that other code sets and reads directly; it starts false and nothing here
 * changes it.
 */
package com.valletro.fq.core.utils;

public class RomUtils {

    /**
     * 是否正在进行单聊语音通话，通话中不能进入语音房
     */
    public static boolean isP2PAudioIng = false;
}
