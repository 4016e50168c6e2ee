/*
 * Generic one-method callback that turns a long time value into a result of type T.
 */
package com.selnotor.live.stub.callback;

public interface SimpleCallback<T> {

    T callback(long time);
}
