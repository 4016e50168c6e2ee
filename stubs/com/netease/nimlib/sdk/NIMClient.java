// Stand-in for the IM SDK's NIMClient: entry point to the in-process IM service (ImServer).
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static LoginInfo pendingLogin;

    /** config followed by initSDK. */
    public static void init(Context context, LoginInfo info, SDKOptions options) {
        config(context, info, options);
        initSDK();
    }

    /** Stores the settings; the SDK starts working on initSDK. */
    public static void config(Context context, LoginInfo info, SDKOptions options) {
        pendingLogin = info;
        ImServer.configure(context, options);
    }

    /** Starts the SDK and, when config was given a LoginInfo, logs it in. */
    public static void initSDK() {
        ImServer.start();
        if (pendingLogin != null) {
            ImServer.login(pendingLogin);
            pendingLogin = null;
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T getService(Class<T> clazz) {
        synchronized (services) {
            Object service = services.get(clazz);
            if (service == null) {
                try {
                    service = clazz.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalArgumentException("no such service: " + clazz.getName(), e);
                }
                services.put(clazz, service);
            }
            return (T) service;
        }
    }

    /** LOGINED while an account is current, else UNLOGIN. */
    public static StatusCode getStatus() {
        return ImServer.getStatus();
    }

    public static void toggleNotification(boolean on) {
        ImServer.toggleNotification(on);
    }

    public static void updateStatusBarNotificationConfig(StatusBarNotificationConfig config) {
        ImServer.setNotificationConfig(config);
    }
}
