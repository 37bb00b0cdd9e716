package app.ad.net;

import app.ad.sdk.adapter.BannerAdapter;
import app.download.AdUtils;
import app.ad.sdk.http.HttpCallback;
import app.ad.sdk.http.ListCallback;
import app.ad.sdk.log.Logger;

import com.welvaria.show.bean.QuadADEntry;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannerResponseHandler implements HttpCallback {
    public final ListCallback callback;

    public BannerResponseHandler(AdApi api, ListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        if (callback == null) {
            return;
        }

        BannerAdapter.ResultCallbackImpl resultCallback = (BannerAdapter.ResultCallbackImpl) callback;
        resultCallback.onError(code, msg);
    }

    @Override
    public void onSuccess(String content) {
        Logger.log(content);
        if (callback == null) {
            return;
        }

        try {
            JSONObject object = new JSONObject(content);
            int code = object.getInt("code");
            String msg = object.getString("message");

            if (code != 200) {
                ((BannerAdapter.ResultCallbackImpl) callback).onError(code, msg);
                return;
            }
            JSONObject object1 = object.getJSONObject("data");
            if (object1 == null) {
                ((BannerAdapter.ResultCallbackImpl) callback).onError(1000, "暂无广告数据");
                return;
            }
            JSONArray bannerArray = object1.getJSONArray("bannerList");
            if (bannerArray == null || (bannerArray.length() == 0)) {
                ((BannerAdapter.ResultCallbackImpl) callback).onError(1000, "暂无广告数据");
                return;
            }
            AdUtils.putPref("last_banner_id", object1.getString("id"));
            ArrayList<QuadADEntry> bannerList = new ArrayList<>();
            for (int i = 0; i < bannerArray.length(); i++) {
                JSONObject temp = bannerArray.getJSONObject(i);
                QuadADEntry bannerEntry = new QuadADEntry();
                bannerEntry.setId(temp.getString("id"));
                bannerEntry.setResourceUrl(temp.getString("resourceUrl"));
                bannerEntry.setSkipType(temp.getInt("skipType"));
                bannerEntry.setSkipUrlAndroid(temp.optString("skipUrlAndroid"));
                bannerEntry.setContentDetail(temp.optString("contentDetail"));
                bannerEntry.setContentType(temp.getInt("contentType"));
                bannerEntry.setStar(temp.getInt("star"));
                bannerEntry.setVideoTime(temp.getInt("videoTime"));
                bannerEntry.setLicense(temp.getString("license"));
                bannerList.add(bannerEntry);
            }
            ((BannerAdapter.ResultCallbackImpl) callback).onSuccess(bannerList);

        } catch (JSONException e) {
            e.printStackTrace();
            ((BannerAdapter.ResultCallbackImpl) callback).onError(1000, "暂无广告数据");
        }
    }
}
