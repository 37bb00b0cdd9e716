/*
 * Declares Retrofit endpoints for sending and checking user and group red packets, plus live room,
 * video payment and group file queries. Each returns the raw response body as an Observable String
 * for the caller to parse. Headers are passed per call as a map, and with the RxJava adapter the
 * request is sent only when the Observable is subscribed.
 */
package com.tencent.qcloud.uikit.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface TuikitApiService {

    //发送单人红包
    @POST("/fang/leyou/im/imFriend/sendUserRed")
    Observable<String> sendUserRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);

    /**
     * Same header map and body shape as sendUserRed; the leading slash makes Retrofit resolve the
     * path from the host root and drop any path in the base URL.
     */
    @POST("/fang/leyou/im/imFriend/checkRobUserRed")
    Observable<String> checkRobUserRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);

    @POST("/fang/leyou/im/imFriend/newRobUserRed")
    Observable<String> newRobUserRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);

    //发送群聊红包
    @POST("fang/leyou/im/group/sendGroupRed")
    Observable<String> sendGroupRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);

    /**
     * With no leading slash this path is appended to the base URL's path, so it matches the
     * slash-prefixed ones only when the base URL has no path.
     */
    @POST("fang/leyou/im/group/checkRobGroupRed")
    Observable<String> checkRobGroupRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);

    /**
     * Starts with a slash while checkRobGroupRed does not, so the two resolve differently when the
     * base URL carries a path.
     */
    @POST("/fang/leyou/im/group/newRobGroupRed")
    Observable<String> newRobGroupRed(@HeaderMap Map<String, String> params, @Body RequestBody rq);


    /**
     * Sends only the header map, with no query or body.
     */
    @GET("/fang/leyou/im/group/findUserPeas")
    Observable<String> findUserPeas(@HeaderMap Map<String, String> params);

    /**
     * 按用户ID查询直播间
     */
    @GET("/fang/leyou/live/room/getLiveRoomDTOByUserId")
    Observable<String> getLiveRoomDTOByUserId(@HeaderMap Map<String, String> params, @Query("userId") String userId);

    /**
     * 查询视频是否支付
     */
    @GET("/fang/leyou/bigdata/videoBusiness/getVideoPayInfo")
    Observable<String> getVideoPayInfo(@HeaderMap Map<String, String> params, @Query("videoId") String videoId, @Query("videoType") String videoType);

    /**
     * 查询群组是否存在
     */
    @GET("fang/leyou/im/group/groupCountNumber")
    Observable<String> groupCount(@HeaderMap Map<String, String> params, @Query("groupId") String groupId);

    /**
     * 查询群文件是否存在
     */
    @GET("fang/leyou/im/imGroupFile/existence")
    Observable<String> existence(@HeaderMap Map<String, String> params, @Query("fileId") String fileId, @Query("imGroupId") String imGroupId);

    /**
     * 获取群文件信息
     */
    @GET("fang/leyou/im/imGroupFile/getFileInfo")
    Observable<String> getFileInfo(@HeaderMap Map<String, String> params, @Query("id") String id, @Query("imGroupId") String imGroupId);

}
