// Stand-in for the ShanYan one-key login SDK: no carrier network here, so one-key login is not available unless a test gives the carrier's token.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    /** The SDK's failure code; 1022 (pre-fetch succeeded) and 1000 (success) only with a carrier token. */
    private static final int NOT_AVAILABLE = 1023;
    private static final String NOT_AVAILABLE_TEXT = "{\"innerDesc\":\"one-key login is not available\"}";
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    /** The token the carrier gives for this device's number (set only by a test); null: no carrier network. */
    private String carrierToken;

    public void setCarrierToken(String token) {
        carrierToken = token;
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (carrierToken == null) listener.getPhoneInfoStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
        else listener.getPhoneInfoStatus(1022, "{}");
    }

    /** Without a carrier token the auth page does not open; with one, the user confirms at once and the token is handed over. */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (carrierToken == null) {
            openListener.getOpenLoginAuthStatus(NOT_AVAILABLE, NOT_AVAILABLE_TEXT);
            return;
        }
        openListener.getOpenLoginAuthStatus(1000, "{}");
        loginListener.getOneKeyLoginStatus(1000, "{\"token\":\"" + carrierToken + "\"}");
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    public void finishAuthActivity() {
    }
}
