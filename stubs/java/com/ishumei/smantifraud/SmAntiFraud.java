// Stand-in for the Shumei anti-fraud SDK: its server cannot be reached here, so no device id is issued.
package com.ishumei.smantifraud;

import android.content.Context;

public class SmAntiFraud {
    /** The SDK's "no network" code. */
    private static final int NO_NETWORK = -1;

    public static class SmOption {
        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }

        public void setAinfoKey(String ainfoKey) {
        }
    }

    public interface IServerSmidCallback {
        void onSuccess(String deviceId);

        void onError(int errorCode);
    }

    public static boolean create(Context context, SmOption option) {
        return true;
    }

    public static void registerServerIdCallback(IServerSmidCallback callback) {
        callback.onError(NO_NETWORK);
    }

    public static String getDeviceId() {
        return "";
    }
}
