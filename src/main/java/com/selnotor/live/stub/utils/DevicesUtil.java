/*
 * Supplies a device identifier: the Android ID from system settings, hashed with MD5 into 32
 * lowercase hex digits. The ID is cached in a static field and persisted through KVUtils under
 * vv_device_id. getOaid computes, saves and reports the ID through OaidCallback.
 * getDeviceId(Context) returns the saved value, or recomputes it without saving, but returns an
 * empty string unless A_NEW_USER reads false.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DevicesUtil {
    /**
     * Empty means not loaded yet, so getDeviceId() asks KVUtils again on each call until a
     * non-empty value turns up.
     */
    private static String deviceId = "";

    private static String getAndroidId(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        //获取AndroidId
        Log.e("获取了AndroidId", androidId);
        try {
            return toMD5(androidId);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable; the raw Android ID is then returned unhashed.
        return androidId;
    }

    public static String getDeviceId(Context context) {
        if(!KVUtils.getBoolean("A_NEW_USER",true)){
            if (!TextUtils.isEmpty(getDeviceId())){
                return getDeviceId();
            }
            return getAndroidId(context);
        }
        return "";
    }

    /**
     * 保存DeviceId
     *
     * @param deviceId 设备ID
     */
    public static synchronized void saveDeviceId(String deviceId) {
        // Null or empty IDs are ignored, so a failed lookup leaves the stored ID in place.
        if (!TextUtils.isEmpty(deviceId)) {
            KVUtils.put("vv_device_id", deviceId);
            DevicesUtil.deviceId = deviceId;
        }
    }


    /**
     * 获取保存的DeviceId
     */
    public static synchronized String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = KVUtils.getString("vv_device_id");
        }
        return deviceId;
    }

    /**
     * 获取设备ID
     *
     * @param context  上下文
     * @param callback 回调
     */
    public static void getOaid(Context context, OaidCallback callback) {
        String deviceId = getAndroidId(context);
        Log.e("获取设备ID", "使用Android ID: " + deviceId);
        saveDeviceId(deviceId);
        if (callback != null) {
            callback.onSuccess(deviceId);
        }
    }


    private static String toMD5(String source) throws NoSuchAlgorithmException {
        MessageDigest md = MessageDigest.getInstance("MD5");
        byte[] digest = md.digest(source.getBytes());

        //32位十六进制
        StringBuilder sb = new StringBuilder();
        int temp;
        for (byte b : digest) {
            // Masking with 0xff maps a negative byte into 0 to 255, so byte -1 gives "ff" rather
            // than "ffffffff".
            temp = b & 0xff;
            String str = Integer.toHexString(temp);

            // Values below 16 get a leading 0, for example 0x0a becomes "0a", so each of the 16
            // digest bytes adds exactly two characters.
            if (str.length() < 2) {
                sb.append(0);
            }
            sb.append(str);
        }
        return sb.toString();
    }

    /**
     * 设备ID 成功回调
     */
    public interface OaidCallback {
        /**
         * 获取成功
         *
         * @param oaid 获取的设备ID
         */
        void onSuccess(String oaid);
    }
}
