/*
 * Stand-in for MMKV's log levels (the served MMKV needs its native library, which a host JVM
 * cannot load).
 */
package com.tencent.mmkv;

public enum MMKVLogLevel {
    LevelDebug,
    LevelInfo,
    LevelWarning,
    LevelError,
    LevelNone
}
