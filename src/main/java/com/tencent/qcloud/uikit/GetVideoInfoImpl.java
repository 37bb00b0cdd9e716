/*
 * Fetches the details of one video or one live room from the server and opens the matching player
 * screen. For a video, the JSON reply is parsed; on status 200 the cached list under the key
 * "DB_DATA_IM_VIDEO" is cleared and refilled with the returned items, and the player is then
 * launched with that same key and position 0 so it reads what was just saved. For a live room, the
 * reply bean is copied field by field into the list-item bean that the live screen takes as an
 * extra. Any other status shows the server message as a toast. Both requests build headers with
 * TuikitRequestUtil and run through HttpManager with a ProgressObserver bound to the stored
 * context.
 */
package com.tencent.qcloud.uikit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tencent.qcloud.uikit.greendao.util.VideoUtilServer;
import com.tencent.qcloud.uikit.http.TuikitApiService;
import com.tencent.qcloud.uikit.livebean.RoomListInfo;
import com.tencent.qcloud.uikit.livebean.SingleRoomInfoBean;
import com.tencent.qcloud.uikit.mode.HotVideo;
import com.tencent.qcloud.uikit.util.Contants;
import com.tencent.qcloud.uikit.util.TuikitRequestUtil;
import com.v8090.dev.http.HttpManager;
import com.v8090.dev.http.callback.ProgressObserver;

import java.util.Map;

import io.reactivex.Observable;

public class GetVideoInfoImpl {
    /**
     * Kept for the object's lifetime and used for headers, the progress observers, toasts and
     * starting activities.
     */
    private Context context;

    public GetVideoInfoImpl(Context context) {
        this.context = context;
    }

