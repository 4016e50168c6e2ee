/*
 * Callback for a click that passes one int value.
 */
package com.selnotor.live.stub.utils;

public interface EasyClickTypeListener {
  void onEasyClick(int s);
}
