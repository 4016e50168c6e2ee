/*
 * Callback that receives a View so the implementer can set up its contents.
 */
package com.selnotor.live.mine.view.picker.listener;

import android.view.View;

public interface CustomListener {
     void customLayout(View v);
}
