/*
 * Callback for a click that passes any number of strings.
 */
package com.selnotor.live.stub.utils;

public interface EasyClickListener {
  void onEasyClick(String... s);
}
