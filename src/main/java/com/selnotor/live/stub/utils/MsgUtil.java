/*
 * Reports a user id as official when it parses to 10000000 through 10000009; empty ids return
 * false, and non-numeric ones throw.
 */
package com.selnotor.live.stub.utils;

import android.text.TextUtils;

public class MsgUtil {

    public static boolean isOfficalAccount(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            int id = Integer.valueOf(userId);
            if (id >= 10000000 && id <= 10000009) {
                return true;
            }
        }
        return false;
    }



}
