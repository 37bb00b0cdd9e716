/*
 * Runs a live room's audience and admin requests through LiveService at Constant.baseUrl8080:
 * audience count, audience list by type, total fire count, and granting, revoking and listing
 * admins. The read calls pass ids as method arguments, while the admin writes post a JSON body of
 * liveUserId and roomId. Each success body is checked for status 200 before obj reaches the shared
 * callback; the three audience reads drop a non-200 reply silently, while the admin calls toast
 * the server msg. Transport failures toast msg, and parse errors are printed in the three audience
 * reads but swallowed without trace in save, remove and getList.
 */
package com.valdazo.klyz.removal.trtc.impl;

import android.util.Log;

import com.belnoto.common.http.RequestUtil;
import com.belnoto.common.utils.AppContext;
import com.valdazo.klyz.R;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.AudienceListInfo;
import com.valdazo.klyz.removal.trtc.bean.LivePersonAcountBean;
import com.valdazo.klyz.removal.trtc.bean.RoomAdminBean;
import com.valdazo.klyz.removal.trtc.callback.AudienceListHttpCallback;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.removal.util.ToastUtils;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AudienceListHttpImpl {
    /**
     * Shared by every request; may be null, in which case results are dropped but failure toasts
     * still appear.
     */
    private AudienceListHttpCallback audienceListHttpCallback;

    public AudienceListHttpImpl(AudienceListHttpCallback audienceListHttpCallback) {
        this.audienceListHttpCallback=audienceListHttpCallback;
    }
    //拉取观众人数
    public void getAudienceAmount(String userId, String localId){
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getAudienceAmount(RequestUtil.getHeaders(),userId,localId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Log.e("liveDebug", "result观众人数--=="+result);
                    // A null bean from an empty body makes getStatus throw, which the catch below
                    // absorbs.
                    LivePersonAcountBean mLivePersonAcountBean=new Gson().fromJson(result,LivePersonAcountBean.class);
                    // Any status other than 200 is ignored with no toast, unlike the admin calls.
                    if(mLivePersonAcountBean.getStatus()==200){
                        // A null obj is skipped, so audienceNum never receives null.
                        if(mLivePersonAcountBean.getObj()!=null){
                            if(audienceListHttpCallback!=null){
                                audienceListHttpCallback.audienceNum(mLivePersonAcountBean.getObj());
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failures here only toast; audienceNum is never told.
                ToastUtils.showShort(msg);
            }
        });
    }
    //拉取观众列表
    public void getAudienceList(String userId, String localId,int type){
        // type is passed straight to getAudienceList; its values are not checked here.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getAudienceList(RequestUtil.getHeaders(),userId,localId,type);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    AudienceListInfo mLivePersonAcountBean=new Gson().fromJson(result,AudienceListInfo.class);
                    if(mLivePersonAcountBean.getStatus()==200){
                        if(audienceListHttpCallback!=null){
                            // Unlike audienceNum, obj goes through even when null.
                            audienceListHttpCallback.audienceList(mLivePersonAcountBean.getObj());
                        }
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

    //拉取直播间总火力数量
    public void getLiveTotalFire(String localId){
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getLiveTotalFire(RequestUtil.getHeaders(),localId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.optInt("status")==200){
                        //拉取直播间总火力成功
                        if(audienceListHttpCallback!=null){
                            // optInt yields 0 when obj is missing or not numeric, so a 200 reply
                            // without a count reports 0.
                            audienceListHttpCallback.anchorDoucount(jsonObject.optInt("obj"));
                        }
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
    //设为管理员
    public void save(String userId, String localId, String permissionName){
        // permissionName is not sent; on success it is handed back with userId to setManger.
        Map<String, Object> params = new HashMap<>();
        params.put("liveUserId", userId);
        params.put("roomId", localId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        // Posts to save; remove sends the same body shape to its own endpoint.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .save(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On status 200 a confirmation toast is shown first and then setManger runs;
                    // otherwise the server msg is toasted.
                    if(jsonObject.optInt("status")==200){
                        //设置管理员成功
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.szfgcg));
                        if(audienceListHttpCallback!=null){
                            audienceListHttpCallback.setManger(userId,permissionName);
                        }
                    }else {
                        //设置管理员失败

                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // code is ignored here, as in every onFailure of this class.
                ToastUtils.showShort(msg);
            }
        });
    }
    //取消管理员
    public void remove(String userId, String localId, String permissionName){
        // Mirror of save: same body, but success shows a different toast and calls cancelManger.
        Map<String, Object> params = new HashMap<>();
        params.put("liveUserId", userId);
        params.put("roomId", localId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .remove(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if(jsonObject.optInt("status")==200){
                        //取消管理员成功
                        ToastUtils.showShort(AppContext.getContext().getString(R.string.qxfgcg));
                        if(audienceListHttpCallback!=null){
                            // userId and permissionName come from this call's arguments, captured
                            // by the observer, not from the response.
                            audienceListHttpCallback.cancelManger(userId,permissionName);
                        }
                    }else {
                        //取消管理员失败
                        ToastUtils.showShort(jsonObject.optString("msg"));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }
    //查询所有管理员
    public void getList(String localId){
        // Loads the room's admin list into a RoomAdminBean.
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getList(RequestUtil.getHeaders(),localId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {

                    RoomAdminBean mRoomAdminBean=new Gson().fromJson(result,RoomAdminBean.class);
                    // A null bean from an empty body produces no callback and no toast.
                    if(mRoomAdminBean!=null){
                        if(mRoomAdminBean.getStatus()==200){
                            if(audienceListHttpCallback!=null){
                                // obj is forwarded as parsed, even if null.
                                audienceListHttpCallback.mangerList(mRoomAdminBean.getObj());
                            }

                        }else {
                            ToastUtils.showShort(mRoomAdminBean.getMsg());
                        }
                    }

                } catch (Exception e) {

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Transport errors toast msg and never reach the callback.
                ToastUtils.showShort(msg);
            }
        });
    }
}
