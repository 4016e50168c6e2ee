/*
 * Key-value store over one lazily opened MMKV instance. Typed getters default to 0, false or an
 * empty string, and put dispatches on the value's runtime type, storing any other object as JSON
 * for getList and getObject to parse back. init must run first: it initialises MMKV, silences its
 * logging, and copies three named SharedPreferences files into MMKV.
 */
package com.selnotor.live.stub.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valletro.fq.core.utils.AppUtils;
import com.valletro.fq.core.utils.CollectionUtils;
import com.valletro.fq.core.utils.JsonConverter;
import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * SP工具类
 */

public class KVUtils {

    private final MMKV mmkv;
    private static final String ENCRYPT_KEY = "YOUR_ENCRYPT_KEY";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static KVUtils instance = null;

    private static KVUtils getInstance() {
        if (instance == null) {
            synchronized (KVUtils.class) {
                if (instance == null) {
                    instance = new KVUtils();
                }
            }
        }

        return instance;
    }

    private KVUtils() {
        //MMKV.SINGLE_PROCESS_MODE表示单进程
        mmkv = MMKV.defaultMMKV(MMKV.SINGLE_PROCESS_MODE, ENCRYPT_KEY);
    }

    public static void init(Context context) {
        MMKV.initialize(context);
        MMKV.setLogLevel(MMKVLogLevel.LevelNone);
        migrateData("user");
        migrateData("Mua_sp_name");
        migrateData("Demo");
    }

    public static void migrateData(String preferenceName) {
        SharedPreferences pref = AppUtils.getApp().getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
        Map<String, ?> keyValueMap = pref.getAll();
        // An empty or missing preferences file is skipped, leaving nothing to clear.
        if (!keyValueMap.isEmpty()) {
            List<String> keySuccessList = new ArrayList<>();
            for (Map.Entry<String, ?> stringEntry : keyValueMap.entrySet()) {
                keySuccessList.add(stringEntry.getKey());
                // Values of types put does not list, such as a string set, take the JSON branch
                // and come back as JSON strings.
                put(stringEntry.getKey(), stringEntry.getValue());
            }
            // The old file is cleared only if every copied key is found in MMKV. Otherwise it
            // stays, and the next init copies it again, overwriting newer MMKV values for those
            // keys.
            if (CollectionUtils.all(
                    keySuccessList,
                    item -> getInstance().mmkv.containsKey(item)
            )) {
                // commit writes synchronously, so the clear is on disk before init returns.
                pref.edit().clear().commit();
            }

        }
    }

    public static void put(String key, Object object) {
        // A null value is ignored rather than deleting the key; use remove for that.
        if (object == null) {
            return;
        }

        if (object instanceof String) {
            getInstance().mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            getInstance().mmkv.encode(key, (Integer) object);
        } else if (object instanceof Boolean) {
            getInstance().mmkv.encode(key, (Boolean) object);
        } else if (object instanceof Long) {
            getInstance().mmkv.encode(key, (Long) object);
        } else if (object instanceof Double) {
            getInstance().mmkv.encode(key, (Double) object);
        } else if (object instanceof Float) {
            getInstance().mmkv.encode(key, (Float) object);
        } else {
            // Any other object is turned into JSON and re-enters put as a String, so the recursion
            // stops after one level.
            put(key, JsonConverter.toJson(object));
        }
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return getInstance().mmkv.decodeString(key, defaultValue);
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return getInstance().mmkv.decodeInt(key, defaultValue);
    }

    public static double getDouble(String key) {
        return getDouble(key, 0);
    }

    public static double getDouble(String key, double defaultValue) {
        return getInstance().mmkv.decodeDouble(key, defaultValue);
    }

    public static float getFloat(String key) {
        return getFloat(key, 0f);
    }

    public static float getFloat(String key, float defaultValue) {
        return getInstance().mmkv.decodeFloat(key, defaultValue);
    }

    public static long getLong(String key) {
        return getLong(key, 0);
    }

    public static long getLong(String key, long defaultValue) {
        return getInstance().mmkv.decodeLong(key, defaultValue);
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getInstance().mmkv.decodeBool(key, defaultValue);
    }

    public static <T> List<T> getList(String key, Class<T> type) {
        // A missing key decodes to "", which yields an empty list here and null in getObject.
        String value = getInstance().mmkv.decodeString(key, "");
        if (TextUtils.isEmpty(value)) {
            return new ArrayList<>();
        }

        return JsonConverter.jsonToList(value, type);
    }
    public static <T> T getObject(String key, Class<T> type) {
        String value = getInstance().mmkv.decodeString(key, "");
        if (TextUtils.isEmpty(value)) {
            return null;
        }

        return JsonConverter.fromJson(value, type);
    }

    public static void remove(String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        // The contains check skips the removal call when the key is absent.
        if (getInstance().mmkv.contains(key)) {
            // 移除指定Key对应的值
            getInstance().mmkv.removeValueForKey(key);
        }
    }
}
