/*
 * Sends label requests for an anchor: one page of the label list, plus create, delete and like,
 * all through LiveService at Constant.baseUrl8080 with RequestUtil headers. Each success body is
 * checked for status 200; the list is parsed into LableListBean and its obj handed to
 * getLableList, while the three writes are read as a JSONObject and report only a no-argument
 * result callback. A non-200 status or a transport failure shows a toast instead, and a parse
 * error is printed with no callback or toast.
 */
package com.valdazo.klyz.removal.trtc.impl;

import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.bean.LableListBean;
import com.valdazo.klyz.removal.trtc.callback.AnchorLableCallback;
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

public class AnchorLableImpl {
    /**
     * May be null; each callback call is guarded, but the toasts still show.
     */
    AnchorLableCallback mLableCallback;
    public AnchorLableImpl(AnchorLableCallback mLableCallback) {
        this.mLableCallback=mLableCallback;
    }
    /**
     * Fetches page number page of the labels for anchorId through getLabelList.
     */
    public void getLiveRoomList(String anchorId, int page){
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .getLabelList(RequestUtil.getHeaders(),anchorId, page);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    LableListBean bean=new Gson().fromJson(result,LableListBean.class);
                    // Gson yields null for an empty body, in which case nothing is reported at
                    // all.
                    if(bean!=null){
                        if (bean.getStatus()==200){
                            if(mLableCallback!=null){
                                // obj is passed on as parsed and may be null if the field was
                                // absent.
                                mLableCallback.getLableList(bean.getObj());
                            }
                        }else {
                            ToastUtils.showShort(bean.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // A malformed body lands here: stack trace only, so the caller gets no
                    // callback.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // The error code is ignored; only msg is shown.
                ToastUtils.showShort(msg);
            }
        });
    }
    //创建标签
    public void addLabel(String roomId, String name){
        Map<String, Object> params = new HashMap<>();
        // The roomId argument is sent under the key anchorId.
        params.put("anchorId", roomId);
        params.put("name", name);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .addLabel(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optInt gives 0 when status is missing, so such a body counts as a failure
                    // and the toast shows an empty message when msg is missing too.
                    if (jsonObject.optInt("status")==200){
                        if(mLableCallback!=null){
                            mLableCallback.addLableResult();
                        }
                    }else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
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
    public void deleteLabel( String roomId,String labelIds){
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", roomId);
        // labelIds is sent as one string value; its format is left to the caller and the server.
        params.put("labelIds", labelIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .deleteLabel(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status")==200){
                        if(mLableCallback!=null){
                            mLableCallback.deleteLableResult();
                        }
                    }else {
                        // Same status handling as addLabel: only status 200 reaches
                        // deleteLableResult.
                        ToastUtils.showShort(jsonObject.optString("msg"));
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
    public void likeLabel( String roomId,String labelIds){
        Map<String, Object> params = new HashMap<>();
        params.put("anchorId", roomId);
        // Unlike deleteLabel, the key here is the singular labelId, carrying the labelIds
        // argument.
        params.put("labelId", labelIds);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(params));
        Observable observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class)
                .likeLabel(RequestUtil.getHeaders(),requestBody);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optInt("status")==200){
                        if(mLableCallback!=null){
                            // A 200 status reports selectLableResult, with no data taken from the
                            // response.
                            mLableCallback.selectLableResult();
                        }
                    }else {
                        ToastUtils.showShort(jsonObject.optString("msg"));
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
}
