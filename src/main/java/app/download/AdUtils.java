/*
 * Gathers static helpers for an ad integration: reflective checks for display cutouts and vendor
 * features, pixel/dp conversion, one-time ad SDK setup, SharedPreferences access, remote log
 * reporting, and DES and RSA helpers. getAdManager returns a manager only after initSdk has set
 * the initialized flag. The preference helpers use the static prefs and prefsEditor fields, which
 * must be assigned before either helper is called. Reflection failures in the probe methods are
 * caught and reported as false.
 */
package app.download;

import app.ad.net.ResponseCallback;
import app.http.HttpClient;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ishumei.smantifraud.SmAntiFraud;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class AdUtils {
    /**
     * Not assigned in this class; putPref and getPrefString throw NullPointerException until a
     * caller sets them.
     */
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    // 通过 FtFeature 查询特性 32 是否支持
    public static boolean isFtFeatureSupported(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> classFlexFeature = classLoader.loadClass("android.util.FtFeature");
            Method methodIsFeatureSupport = classFlexFeature.getMethod("isFeatureSupport", int.class);
            int what = 0x00000020;
            // isFeatureSupport is called as a static method, so Method.invoke ignores the receiver
            // passed as the first argument.
            return (boolean) methodIsFeatureSupport.invoke(classFlexFeature, what);
        } catch (Throwable e) {
            return false;
        }
    }

    // 通过反射检查 WindowInsets 的 getDisplayCutout 是否有返回值
    public static boolean hasDisplayCutout() {
        boolean ret = false;
        // Below API 28 the method returns false without any reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                Class<?> windowInsetsClass = Class.forName("android.view.WindowInsets");
                Constructor<?> constructor = windowInsetsClass.getDeclaredConstructor(Rect.class);
                constructor.setAccessible(true);
                // Builds a new WindowInsets from an empty Rect through a non-public constructor,
                // so the result describes that object, not any window on screen.
                Object windowInsets = constructor.newInstance(new Rect());
                Method method = windowInsetsClass.getMethod("getDisplayCutout");
                method.setAccessible(true);
                Object displayCutout = method.invoke(windowInsets);
                if (displayCutout != null) {
                    ret = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return ret;
    }

    // 华为刘海屏
    public static boolean hasHuaweiNotch(Context context) {
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class<?> classHwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method methodHasNotchInScreen = classHwNotchSizeUtil.getMethod("hasNotchInScreen");
            return (boolean) methodHasNotchInScreen.invoke(classHwNotchSizeUtil);
        } catch (Throwable e) {
            return false;
        }
    }

    // 通过屏幕密度将px转为dp
    public static int pxToDp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest integer for non-negative input: 100
        // px at density 3 gives 33.33 + 0.5, which becomes 33.
        return (int) (pxValue / scale + 0.5f);
    }

    // 除以屏幕密度，密度无效时按 1 计算
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // A zero density would otherwise make the float division give Infinity, which casts to
        // Integer.MAX_VALUE; with the fallback, 90 at density 0 returns 90.
        if (scale <= 0) scale = 1;
        return (int) (dpValue / scale + 0.5f);
    }

    /**
     * Returns null before initSdk has run, so callers must check the result.
     */
    public static TTAdManager getAdManager() {
        if (!initialized) {
            Log.e("Quads", "QuadsSdk is not init, please check.");
            return null;
        }
        return TTAdSdk.getAdManager();
    }

    // 初始化广告sdk
    public static void initSdk(Context context, String appId, String appName) {
        if (!initialized) {
            TTAdSdk.init(context, new TTAdConfig.Builder()
                    .appId(appId)
                    .useTextureView(false)
                    .appName(appName)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .allowShowPageWhenScreenLock(true)
                    .debug(false)
                    .directDownloadNetworkType(4, 3)
                    .supportMultiProcess(false)
                    .build());
            // Set only after TTAdSdk.init returns, so later calls skip initialization.
            initialized = true;
        }
    }

    public static boolean initialized;

    /**
     * Writes only String, Boolean, Integer, Long and Float values; for null or any other type
     * nothing is stored, but apply still runs and the key is still returned.
     */
    public static <T> String putPref(String key, T data) {
        if (data instanceof String) {
            prefsEditor.putString(key, (String) data);
        } else if (data instanceof Boolean) {
            prefsEditor.putBoolean(key, (boolean) data);
        } else if (data instanceof Integer) {
            prefsEditor.putInt(key, (int) data);
        } else if (data instanceof Long) {
            prefsEditor.putLong(key, (long) data);
        } else if (data instanceof Float) {
            prefsEditor.putFloat(key, (float) data);
        }
        prefsEditor.apply();
        return key;
    }

    public static String getPrefString(String key) {
        // A missing key returns an empty string.
        if (!prefs.contains(key)) {
            return "";
        }
        return prefs.getString(key, "");
    }

    public static void reportLog(String string) {
        // Sends the message and the anti-fraud device id as two request parameters;
        // ResponseCallback receives the outcome.
        String deviceId = SmAntiFraud.getDeviceId();
        HashMap<String, Object> params = new HashMap<>();
        params.put("parameter1", string);
        params.put("parameter2", deviceId);
        HttpClient.getInstance().request("https://203.0.113.10:8080/numberBeautifulLog/addNumberBeautifulLog",
                params, new ResponseCallback());
    }

    // DES 解密
    public static String decryptDes(String src) {
        if (src == null)
            return null;

        // Decoding runs outside the try block, so malformed Base64 throws IllegalArgumentException
        // to the caller.
        byte[] srcByte = Base64.decode(src, Base64.DEFAULT);
        // Starts empty so that any key or cipher failure yields an empty result instead of an
        // exception.
        byte[] ret = new byte[0];
        try {
            byte[] keyByte = "".getBytes();
            // 生成密钥
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(keyByte);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);

            // 解码，通过这种算法构造的密码器
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key, sr);
            ret = cipher.doFinal(srcByte);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Decodes the bytes with the platform default charset.
        return new String(ret);
    }

    /**
     * Whether Class.forName succeeds for the looked-up class name.
     */
    public static boolean isClassPresent() {
        // Only Exception is caught; Errors from Class.forName, such as
        // ExceptionInInitializerError, still propagate.
        try {
            Class.forName("");
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    /**
     * Hex-encodes the digest of the source, encrypts it with the RSA private key
     * and returns the result as Base64; any failure is rethrown unchanged.
     */
    public static String hashAndEncrypt(String source) {
        try {
            MessageDigest digest = MessageDigest
                    .getInstance("");
            // Uses the platform default charset; a null source throws NullPointerException, which
            // the catch below rethrows.
            digest.update(source.getBytes());
            byte messageDigest[] = digest.digest();
            StringBuilder hexString = new StringBuilder();
            // 字节数组转换为 十六进制 数
            for (int i = 0; i < messageDigest.length; i++) {
                String shaHex = Integer.toHexString(messageDigest[i]
                        & 0xFF);
                // Pads single-digit values so each byte always takes two hex characters: 0x0A
                // becomes "0a", and byte -1 masked with 0xFF becomes "ff".
                if (shaHex.length() == 1) {
                    hexString.append("0");
                    hexString.append(Integer.toHexString(messageDigest[i]
                            & 0xFF));
                } else {
                    hexString.append(Integer.toHexString(messageDigest[i]
                            & 0xFF));
                }
            }
            String hex = hexString.toString();
            String privateKeyBase64 = "";
            byte[] buffer = Base64.decode(privateKeyBase64, Base64.NO_WRAP);
            RSAPrivateKey privateKey = (RSAPrivateKey) KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(buffer));
            // 使用RSA私钥加密
            Cipher cipher = Cipher.getInstance("RSA/None/PKCS1Padding");
            // RSA with PKCS#1 padding over the hex string's UTF-8 bytes; the output is Base64
            // without line breaks.
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            byte[] encrypted = cipher.doFinal(hex.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Throwable e) {
            // sneakyThrow always throws, and its RuntimeException return type only lets the call
            // sit in a throw statement so no return is needed after the catch.
            throw sneakyThrow(e);
        }
    }

    // 不声明受检异常地原样抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original checked or unchecked
        // throwable escapes unchanged without a throws clause.
        throw (T) thrown;
    }
}
