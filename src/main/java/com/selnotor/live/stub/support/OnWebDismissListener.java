/*
 * Single-method callback that is fired when a web dialog goes away.
 */
package com.selnotor.live.stub.support;

public interface OnWebDismissListener {

    public void onDismiss();

}
