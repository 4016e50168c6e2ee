/*
 * Hashes a byte array with SHA-1 through MessageDigest and renders the digest as uppercase hex,
 * two characters per byte.
 */
package com.selnotor.live.stub.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具类
 */
public class EncryptUtils {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    /**
     * SHA1摘要, 大写十六进制
     */
    public static String encryptSHA1ToString(byte[] data) {
        return bytes2HexString(hashTemplate(data, "SHA-1"));
    }

    private static byte[] hashTemplate(byte[] data, String algorithm) {
        // Null or empty input returns null, which bytes2HexString turns into "", so an empty array
        // gets no digest.
        if (data == null || data.length == 0) return null;
        try {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            md.update(data);
            return md.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String bytes2HexString(byte[] bytes) {
        if (bytes == null) return "";
        char[] ret = new char[bytes.length << 1];
        for (int i = 0, j = 0; i < bytes.length; i++) {
            // A byte is sign-extended when shifted, so the mask keeps only the high nibble; byte
            // 0xA5 gives 'A' then '5'.
            ret[j++] = HEX_DIGITS[bytes[i] >>> 4 & 0x0f];
            ret[j++] = HEX_DIGITS[bytes[i] & 0x0f];
        }
        return new String(ret);
    }
}
