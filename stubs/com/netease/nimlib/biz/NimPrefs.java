// Stand-in for the IM SDK's internal preferences holder: the SDK's own SharedPreferences file.
package com.netease.nimlib.biz;

import android.content.Context;
import android.content.SharedPreferences;

import com.netease.nimlib.NimCore;

public class NimPrefs {
    public static SharedPreferences getPreferences() {
        return NimCore.getContext().getSharedPreferences("NIMSDK_Config", Context.MODE_PRIVATE);
    }
}
