package com.selnotor.live.stub.support;

import android.net.Uri;
import android.text.TextUtils;

import com.selnotor.live.stub.utils.UserUtils;

/**
 * Helpers for the app's H5 pages.
 */
public class WebViewUtils {

    /**
     * Appends the signed-in user's id and token as the query parameters userId and token, so the
     * page can call the API as that user. For example "https://h/a?x=1" becomes
     * "https://h/a?x=1&userId=7&token=abc". An empty url is returned as it is.
     */
    public static String addTokenToUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        return Uri.parse(url).buildUpon()
                .appendQueryParameter("userId", UserUtils.getUserId())
                .appendQueryParameter("token", UserUtils.getToken())
                .build()
                .toString();
    }
}
