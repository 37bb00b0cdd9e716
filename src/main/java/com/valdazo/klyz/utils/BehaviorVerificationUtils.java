/*
 * Runs a custom behavior-verification flow with the GT3 SDK for a phone number and verification
 * type, then hands the server's verdict to a VerificationListener. customVerity stores the inputs,
 * configures a new GT3ConfigBean with a callback and starts the custom flow. When the SDK reports
 * its button click, RequestAPI1 fetches the challenge parameters and passes them back to the SDK.
 * When the SDK returns a dialog result, RequestAPI2 posts it with phone and type for a second
 * check, and its response decides which dialog and listener method follow.
 */
package com.valdazo.klyz.utils;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description:行为验证
 */
public class BehaviorVerificationUtils {

    private static String TAG = "anyudongutils";

    //手机号
    private String phone;
    //登录成功类型
    private String type;
    private String password;
    private String clientId;

    private String isresult;

    private Context mContext;
    /**
     * Called from RequestAPI2's main-thread step, so it has to be set before a verification result
     * comes back.
     */
    private VerificationListener listener;
    private GT3ConfigBean gt3ConfigBean;

    /**
     * Created once in the constructor and reused by every customVerity call; removeGt3Geetest
     * destroys it.
     */
    private GT3GeetestUtils gt3GeetestUtils;

    public BehaviorVerificationUtils(Context context) {
        this.mContext = context;
        init();
    }

    public void setVerificationListener(VerificationListener listener) {
        this.listener = listener;
    }

    private void init() {
        //初始化行为验证
        gt3GeetestUtils = new GT3GeetestUtils(mContext);
    }

    /**
     * 自定义flow流程
     */
    public void customVerity(String phone, String type, String password, String clientId) {
        // RequestAPI2 reads phone and type from these fields at the time it runs, not from the
        // arguments of this call.
        this.phone = phone;
        this.type = type;
        this.password = password;
        this.clientId = clientId;
        //配置bean文件，也可在oncreate初始化
        gt3ConfigBean = new GT3ConfigBean();
        //设置验证模式，1：bind，2：unbind
        gt3ConfigBean.setPattern(1);
        //设置点击灰色区域是否消失，默认不消失
        gt3ConfigBean.setCanceledOnTouchOutside(false);
        //设置语言，如果为null则使用系统默认语言
        gt3ConfigBean.setLang(null);
        //设置加载webview超时时间，单位毫秒，默认10000，仅且webview加载静态文件超时，不包括之前的http请求
        gt3ConfigBean.setTimeout(10000);
        //设置webview请求超时(用户点选或滑动完成，前端请求后端接口)，单位毫秒，默认10000
        gt3ConfigBean.setWebviewTimeout(10000);
        //设置回调监听
        gt3ConfigBean.setListener(new GT3Listener() {
            @Override
            public void onReceiveCaptchaCode(int code) {
            }

            // The SDK's result string is forwarded to RequestAPI2 for the server-side check.
            @Override
            public void onDialogResult(String result) {
                //API2 获取validate
                new RequestAPI2().execute(result);
            }

            @Override
            public void onStatistics(String result) {
            }

            @Override
            public void onClosed(int num) {
            }

            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                //处理验证码失败
                errorBean.toString();
            }

            @Override
            public void onButtonClick() {
                // Fetches the parameters on a background thread; the flow continues only once
                // onPostExecute calls getGeetest.
                new RequestAPI1().execute();
            }

            @Override
            public void onDialogReady(String s) {
            }
        });
        //将配置bean加载到验证初始化方法里
        gt3GeetestUtils.init(gt3ConfigBean);
        //自定义api1（getGeetest）触发
        gt3GeetestUtils.startCustomFlow();
    }

    //  注销推出登录 移除行为验证
    public void removeGt3Geetest() {
        // init runs only in the constructor, so nothing in this class recreates the helper after
        // this call.
        gt3GeetestUtils.destory();
    }

    /**
     * @Description:API1，获取验证初始化参数
     */
    class RequestAPI1 extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {
            JSONObject jsonObject = null;
            String url = Constant.baseUrl8080 + "fang/leyou/uc/login/getBehaviorParameter";
            String response = HttpUtils.requsetUrl(url);
            try {
                jsonObject = new JSONObject(response);

                //下一步需要拿返回的数据用来拼接成api1
            } catch (Exception e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            // Runs on the main thread; the parsed response goes into the config bean before
            // getGeetest is called, and the SDK reads it from there.
            gt3ConfigBean.setApi1Json(result);
            gt3GeetestUtils.getGeetest();
        }
    }


    /**
     * @Description:检测验证结果
     */
    class RequestAPI2 extends AsyncTask<String, Void, String> {

        private JSONObject jsonObject;

        @Override
        protected String doInBackground(String... params) {
            String url = Constant.baseUrl8080 + "/fang/leyou/uc/login/behaviorVerificationV1";
            String response = null;
            try {
                // Parses the SDK result as JSON and adds phone and type to form the POST body.
                jsonObject = new JSONObject(params[0]);
                jsonObject.put("phone", phone);
                jsonObject.put("type", type);
                Log.e("xx", jsonObject.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // An empty SDK result skips the request and returns null, which onPostExecute treats
            // as a failure.
            if (!TextUtils.isEmpty(params[0])) {
                response = HttpUtils.requestPost(url, jsonObject.toString());
            }
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            Log.i(TAG, "RequestAPI2-->onPostExecute: " + result);
            // Any non-empty response counts as a pass and shows the success dialog. Type "100"
            // then sends the raw response to loginSuccess; any other type parses it into a
            // StatusBean for onSuccess.
            if (!TextUtils.isEmpty(result)) {
                try {
                    gt3GeetestUtils.showSuccessDialog();
                    if ("100".equals(type)) {
                        listener.loginSuccess(result);
                    } else {
                        StatusBean statusBean = new Gson().fromJson(result, StatusBean.class);
                        listener.onSuccess(statusBean);
                    }

                } catch (Exception e) {
                    // An exception from the Gson parse or from the listener replaces the success
                    // dialog with the failure dialog.
                    gt3GeetestUtils.showFailedDialog();
                    e.printStackTrace();
                }
            } else {
                // 服务端 二次验证 失败
                gt3GeetestUtils.showFailedDialog();
            }

        }
    }

    public interface VerificationListener {

        void onSuccess(StatusBean statusBean);

        void loginSuccess(String result);
    }
}
