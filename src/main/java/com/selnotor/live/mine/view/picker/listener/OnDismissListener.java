/*
 * Dismiss callback with an untyped Object argument, which implementers must cast themselves.
 */
package com.selnotor.live.mine.view.picker.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
