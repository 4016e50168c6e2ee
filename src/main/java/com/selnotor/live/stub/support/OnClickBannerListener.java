/*
 * Callback interface that reports which banner was clicked, identified by its index.
 */
package com.selnotor.live.stub.support;

public interface OnClickBannerListener {

    public void onClick(int index);

}
