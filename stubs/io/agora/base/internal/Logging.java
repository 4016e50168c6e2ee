/*
 * Stand-in for the Agora SDK's internal type io.agora.base.internal.Logging: the few log calls
 * the first commit's Agora internals make, written to android.util.Log.
 */
package io.agora.base.internal;

import android.util.Log;

public class Logging {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
