/*
 * Receives three int option indices each time the selected options change.
 */
package com.selnotor.live.mine.view.picker.listener;

public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
