/*
 * Fetches the details of one video. videoInfo takes the videoId from the map and requests it with
 * getVideoInfo. It parses the JSON string reply into a Video with Gson and passes that to the
 * VideoInfoView. On failure only the message is passed on.
 */
package com.valdazo.klyz.removal.video.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.video.bean.Video;
import com.valdazo.klyz.removal.video.present.VideoInfoPresent;
import com.valdazo.klyz.removal.video.present.VideoInfoView;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.Map;

public class VideoInfoPresentImpl implements VideoInfoPresent{
    VideoInfoView videoInfoView;
    public VideoInfoPresentImpl(VideoInfoView videoInfoView){
        this.videoInfoView = videoInfoView;
    }


    @Override
    public void videoInfo(Map map) {
        // A missing "videoId" key gives null, which is sent to the request as it is. A value that
        // is not a String throws ClassCastException.
        String videoId = (String)map.get("videoId");
        Observable<String> videoInfo = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(HttpApiService.class)
                .getVideoInfo(RequestUtil.getHeaders(), videoId);
        HttpManager.get().subscriber(videoInfo, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Malformed JSON makes fromJson throw inside onSuccess. A JSON null literal gives
                // a null Video, which still reaches the view.
                Gson gson = new Gson();
                Video video = gson.fromJson(result, Video.class);

                videoInfoView.videoInfo(video);
            }

            @Override
            public void onFailure(int code, String msg) {
                Log.i("fail",msg);
                videoInfoView.fail(msg);
            }
        });

    }
}
