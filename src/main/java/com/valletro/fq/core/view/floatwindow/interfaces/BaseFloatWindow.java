/*
 * Handle returned by FloatWindow.get(tag) to show, hide or query a built window.
 */
package com.valletro.fq.core.view.floatwindow.interfaces;

/**
 * FloatWindow.get(tag) 返回的悬浮窗
 */
public interface BaseFloatWindow {

    void show();

    void hide();

    boolean isShowing();
}
