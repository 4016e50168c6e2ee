package com.selnotor.live.stub.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The login answers are AES text: decrypt must give back the JSON the server encrypted. */
public class AESUtilTest {

    private static String encrypt(String plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_AES_KEY_16B".getBytes(), "AES"));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)));
    }

    @Test
    public void decryptsWhatTheServerEncrypted() throws Exception {
        String json = "{\"uid\":\"1001\",\"nickname\":\"Ana é\"}";
        assertEquals(json, AESUtil.decrypt(encrypt(json)));
    }

    @Test
    public void answersNullForTextThatIsNotItsCipher() {
        assertNull(AESUtil.decrypt("not base64 at all"));
        assertNull(AESUtil.decrypt(Base64.getEncoder().encodeToString("plain".getBytes())));
    }
}
