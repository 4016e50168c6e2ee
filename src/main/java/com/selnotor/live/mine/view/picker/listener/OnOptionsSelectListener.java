/*
 * Delivers three option indices plus the View that was passed along with the selection.
 */
package com.selnotor.live.mine.view.picker.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
