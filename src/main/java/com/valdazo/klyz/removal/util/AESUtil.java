package com.valdazo.klyz.removal.util;

import com.valdazo.klyz.utils.AESUtils;

/**
 * Decrypts the OSS key reply of getAliKey with the app's AES helper (utils.AESUtils).
 */
public class AESUtil {

    public static String Decrypt(String data) {
        return AESUtils.decrypt(data);
    }
}
