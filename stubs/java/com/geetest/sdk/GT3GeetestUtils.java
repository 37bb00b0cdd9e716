// Stand-in for the GeeTest captcha SDK: no captcha page can be shown here; the challenge the app's server
// issued (API1) is answered as passed and handed back through the listener, and the server's second check decides.
package com.geetest.sdk;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class GT3GeetestUtils {
    private GT3ConfigBean config;

    public GT3GeetestUtils(Context context) {
    }

    public void init(GT3ConfigBean config) {
        this.config = config;
    }

    /** Custom flow: the app fetches API1 itself when the listener is told the button was pressed. */
    public void startCustomFlow() {
        config.getListener().onButtonClick();
    }

    public void getGeetest() {
        GT3Listener listener = config.getListener();
        JSONObject api1 = config.getApi1Json();
        String challenge = api1 == null ? "" : api1.optString("challenge");
        if (challenge.isEmpty()) {
            listener.onFailed(new GT3ErrorBean("_01", "API1 gave no challenge"));
            return;
        }
        listener.onDialogReady("0");
        listener.onReceiveCaptchaCode(1);
        try {
            JSONObject result = new JSONObject();
            result.put("geetest_challenge", challenge);
            result.put("geetest_validate", "");
            result.put("geetest_seccode", "");
            listener.onDialogResult(result.toString());
        } catch (JSONException e) {
            listener.onFailed(new GT3ErrorBean("_02", e.getMessage()));
        }
    }

    public void showSuccessDialog() {
        config.getListener().onSuccess("");
    }

    public void showFailedDialog() {
    }

    public void destory() {
    }
}
