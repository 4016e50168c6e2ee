// Stand-in for the IM SDK's Observer: the callback type of every observeXxx registration.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