    //视频 getVideoPayInfo
    public void getVideoInfoHttp(String videoId) {
        TuikitRequestUtil tuikitRequestUtil = new TuikitRequestUtil(context);
        // Headers are rebuilt on every call, so changes to them between calls are picked up.
        Map<String, String> headMap = tuikitRequestUtil.getHeaders();
        // The request goes to Contants.baseUrl, and the last argument is always the string "1".
        Observable mObservable = HttpManager.get().localBaseUrl(Contants.baseUrl).getApiService(TuikitApiService.class).getVideoPayInfo(headMap,videoId,"1");
        // Subscribing starts the request, and the reply arrives in onSuccess or onFailure below.
        HttpManager.get().subscriber(mObservable, new ProgressObserver<String>(context) {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    // A malformed reply or a null field access throws here or below and is caught
                    // at the end, so nothing is opened in that case.
                    HotVideo modBase = gson.fromJson(result,HotVideo.class);
                    // Only status 200 goes on; any other status ends silently, with no toast.
                    if (200 == modBase.getStatus()) {
                        // Deleting first leaves the cache holding only this reply's items and not
                        // a mix with an earlier reply.
                        VideoUtilServer.getInstance().deleteEqEveryPageType("DB_DATA_IM_VIDEO");
                        VideoUtilServer.getInstance().saveVideoCacheToDb("DB_DATA_IM_VIDEO", modBase.getObj());
                        // The player is launched only after the save, because it reads its list
                        // from this cache key.
                        jumpVideoPlayActivity(GetVideoInfoImpl.this.context);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A failed request ends here with no message and no navigation.
            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    //直播 通过userid获取直播的信息  getLiveRoomDTOByUserId
    public void getLiveInfoHttp(String liveId){
        TuikitRequestUtil tuikitRequestUtil = new TuikitRequestUtil(context);
        Map<String, String> headMap = tuikitRequestUtil.getHeaders();
        // The liveId is sent as the lookup key of getLiveRoomDTOByUserId.
        Observable mObservable = HttpManager.get().localBaseUrl(Contants.baseUrl).getApiService(TuikitApiService.class).getLiveRoomDTOByUserId(headMap,liveId);
        HttpManager.get().subscriber(mObservable, new ProgressObserver<String>(context) {
            @SuppressLint("WrongConstant")
            @Override
            public void onSuccess(String result) {
                Log.e("jdoe","result直播数据--=="+result);
                try {
                    Gson gson = new Gson();
                    SingleRoomInfoBean singleRoomInfoBan = gson.fromJson(result, SingleRoomInfoBean.class);
                    // Both checks must pass. For example, status 200 with a null obj takes the
                    // else branch and shows the message.
                    if (singleRoomInfoBan.getStatus() == 200 && singleRoomInfoBan.getObj() != null) {
                        jumpLivingActivity(GetVideoInfoImpl.this.context,convertBean(singleRoomInfoBan.getObj()));
                    } else {
                        Toast.makeText(GetVideoInfoImpl.this.context, singleRoomInfoBan.getMsg(), 2000).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 跳转到视频列表(播放点击的位置视频、跳转显示位置显示)
     */
    private void jumpVideoPlayActivity(Context context) {
        // The target activity is named by package and class string, so it is resolved when the
        // intent starts and not at compile time.
        Intent intent = new Intent();
        intent.setClassName("com.valdazo.klyz", "com.valdazo.klyz.removal.other.activity.VideoPlayerActivity");
        // Starting at position 0 with refresh and load-more off makes the player show only the
        // cached list. The cache key must match the one written in getVideoInfoHttp.
        intent.putExtra("INTENT_NEXT_POSITION", 0);
        intent.putExtra("INTENT_NEXT_REFRESH_AND_MORE", false);
        intent.putExtra("INTENT_NEXT_CACHE_DB_TYPE", "DB_DATA_IM_VIDEO");
        context.startActivity(intent);
    }


    /**
     * Opens the live screen with the room id and the whole converted bean. Passing the bean
     * through putExtra compiles only because ObjBean is Serializable or Parcelable.
     */
    private void jumpLivingActivity(Context context,RoomListInfo.ObjBean bean){
        Intent intent = new Intent();
        intent.setClassName("com.valdazo.klyz", "com.valdazo.klyz.removal.trtc.ScrollSingleLiveActivity");
        intent.putExtra("position", 0);
        intent.putExtra("liveId", bean.getId());
        intent.putExtra("infor", bean);
        context.startActivity(intent);
    }

    /**
     * Copies each field from the single-room bean into a new list bean. Fields not set here keep
     * their defaults, so any field added to either bean must also be copied here.
     */
    private RoomListInfo.ObjBean convertBean(SingleRoomInfoBean.ObjBean mBean){
        RoomListInfo.ObjBean bean = new RoomListInfo.ObjBean();
        bean.setAuditStatus(mBean.getAuditStatus());
        bean.setCreateDatetime(mBean.getCreateDatetime());
        bean.setDelFlag(mBean.getDelFlag());
        bean.setGoodsId(mBean.getGoodsId());
        bean.setGroupId(mBean.getGroupId());
        bean.setId(mBean.getId());
        bean.setListName(mBean.getListName());
        bean.setLiveMoney(mBean.getLiveMoney());
        bean.setLivePassword(mBean.getLivePassword());
        bean.setLiveRoomPullUrlFlv(mBean.getLiveRoomPullUrlFlv());
        bean.setLiveRoomPullUrlM3u8(mBean.getLiveRoomPullUrlM3u8());
        bean.setLiveRoomPullUrlRtmp(mBean.getLiveRoomPullUrlRtmp());
        bean.setLiveRoomPushUrl(mBean.getLiveRoomPushUrl());
        bean.setLiveStatus(mBean.getLiveStatus());
        bean.setMaxpv(mBean.getMaxpv());
        bean.setNickName(mBean.getNickName());
        bean.setOldId(mBean.getOldId());
        bean.setPasswordOrAes(mBean.getPasswordOrAes());
        bean.setPhoto(mBean.getPhoto());
        bean.setPkStatus(mBean.getPkStatus());
        bean.setPlayNum(mBean.getPlayNum());
        bean.setRecordId(mBean.getRecordId());
        bean.setRelay(mBean.getRelay());
        bean.setRelayNum(mBean.getRelayNum());
        bean.setRelayRecordId(mBean.getRelayRecordId());
        bean.setRoomDescribe(mBean.getRoomDescribe());
        bean.setPlayNum(mBean.getPlayNum());
        bean.setRoomName(mBean.getRoomName());
        bean.setRoomNo(mBean.getRoomNo());
        bean.setRoomPicUrl(mBean.getRoomPicUrl());
        bean.setRoomType(mBean.getRoomType());
        bean.setSearch(mBean.getSearch());
        bean.setTfCollege(mBean.getTfCollege());
        bean.setTfNotice(mBean.getTfNotice());
        bean.setTfRp(mBean.getTfRp());
        bean.setTfTeach(mBean.getTfTeach());
        bean.setTfUseRobot(mBean.getTfUseRobot());
        bean.setUpdateBy(mBean.getUpdateBy());
        bean.setUpdateDatetime(mBean.getUpdateDatetime());
        bean.setUserFrom(mBean.getUserFrom());
        bean.setUserId(mBean.getUserId());
        return bean;
    }
}
