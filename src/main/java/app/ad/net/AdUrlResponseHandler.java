package app.ad.net;

import app.ad.sdk.http.HttpCallback;
import app.ad.sdk.log.Logger;

import com.welvaria.show.callback.OnHudongAdCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUrlResponseHandler implements HttpCallback {
    public final OnHudongAdCallBack callback;

    public AdUrlResponseHandler(AdApi api, OnHudongAdCallBack callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
       callback.OnError(code,msg);
       Logger.log(code+msg);
    }

    @Override
    public void onSuccess(String content) {
       Logger.log(content);
        try {
            JSONObject object = new JSONObject(content);
            int code = object.optInt("code");
            String msg = object.optString("message");

            if (code != 200 ) {
                callback.OnError(code,msg);
                return;
            }

            JSONObject data = object.getJSONObject("data");
            String url = data.optString("url");
            callback.OnSuccess(url);

        } catch (JSONException e) {
            e.printStackTrace();
            callback.OnError(1000, "暂无广告数据");
       }
    }
}
