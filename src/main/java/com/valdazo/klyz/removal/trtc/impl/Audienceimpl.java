/*
 * Sends the audience-side live-room HTTP requests and turns each reply into a call on one
 * AudienceCallback or a short toast. Every method builds its request the same way: headers from
 * RequestUtil, the Constant.baseUrl8080 base address, and a LiveService proxy from HttpManager
 * (HttpApiService for the banner). Requests that carry data in a body build it as JSON from a
 * small map via GsonUtil. Replies arrive asynchronously in a SimpleObserver, and most are parsed
 * with Gson into a bean. Status 200 passes the bean's obj to the callback, and any other status
 * shows the bean's msg. The callback is null-checked before every use, so requests still run and
 * toasts still show without one.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.http.HttpApiService;
import com.valdazo.klyz.removal.other.bean.AdvInfoBean;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.CheckPwdInfo;
import com.valdazo.klyz.removal.trtc.bean.LiveClassInfo;
import com.valdazo.klyz.removal.trtc.bean.PullLiveInfo;
import com.valdazo.klyz.removal.trtc.bean.RoomstatusInfo;
import com.valdazo.klyz.removal.trtc.callback.AudienceCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：观众端相关请求接口
 */
public class Audienceimpl {
    /**
     * Receiver for all parsed results, set only by the constructor; every observer below reads it
     * when the reply arrives and skips the call when it is null.
     */
    AudienceCallback audienceCallback;

    public Audienceimpl(AudienceCallback audienceCallback) {
        this.audienceCallback = audienceCallback;
    }

