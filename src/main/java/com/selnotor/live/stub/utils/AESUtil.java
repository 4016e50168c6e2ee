/*
 * Decrypts Base64 text with AES in ECB mode with PKCS5 padding, using one key held in a static
 * field, and turns the plain bytes back into a UTF-8 string.
 */
package com.selnotor.live.stub.utils;

import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {

    private static final String ENCODE = "utf-8";
    private static final String FORMAT = "AES";
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static String key= "YOUR_AES_KEY_16B";

    /**
     * 解密
     */
    public static String decrypt(String content) {
        try {
            // AES needs the key to give 16, 24 or 32 bytes; otherwise init throws and the method
            // returns null.
            byte[] raw = key.getBytes();
            SecretKeySpec secretKeySpec = new SecretKeySpec(raw, FORMAT);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(content));
            return new String(decrypted, ENCODE);
        } catch (Exception e) {
            // Any failure, including null or bad Base64, a bad key or bad padding, ends here as
            // null rather than an exception.
            return null;
        }
    }
}
