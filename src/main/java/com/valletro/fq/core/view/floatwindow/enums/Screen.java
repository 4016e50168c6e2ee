/*
 * Selects display width or height as the base for Builder's ratio-based setX and setY.
 */
package com.valletro.fq.core.view.floatwindow.enums;

/**
 * 悬浮窗坐标按屏幕宽或高的比例设置时的参照
 */
public enum Screen {
    WIDTH,
    HEIGHT
}
