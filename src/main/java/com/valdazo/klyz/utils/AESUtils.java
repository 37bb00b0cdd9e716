/*
 * Encrypts and decrypts strings with AES in ECB mode with PKCS5 padding, and both methods use the
 * same fixed key. encrypt turns UTF-8 text into ciphertext and returns it as Base64. decrypt
 * reverses those steps: it Base64-decodes first and reads the plaintext back as UTF-8. Both
 * methods return null on any exception instead of throwing.
 */
package com.valdazo.klyz.utils;

import com.blankj.utilcode.util.EncodeUtils;
import com.tencent.imsdk.utils.IMFunc;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密工具类
 */
public class AESUtils {

    private final static String TAG = "AESUtils";

    private final static String KEY_ALGORITHM = "AES";
    private final static String key = "0123456789ABCDEF";

    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     */
    public static String encrypt(String data) {
        try {
            SecretKeySpec secretKey1 = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey1);

            byte[] dataE = cipher.doFinal(data.getBytes(CHARSET_UTF8));
            return IMFunc.base64Encode(dataE);
        } catch (Exception e) {
            // A null input, a cipher setup error or an encoding failure all end here, so callers
            // must check for null.
            return null;
        }
    }

    /**
     * 解密函数
     */
    public static String decrypt(String data) {
        try {
            byte[] dataE = EncodeUtils.base64Decode(data);
            SecretKeySpec secretKey1 = new SecretKeySpec(key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey1);

            // A wrong key, truncated data or bad padding makes doFinal throw, and the catch turns
            // that into null.
            byte[] raw = cipher.doFinal(dataE);
            return new String(raw, CHARSET_UTF8);
        } catch (Exception e) {
            return null;
        }
    }
}
