package com.valletro.fq.core.view.floatwindow.enums;

/**
 * 悬浮窗移动方式
 */
public enum MoveType {
    /**
     * 可以拖动，松手后停在原处
     */
    ACTIVE
}
