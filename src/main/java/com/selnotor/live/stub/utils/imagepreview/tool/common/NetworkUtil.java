/*
 * Reports whether the device's active network is Wi-Fi. It asks the system ConnectivityManager for
 * the active NetworkInfo, then checks that the info exists, is available and has the Wi-Fi type.
 */
package com.selnotor.live.stub.utils.imagepreview.tool.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 类描述：获取网络状态<br/>
 */
public class NetworkUtil {
    /**
     * 判断当前网络是否wifi
     */
    public static boolean isWiFi(Context context) {
        // 得到NetworkInfo 对象
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        // A null result means there is no active network, which counts as not Wi-Fi.
        if (networkInfo != null && networkInfo.isAvailable() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {//wifi
            return true;
        }
        return false;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm.getActiveNetworkInfo();
    }
}
