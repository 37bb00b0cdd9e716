/*
 * Builds the JSON body for a live-room chat message and the TRTC audience login info from the
 * cached signed-in user, and wraps two follow-related HTTP calls to the 8080 base URL. Both
 * request methods report through a RequestResultInterface and skip delivery when it is null. The
 * follow check hands over the raw response string, while the follow insert hands over a parsed
 * StatusBean. One instance is created on the first getInstance call and reused, and it holds no
 * other state.
 */
package com.valdazo.klyz.removal.trtc.server;

import com.belnoto.common.cache.UserInfoCache;
import com.belnoto.common.http.RequestUtil;
import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.trtc.LiveService;
import com.valdazo.klyz.removal.trtc.inner.RequestResultInterface;
import com.valdazo.klyz.removal.trtc.module.mode.LoginInfo;
import com.valdazo.klyz.removal.util.GsonUtil;
import com.valdazo.klyz.ui.login.bean.StatusBean;
import com.google.gson.Gson;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.SimpleObserver;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LivingLookServer {
    private static LivingLookServer instance;
    public static LivingLookServer getInstance(){
        if (instance == null){
            instance = new LivingLookServer();
        }
        return instance;
    }

    /**
     * Only type values "6", "2" and "3" take the sender identity from showOffLiveUserId and
     * showOffLiveUserName. For every other type, and for every remaining profile field (avatar,
     * VIP type, sex, grades), values come from UserInfoCache. type must be non-null because
     * type.equals is called on it.
     */
    public String getMessageBody(String type, String comment, String mCurrentRoomID, String liveLevel, boolean onPrivate
            , boolean status, int mRePresentRoomID,boolean managerStatus,boolean mRePresentRoomManagerStatus,String showOffLiveUserId,String showOffLiveUserName){

            Map<String, Object> map = new HashMap<>();

            if (type.equals("6")||type.equals("2")||type.equals("3")){//采用直播间挂播人的ID和具体信息
                map.put("user_id", showOffLiveUserId);
                map.put("nick_name", showOffLiveUserName);
            }else {
                map.put("user_id", UserInfoCache.getUserBean().getId());
                map.put("nick_name", UserInfoCache.getUserBean().getNickname());
            }

            map.put("conentStr", comment);
            map.put("type", type);
            map.put("RoomNo", mCurrentRoomID);
            map.put("upgradeLevel",liveLevel);
            map.put("avatar", UserInfoCache.getUserBean().getPhoto());
            map.put("isVip", UserInfoCache.getUserBean().getVipType());
            map.put("sex", UserInfoCache.getUserBean().getSex());
            map.put("nobleLevel","");
            map.put("isAnchor",status);
            map.put("flv","");
            map.put("mai","");
            map.put("livetype","");
            if (onPrivate) {
                map.put("messageType", "1");
            } else {
                map.put("messageType", "2");
            }

            // Any non-zero mRePresentRoomID sets isAttention to true, so 0 gives false and both 12
            // and -3 give true.
            if (mRePresentRoomID == 0){
                map.put("isAttention",false);
            }else {
                map.put("isAttention",true);
            }
            // Writing "sex" again replaces the earlier entry with the same value, so the JSON
            // carries the key once.
            map.put("sex", UserInfoCache.getUserBean().getSex());

            map.put("giftSenderGrade", UserInfoCache.getUserBean().getMoneyGrade());
            map.put("audienceLevel", UserInfoCache.getUserBean().getExperLevel());

            map.put("isSuperRoomAdmin",managerStatus);
            map.put("isRoomAdmin",mRePresentRoomManagerStatus);

            // The map is a HashMap, so the key order in the resulting JSON is not fixed and
            // readers must look fields up by name.
            Gson gson = new Gson();
            String json = gson.toJson(map);
            return json;
    }

    /**
     * Reads the cached user on each call, so the values belong to whoever is signed in at call
     * time; userSig is the IM signature stored on the user bean.
     */
    public  LoginInfo getAudienceLoginInfo() {
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.sdkAppID = 0L; // TRTC SDKAppID
        loginInfo.userID = UserInfoCache.getUserBean().getId();
        loginInfo.userSig = UserInfoCache.getUserBean().getUserImSig();
        loginInfo.userName = UserInfoCache.getUserBean().getNickname();
        loginInfo.userAvatar = UserInfoCache.getUserBean().getPhoto();
        return loginInfo;
    }

    /**
     * Sends the isFocus request with the standard headers and the anchor id, then hands the
     * response body on unparsed; the callback decides what the string means.
     */
    public void isAttentionZhuBoHttp(String zhuboId, RequestResultInterface resultInterface) {
        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).
                isFocus(RequestUtil.getHeaders(), zhuboId);
        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                if (resultInterface!=null){
                    resultInterface.httpRequestSuccess(result);
                }

            }
            @Override
            public void onFailure(int code, String errorMessage) {
                if (resultInterface!=null){
                    resultInterface.httpRequestFail(errorMessage);
                }

            }
            @Override
            public void onComplete() {
                super.onComplete();

            }
        });
    }

    /**
     * Posts a follow relation as a UTF-8 JSON body, with the current cached user as
     * firstRelatePerson and zhuboId as relatedPerson.
     */
    public void attentionZhuBoHttp(String zhuboId, RequestResultInterface resultInterface){
        Map<String, Object> map = new HashMap<>();
        map.put("firstRelatePerson", UserInfoCache.getUserBean().getId());
        map.put("relatedPerson", zhuboId);

        RequestBody requestBody = RequestBody.create(MediaType
                        .parse("application/json; charset=utf-8")
                , GsonUtil.mapToJson(map));

        Observable<String> observable = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(LiveService.class).
                insertFollow(RequestUtil.getHeaders(), requestBody);

        HttpManager.get().subscriber(observable, new SimpleObserver<String>() {
            @Override
            public void onSuccess(String result) {
                // The response is parsed into a StatusBean before delivery, so callers of this
                // method receive a StatusBean instead of the raw string that isAttentionZhuBoHttp
                // passes. A body Gson cannot parse throws here before the callback runs.
                Gson gson = new Gson();
                StatusBean bean = gson.fromJson(result, StatusBean.class);
                if (resultInterface!=null){
                    resultInterface.httpRequestSuccess(bean);
                }

            }

            @Override
            public void onFailure(int code, String errorMessage) {
                if (resultInterface!=null){
                    resultInterface.httpRequestFail(errorMessage);
                }

            }

        });
    }
}