    /**
     * 校验房间密码
     */
    public void checkRoomPassword(String roomPwd, String roomId) {
        // The body is a two-key JSON object, for example {"livePassWard": "1234", "roomId": "88"};
        // the keys are sent exactly as spelled here.
        Map<String, Object> map = new HashMap<>();
        map.put("livePassWard", roomPwd);
        map.put("roomId", roomId);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).checkRoomPassword(RequestUtil.getHeaders(), requestJson);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // Only status 200 reaches checkPwd, carrying the parsed obj; any other status
                // shows the server msg and the callback hears nothing.
                CheckPwdInfo info = new Gson().fromJson(result, CheckPwdInfo.class);
                if (info.getStatus() == 200) {
                    if (audienceCallback != null) audienceCallback.checkPwd(info.getObj());
                } else {
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A transport failure only shows the library's message; checkPwd is not called.
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 退出房间
     */
    public void quitLiveRoom(String liveRecId) {
        Map<String, Object> map = new HashMap<>();
        map.put("liveRecId", liveRecId);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).quitLiveRoom(RequestUtil.getHeaders(), requestJson);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The reply body is not parsed: any delivered response counts as leaving the room,
                // and quitRoom takes no arguments.
                if (audienceCallback != null) audienceCallback.quitRoom();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取直播拉流地址
     */
    public void getPullLiveUrl(String roomId) {
        // roomId goes to the service as a plain method argument, not inside a JSON body.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getPullLiveUrl(RequestUtil.getHeaders(), roomId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                PullLiveInfo info = new Gson().fromJson(result, PullLiveInfo.class);
                if (info.getStatus() == 200) {
                    if (audienceCallback != null) audienceCallback.PullLiveUrl(info.getObj());
                } else {
                    // PullLiveUrlError is reached only for a non-200 status in a delivered body,
                    // before the toast; a transport failure below shows only the toast.
                    if (audienceCallback != null) audienceCallback.PullLiveUrlError();
                    ToastUtils.showShort(info.getMsg());
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 校验观众是否被禁言或踢出直播间
     */
    public void checkAudienceIsShutupOrOutLive(String roomId) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).checkAudienceIsShutupOrOutLive(RequestUtil.getHeaders(), roomId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Parsed with org.json rather than a bean so the raw status can be passed on;
                    // optInt yields 0 when the status key is missing.
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    String msg = object.optString("msg");
                    // Statuses 200 and 2021005 stay silent and any other, say 500, shows msg. In
                    // every case the status, including 0 for a missing key, is then forwarded to
                    // checkShutup to interpret.
                    if (status != 200 && status != 2021005) {
                        ToastUtils.showShort(msg);
                    }
                    if (audienceCallback != null) audienceCallback.checkShutup(status);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取房间状态
     */
    public void getTfLiveRoomStatus(String roomId) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getTfLiveRoomStatus(RequestUtil.getHeaders(), roomId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // On status 200 the parsed obj goes to checkMoney. The surrounding catch of
                    // Exception also swallows anything the callback itself throws.
                    RoomstatusInfo info = new Gson().fromJson(result, RoomstatusInfo.class);
                    if (info.getStatus() == 200) {
                        if (audienceCallback != null) audienceCallback.checkMoney(info.getObj());
                    } else {
                        ToastUtils.showShort(info.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 点赞
     */
    public void addLikeNumHttp(String recordId, String roomId) {
        Map<String, Object> map = new HashMap<>();
        map.put("recordId", recordId);
        map.put("roomId", roomId);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).addLikeNum(RequestUtil.getHeaders(), requestJson);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Parsed with org.json; addLike is called only on status 200 and receives that
                    // status, so its argument is always 200.
                    JSONObject object = new JSONObject(result);
                    int status = object.optInt("status");
                    String msg = object.optString("msg");
                    if (status == 200) {
                        if (audienceCallback != null) audienceCallback.addLike(status);
                    } else {
                        ToastUtils.showShort(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取直播间列表
     */
    public void getLiveRoomList(String liveKind, int page) {
        // page is captured by the observer and echoed to getLivelist, so the caller can tell which
        // page a reply belongs to.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveRoomList(RequestUtil.getHeaders(), liveKind, page, "");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    RoomListInfo info = new Gson().fromJson(result, RoomListInfo.class);
                    // A null parse result calls neither callback method. A non-200 status calls
                    // getLivelistError and shows msg, matching the transport-failure path below.
                    if (info != null) {
                        if (info.getStatus() == 200) {
                            if (audienceCallback != null) audienceCallback.getLivelist(info.getObj(), page);
                        } else {
                            if (audienceCallback != null) audienceCallback.getLivelistError();
                            ToastUtils.showShort(info.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // catch of Exception also swallows exceptions thrown from getLivelist or
                    // getLivelistError.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Here a transport failure also notifies the callback through getLivelistError
                // before the toast.
                if (audienceCallback != null) audienceCallback.getLivelistError();
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 查询全部直播分类
     */
    public void getLiveType(int selectTabPosition) {
        // selectTabPosition is not sent; it is only carried through to getClassType alongside the
        // kind list.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).getLiveKindList(RequestUtil.getHeaders());
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    LiveClassInfo info = new Gson().fromJson(result, LiveClassInfo.class);
                    // A non-200 status is dropped with neither a toast nor a callback.
                    if (200 == info.getStatus()) {
                        if (audienceCallback != null) audienceCallback.getClassType(info.getObj(), selectTabPosition);
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }

            }


            @Override
            public void onFailure(int code, String msg) {

            }

            @Override
            public void onComplete() {
                super.onComplete();
            }
        });
    }

    /**
     * 直播页轮播位广告
     */
    public void getLiveSecondBanner() {
        // Uses HttpApiService rather than LiveService; the string argument is passed to the
        // service unchanged.
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService.class).getAdvretisement(RequestUtil.getHeaders(), "2");
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    AdvInfoBean bean = new Gson().fromJson(result, AdvInfoBean.class);
                    // Status 200 forwards obj to getBanner, and otherwise msg is toasted; only
                    // JsonSyntaxException is caught around the parse and the callback.
                    if (200 == bean.getStatus()) {
                        if (audienceCallback != null) audienceCallback.getBanner(bean.getObj());
                    } else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 保存打call次数
     */
    public void saveCheerLiveCount(String id) {

        // The supplied id is sent under the key pushDataId, for example {"pushDataId": "42"}.
        Map<String, Object> map = new HashMap<>();
        map.put("pushDataId", id);
        RequestBody requestJson = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map));
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).saveCheerLiveCount(RequestUtil.getHeaders(), requestJson);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures reach the user only as a toast; this request has no callback path.
                ToastUtils.showShort(msg);
            }
        });
    }
}
