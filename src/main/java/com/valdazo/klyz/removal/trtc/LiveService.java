/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the client uses for live rooms,
 * gifts and gift packs, barrages, goods shelves, red packets, PK matches, fan groups, comments and
 * rankings. Retrofit turns the interface into a proxy, and each method returns an RxJava 2
 * Observable that performs its request when subscribed. Most methods take a header map plus query,
 * path or body arguments. Most return the raw response text as a String for the caller to parse,
 * while a few map the reply straight into a bean type. The only state is the base URL constant, so
 * the methods carry nothing between calls and can be invoked in any order.
 */
package com.valdazo.klyz.removal.trtc;

import com.valdazo.klyz.removal.Constant;
import com.valdazo.klyz.removal.gift.bean.GiftClassInfo;
import com.valdazo.klyz.removal.gift.bean.GiftListInfo;
import com.valdazo.klyz.removal.gift.bean.UserInfoResult;
import com.valdazo.klyz.removal.other.bean.DouDetail;
import com.valdazo.klyz.removal.trtc.bean.AudienceFinishBean;
import com.valdazo.klyz.removal.trtc.bean.LiveClassifyInfo;
import com.valdazo.klyz.removal.trtc.bean.ZhubobangInfo;
import com.valdazo.klyz.removal.trtc.module.AddCommentBean;
import com.valdazo.klyz.removal.trtc.module.AddHandouBean;
import com.valdazo.klyz.removal.trtc.module.DiscussMsgBean;
import com.valdazo.klyz.removal.trtc.module.HandouMsgBean;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns io.reactivex.Observable, so the Retrofit instance must have the RxJava 2
 * call adapter. It also needs a converter that can produce String and each bean type named here.
 * Without them, Retrofit throws IllegalArgumentException the first time it builds a call for the
 * affected method. The Observables are cold: nothing is sent until subscription, and each new
 * subscription sends a fresh request. Paths with a leading slash are resolved from the host root,
 * and paths without one are resolved relative to the base URL's path.
 */
public interface LiveService {
    /**
     * Interface fields are implicitly public static final, and Retrofit never reads them. This
     * value therefore only takes effect where it is passed to Retrofit.Builder.baseUrl. That
     * builder throws IllegalArgumentException unless the URL's path ends in a slash. The trailing
     * slash is what lets the relative paths below, such as live/roomInfo/... and anchor, append to
     * the base path instead of replacing its last segment.
     */
    String baseUrl = Constant.baseUrl8080;

    /**
     * Both arguments go out as query parameters in declaration order, roomId then viewId. Retrofit
     * drops a query parameter whose value is null instead of sending it empty, so a null viewId
     * yields only the roomId parameter. The header map is copied onto the request entry by entry.
     * A null map, or a null key or value inside it, makes Retrofit fail with
     * IllegalArgumentException before the request is sent.
     */
    @GET("/fang/leyou/live/room/getRoomUserInfo")
    Observable<String> getRoomUserInfo(@HeaderMap Map<String, String> headers,
                                       @Query("roomId") String roomId,
                                       @Query("viewId") String viewId);


    /**
     * The room key travels as the query parameter id, not under the roomId name most other room
     * calls here use. The reply is handed back unparsed as a String, so the caller must decode and
     * check it.
     */
    @GET("/fang/leyou/live/room/getLiveRoom")   // 获取直播间信息
    Observable<String> getLiveRoom(@HeaderMap Map<String, String> headers,
                                   @Query("id") String id);


    /**
     * page is a String here, so the caller formats the number itself. A null page is left out of
     * the URL rather than sent as zero. That differs from the int page parameters elsewhere in the
     * interface, which can never be null and are always appended.
     */
    @GET("/fang/leyou/live/groupmember/getAddLgGroupList")   // 查询申请加入群的列表
    Observable<String> getAddLgGroupList(@HeaderMap Map<String, String> headers,
                                   @Query("page") String page);


    @POST("/fang/leyou/live/room/create")       // 创建直播间
    Observable<String> createRoom(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody requestBody);


    /**
     * Group applications post to the im/group path, whereas joinLgGroup and applyImGroup further
     * down post to live/groupmember. They are three separate endpoints, each taking its own
     * caller-built body, and none of them calls another.
     */
    @POST("/fang/leyou/im/group/applyGroup")       // 申请加群
    Observable<String> applyGroup(@HeaderMap Map<String, String> headers,
                                     @Body RequestBody requestBody);


    // 设置群标签
    @POST("/fang/leyou/im/group/setGroupLable")
    Observable<String> setGroupLable(@HeaderMap Map<String, String> headers,
                                     @Body RequestBody requestBody);


    // 礼包特效 清单
    @GET("/fang/leyou/live/giftpack/getList")
    Observable<String> getGiftPacketList(@HeaderMap Map<String, String> headers);


    // 获取用户的礼包特效
    @GET("/fang/leyou/live/giftpack/getSpecialEffectsByUserId")
    Observable<String> getSpecialEffectsByUserId(@HeaderMap Map<String, String> headers);


    // 礼物分类
    @GET("/fang/leyou/uim/giftinfo/getGiftClassifyList")
    Observable<GiftClassInfo> getGiftClassifyList(@HeaderMap Map<String, String> headers);


    // 礼物列表
    @GET("/fang/leyou/uim/giftinfo/getGiftInfoList")
    Observable<GiftListInfo> getGiftInfoList(@HeaderMap Map<String, String> headers,
                                             @Query("buyType") String buyType,
                                             @Query("classId") String classId);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root. A base path /a/ gives /a/live/roomInfo/getDiscussionList, while the
     * slash-prefixed /fang/... paths discard /a/ entirely. No header map is taken, so no per-call
     * headers are attached. The reply is converted straight into DiscussMsgBean.
     */
    @POST("live/roomInfo/getDiscussionList")
    Observable<DiscussMsgBean> getDiscussionList(@Body RequestBody requestBody);

    /**
     * Shares the relative live/roomInfo base with getDiscussionList and the two handout calls
     * after it, and likewise accepts no header map. The response is mapped into AddCommentBean
     * rather than returned as text, so a converter for that type must be registered.
     */
    @POST("live/roomInfo/addTeachComment")   // 在线教学评论
    Observable<AddCommentBean> addTeachComment(@Body RequestBody requestBody);


    /**
     * The returned Observable is cold, so subscribing to it twice, for example through a retry
     * operator, posts the handout request twice. The reply is decoded into AddHandouBean, not a
     * String.
     */
    @POST("live/roomInfo/addHandouts")    // 添加直播间讲义信息
    Observable<AddHandouBean> addHandouts(@Body RequestBody requestBody);


    /**
     * Overloaded with the header-map getHandoutsList further down. This form takes only a
     * RequestBody, posts to the relative live/roomInfo path and yields HandouMsgBean. The other
     * form is a GET on /fang/leyou/edu/handouts with recordId and page query values, and it
     * returns a String. Java selects between them purely by argument types, so passing a single
     * RequestBody always reaches this endpoint.
     */
    @POST("live/roomInfo/getHandoutsList")    // 获取直播间讲义列表
    Observable<HandouMsgBean> getHandoutsList(@Body RequestBody requestBody);


    // banner
    @GET("/fang/leyou/data/abvetise/getLiveBanner")
    Observable<String> getLiveBanner(@HeaderMap Map<String, String> headers);


    // banner
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/guest/tbAdvetis/getLiveSecondBanner")
    Observable<String> getLiveSecondBanner(@Body RequestBody body);


    //课程列表
    @GET("/fang/leyou/edu/lessona/getLiveLesson")
    Observable<String> getLiveLesson(@HeaderMap Map<String, String> headers);


    /**
     * roomType and searchWord are omitted from the URL when null, but page is an int and is always
     * sent. Query values follow parameter order: roomType "1", page 2 and a null searchWord give
     * ?roomType=1&page=2. Retrofit URL-encodes non-encoded query values, so a search word
     * containing spaces or non-ASCII text can be passed as typed.
     */
    @GET("/fang/leyou/live/room/getLiveRoomList")
    Observable<String> getLiveRoomList(@HeaderMap Map<String, String> headers,
                                       @Query("roomType") String roomType,
                                       @Query("page") int page,
                                       @Query("searchWord") String searchWord);

    /**
     * An HTTP error status never arrives here as a String. With the RxJava 2 adapter, a non-2xx
     * reply makes the Observable signal HttpException through onError. Only successful bodies
     * reach onNext, so subscribers must handle the error path to see server rejections.
     */
    @GET("/fang/leyou/live/room/getLiveRoomStatusUser")
    Observable<String> getLiveRoomStatusUser(@HeaderMap Map<String, String> headers,
                                             @Query("roomId") String roomId);


    //清晰度切换
    @GET("/fang/leyou/live/user/getPullLiveUrl")
    Observable<String> getPullLiveUrl(@HeaderMap Map<String, String> headers,
                                      @Query("roomId") String roomId);


    //教育端--创建开播记录
    @POST("/fang/leyou/edu/lessona/createLiveStartRecord")
    Observable<String> createLiveStartRecord(@HeaderMap Map<String, String> headers,
                                             @Body RequestBody body);


    //观众端直播结束信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/tbliverecord/getUserLiveOver")
    Observable<AudienceFinishBean> getLiveInfoForAudience(@Body RequestBody body);

    //  教师列表
    @GET("/fang/leyou/edu/share/getEduTeacherList")
    Observable<String> getEduTeacherList(@HeaderMap Map<String, String> headers,
                                         @Query("lotteryId") String lotteryId);

    // 直播排名
    @GET("/fang/leyou/edu/share/matchRank")
    Observable<String> matchRank(@HeaderMap Map<String, String> headers,
                                 @Query("recordId") String recordId,
                                 @Query("tfLiveState") String tfLiveState);


    //获取直播间状态
    @GET("/fang/leyou/live/room/getTfLiveRoomStatus")
    Observable<String> getTfLiveRoomStatus(@HeaderMap Map<String, String> headers,
                                           @Query("roomId") String roomId);


    //小时榜
    @GET("/fang/leyou/detail/info/getHourRanking")
    Observable<String> getHourRanking(@HeaderMap Map<String, String> headers,
                                      @Query("recordId") String recordId);


    //排行榜
    @GET("/fang/leyou/detail/info/getRanking")
    Observable<String> getRanking(@HeaderMap Map<String, String> headers,
                                  @Query("rankingType") String rankingType,
                                  @Query("type") String type);


    //  教师排行
    @GET("/fang/leyou/edu/share/getEduTeacherRankList")
    Observable<String> getEduTeacherRankList(@HeaderMap Map<String, String> headers,
                                             @Query("recordId") String recordId);


    /**
     * Counterpart of the body-only getHandoutsList overload. Here recordId is dropped when null,
     * but page, being an int, is always appended. For example, recordId "7" and page 1 give
     * ?recordId=7&page=1.
     */
    @GET("/fang/leyou/edu/handouts/getHandoutsList")
    Observable<String> getHandoutsList(@HeaderMap Map<String, String> headers,
                                       @Query("recordId") String recordId,
                                       @Query("page") int page);


    //  保存课程讲义
    @POST("/fang/leyou/edu/handouts/saveHandouts")
    Observable<String> saveHandouts(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //教育端--创建直播结束记录
    @POST("/fang/leyou/edu/lessona/createLiveEndRecord")
    Observable<String> createLiveEndRecord(@HeaderMap Map<String, String> headers,
                                           @Body RequestBody body);


    //直播列表 - 检查房间密码
    @POST("/fang/leyou/live/audience/checkRoomPassword")
    Observable<String> checkRoomPassword(@HeaderMap Map<String, String> headers,
                                         @Body RequestBody body);


    //直播任务
    @POST("/fang/leyou/live/user/liveMission")
    Observable<String> liveMission(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);


    //直播 - 获取全局禁言列表
    @GET("/fang/leyou/live/audience/getAudienctStutasList")
    Observable<String> getAudienctStutasList(@HeaderMap Map<String, String> headers,
                                             @Query("roomId") String roomId,
                                             @Query("type") String type,
                                             @Query("page") int page);


    // 直播 - 获取聊天, 礼物, 点赞, 关注等信息字体颜色
    @GET("/fang/leyou/uim/barrageconfig/getBarrageTypeValue")
    Observable<String> getBarrageTypeValue(@HeaderMap Map<String, String> headers,
                                           @Query("id") String id);


    //发送弹幕
    @POST("/fang/leyou/uim/barragerecord/sendBarrage")
    Observable<String> sendBarrage(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);


    //解除用户禁言
    @POST("/fang/leyou/live/audience/removeUserShutUp")
    Observable<String> removeUserShutUp(@HeaderMap Map<String, String> headers,
                                        @Body RequestBody body);


    //主播设置用户状态
    @POST("/fang/leyou/live/audience/saveUserStatusByAnchor")
    Observable<String> saveUserStatusByAnchor(@HeaderMap Map<String, String> headers,
                                              @Body RequestBody body);


    //主播端直播结束信息
    @GET("/fang/leyou/live/record/getAnchorOverLive")
    Observable<String> getAnchorOverLive(@HeaderMap Map<String, String> headers,
                                         @Query("recordId") String recordId);


    //返回给用户直播结束的相关信息
    @GET("/fang/leyou/live/record/getUserOverLive")
    Observable<String> getUserOverLive(@HeaderMap Map<String, String> headers,
                                       @Query("anchorId") String anchorId,
                                       @Query("recordId") String recordId);


    //直播间公告
    @POST("/fang/leyou/live/notice/liveNoticeStart")
    Observable<String> liveNoticeStart(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);


    //直播预告带货
    @POST("/fang/leyou/live/notice/bringGoods")
    Observable<String> bringGoods(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);


    //注册直播IM
    @POST("/fang/leyou/live/groupmember/applyImGroup")
    Observable<String> applyImGroup(@HeaderMap Map<String, String> headers,
                                    @Body RequestBody body);


    //查询直播IM群列表
    @GET("/fang/leyou/live/groupmember/getImGroupList")
    Observable<String> getImGroupList(@HeaderMap Map<String, String> headers);


    //清除我的直播通知
    @POST("/fang/leyou/live/notice/deleteMyLiveNotice")
    Observable<String> deleteMyLiveNotice(@HeaderMap Map<String, String> headers,
                                          @Body RequestBody body);


    // 查看标签
    @GET("/fang/leyou/live/anchor/getLabelList")
    Observable<String> getLabelList(@HeaderMap Map<String, String> headers,
                                    @Query("anchorId") String anchorId,
                                    @Query("getAll") int getAll);


    // 添加标签
    @POST("/fang/leyou/live/anchor/addLabel")
    Observable<String> addLabel(@HeaderMap Map<String, String> headers,
                                @Body RequestBody body);


    // 删除标签
    @POST("/fang/leyou/live/anchor/deleteLabel")
    Observable<String> deleteLabel(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);


    // 点赞标签
    @POST("/fang/leyou/live/anchor/likeLabel")
    Observable<String> likeLabel(@HeaderMap Map<String, String> headers,
                                 @Body RequestBody body);


    //中奖
    @GET("/fang/leyou/uim/lotteryrecord/selectLotteryDraw")
    Observable<String> selectLotteryDraw(@HeaderMap Map<String, String> headers,
                                         @Query("lotteryId") String lotteryId);


    //发送抽奖礼包
    @POST("/fang/leyou/uim/lotteryinfo/sendLottery")
    Observable<String> sendLottery(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);


    //直播货架商品列表
    @POST("/fang/leyou/ecommerce/livegoodsshelf/list")
    Observable<String> liveHjList(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);


    //主播后台添加商品
    @POST("/fang/leyou/ecommerce/livegoodsshelf/add/goods")
    Observable<String> addGoods(@HeaderMap Map<String, String> headers,
                                @Body RequestBody body);


    //店铺商品列表
    @POST("/fang/leyou/ecommerce/goods/list/shop")
    Observable<String> shop(@HeaderMap Map<String, String> headers,
                            @Body RequestBody body);


    //商品获取basic的库存
    @GET("/fang/leyou/ecommerce/goods/get/basic/inventory/{id}")
    Observable<String> getBasicInventoryList(@HeaderMap Map<String, String> headers,
                                             @Path("id") String id);

    // 商品获取规格
    @GET("/fang/leyou/ecommerce/goodsinventory/list/{goodsId}")
    Observable<String> getGuiGeList(@HeaderMap Map<String, String> headers, @Path("goodsId") String goodsId);


    //直播 - 修改价格
    @POST("/fang/leyou/ecommerce/goodsinventory/modify/price")
    Observable<String> setPrice(@HeaderMap Map<String, String> headers,
                                @Body RequestBody body);


    //直播 - 删除商品
    @POST("/fang/leyou/ecommerce/livegoodsshelf/remove/goods")
    Observable<String> removeGoods(@HeaderMap Map<String, String> headers,
                                   @Body RequestBody body);


    // 增加点赞数
    @POST("/fang/leyou/live/record/addLikeNum")
    Observable<String> addLikeNum(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);


    // 该用户是否已关注
    @GET("fang/leyou/uc/relatePerson/isAttention")
    Observable<String> isFocus(@HeaderMap Map<String, String> headers,
                               @Query("attentionerId") String attentionerId);


    // 直播间关注
    @POST("/fang/leyou/live/audience/saveLiveConcern")
    Observable<String> saveLiveConcern(@HeaderMap Map<String, String> headers,
                                       @Body RequestBody body);


    // 检查观众是否被禁言或踢出直播间
    @GET("/fang/leyou/live/audience/checkAudienceIsShutupOrOutLive")
    Observable<String> checkAudienceIsShutupOrOutLive(@HeaderMap Map<String, String> headers,
                                                      @Query("roomId") String roomId);

    /**
     * Returns the kind list as raw text. getLiveKind, near the end of the interface, uses a
     * different path, adds an int type filter and maps its reply into LiveClassifyInfo. The two
     * calls are not interchangeable.
     */
    @GET("/fang/leyou/live/kind/getLiveKindList")
    Observable<String> getLiveKindList(@HeaderMap Map<String, String> headers);



    //主播收益
    @GET("/fang/leyou/uc/usertotal/getUserEarInfo")
    Observable<String> getUserEarInfo(@HeaderMap Map<String, String> headers);



    //获取用户商品
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/goods/getUserGoods")
    Observable<String> getUserGoods(@Body RequestBody body);



    //直播 - 上架商品
    @POST("/fang/leyou/ecommerce/livegoodsshelf/live/add/goods")
    Observable<String> shangJiaGoods(@HeaderMap Map<String, String> headers,
                                               @Body RequestBody body);


    //直播 - 讲解商品
    @GET("/fang/leyou/ecommerce/livegoodsshelf/live/goods/explain/{liverecordId}/{id}")
    Observable<String> explain(@HeaderMap Map<String, String> headers,
                                               @Path("liverecordId") String anchorId,
                                               @Path("id") String recordId);

    //直播 - 下架商品
    @GET("/fang/leyou/ecommerce/livegoodsshelf/live/goods/shelves/{liverecordId}/{id}")
    Observable<String> shelves(@HeaderMap Map<String, String> headers,
                               @Path("liverecordId") String anchorId,
                               @Path("id") String recordId);


    //直播 - 取当前直播间购物赛道中所有商品
    @GET("/fang/leyou/ecommerce/livegoodsshelf/live/goodslist/{roomId}")
    Observable<String> goodslist(@HeaderMap Map<String, String> headers,
                               @Path("roomId") String roomId);


    //用户关注
    @POST("fang/leyou/uc/relatePerson/insertTbRelatePerson")
    Observable<String> insertFollow(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //用户取消关注
    @POST("fang/leyou/uc/relatePerson/unFollow")
    Observable<StatusBean> cancelFollow(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //查询我绑定的群
    @GET("/fang/leyou/live/group/getLivelgGroupByUserId")
    Observable<String> getLivelgGroupByUserId(@HeaderMap Map<String, String> headers,
                                              @Query("userId") String userId);


    //查询直播间群成员总榜
    @GET("/fang/leyou/live/groupmember/getGroupListByGroupId")
    Observable<String> getGroupListByGroupId(@HeaderMap Map<String, String> headers,
                                             @Query("lgGroupId") String groupId,
                                             @Query("page") int page);


    //查询正在活跃的群成员
    @GET("/fang/leyou/live/groupmember/getActiveList")
    Observable<String> getActiveList(@HeaderMap Map<String, String> headers);


    //查询用户绑定的群成员
    @GET("/fang/leyou/live/groupmember/getLoverList")
    Observable<String> getLoverList(@HeaderMap Map<String, String> headers);


    //获取送出给主播最多的用户
    @GET("/fang/leyou/live/groupmember/getNumberOne")
    Observable<String> getNumberOne(@HeaderMap Map<String, String> headers,
                                    @Query("lgGroupId") String lgGroupId);


    //送礼
    @POST("/fang/leyou/live/groupmember/rewardGift")
    Observable<String> rewardGift(@HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);


    //统计本场直播的群礼物
    @GET("/fang/leyou/live/groupmember/countLgGift")
    Observable<String> countLgGift(@HeaderMap Map<String, String> headers,
                                   @Query("liveRecordId") String liveRecordId);


    //查询群成员的明细数据
    @GET("/fang/leyou/live/groupmember/getGroupMemberDetails")
    Observable<String> getGroupMemberDetails(@HeaderMap Map<String, String> headers,
                                             @Query("anchorUserId") String anchorUserId,
                                             @Query("userId") String userId);


    //查询直播间产生的礼物和奖励
    @GET("/fang/leyou/live/room/getLiveGiftAndReward")
    Observable<String> getLiveGiftAndReward(@HeaderMap Map<String, String> headers,
                                            @Query("recordId") String recordId,
                                            @Query("page") int page);


    //查询主播的群列表
    @GET("/fang/leyou/im/group/getGroupListByAnchorId")
    Observable<String> getGroupListByAnchorId(@HeaderMap Map<String, String> headers,
                                              @Query("type") String type,
                                              @Query("anchorId") String anchorId);


    //更新直播间绑定的群
    @POST("/fang/leyou/live/group/update")
    Observable<String> update(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //加入抽奖候选
    @GET("/fang/leyou/uim/lotteryinfo/addUserToCandidate")
    Observable<String> addUserToCandidate(@HeaderMap Map<String, String> headers, @Query("id") String id);


    //检查能否修改群名称
    @GET("/fang/leyou/live/group/checkUpdateName")
    Observable<String> checkUpdateName(@HeaderMap Map<String, String> headers);


    // 红包

    //红包 - 送出红包总数
    @GET("/fang/leyou/uim/rprpsend/getRpSendCountByRecordId")
    Observable<String> getRpSendCountByRecordId(@HeaderMap Map<String, String> headers,
                                                @Query("liveRecordId") String liveRecordId);


    //红包 - 送出当前直播间的红包列表
    @GET("/fang/leyou/uim/rprpsend/getRpSendListByLiveRecordId")
    Observable<String> getRpSendListByLiveRecordId(@HeaderMap Map<String, String> headers,
                                                   @Query("liveRecordId") String liveRecordId);


    //红包 - 抢红包
    @POST("/fang/leyou/uim/rpgrab/grab")
    Observable<String> rob(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //获取我的直播预告
    @GET("/fang/leyou/live/notice/getMyLiveNotice")
    Observable<String> getMyLiveNotice(@HeaderMap Map<String, String> headers);


    //获取我的直播预告信息
    @GET("/fang/leyou/live/notice/getMyLiveNoticeInfoByUserId")
    Observable<String> getMyLiveNoticeInfoByUserId(@HeaderMap Map<String, String> headers);


    /**
     * This single-segment relative path is appended to the base URL's path, so a base path /a/
     * sends the request to /a/anchor. No header map is accepted. The reply is parsed into
     * ZhubobangInfo.
     */
    @POST("anchor")
    Observable<ZhubobangInfo> getAnchor(@Body RequestBody requestBody);


    /**
     * Same shape as getAnchor: a relative one-segment path, a body-only request and a
     * ZhubobangInfo result. These calls differ only in the path segment they post to.
     */
    @POST("deepLove")
    Observable<ZhubobangInfo> getDeepLove(@Body RequestBody requestBody);


    /**
     * Third of the body-only ZhubobangInfo calls. As with the others, nothing is sent until
     * subscription, and each new subscription posts the body again.
     */
    @POST("goldMaster")
    Observable<ZhubobangInfo> getGoldMaster(@Body RequestBody requestBody);


    //红包 - 发红包
    @POST("/fang/leyou/uim/rprpsend/send")
    Observable<String> send(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //加入群
    @POST("/fang/leyou/live/groupmember/joinLgGroup")
    Observable<String> joinLgGroup(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //豆明细
    @GET("/fang/leyou/uc/peas/getPeasList")
    Observable<DouDetail> getDouDetail(@HeaderMap Map<String, String> hashMap, @Query("pageNum") int page);


    //直播间总火力值
    @GET("/fang/leyou/uim/giftrecord/getLiveTotalFire")
    Observable<String> getLiveTotalFire(@HeaderMap Map<String, String> hashMap, @Query("recordId") String recordId);


    // 获取PK信息
    @GET("/fang/leyou/livepk/getPkInfo")
    Observable<String> getPkInfo(@HeaderMap Map<String, String> hashMap, @Query("recordId") String recordId);


    //获取在线榜
    @GET("/fang/leyou/live/room/getAudienceList")
    Observable<String> getAudienceList(@HeaderMap Map<String, String> hashMap, @Query("liveRecId") String liveRecId,
                               @Query("roomId") String roomId,
                               @Query("page") int page);


    //获取直播间人数
    @GET("/fang/leyou/live/room/getAudienceAmount")
    Observable<String> getAudienceAmount(@HeaderMap Map<String, String> hashMap,
                                         @Query("liveRecId") String liveRecId,
                                         @Query("roomId") String roomId);


    //是否存在直播间
    @GET("/fang/leyou/live/room/existLiveRoom")
    Observable<String> existLiveRoom(@HeaderMap Map<String, String> hashMap);

    //退房
    @GET("/fang/leyou/live/audience/exitRoom")
    Observable<String> exitRoom(@HeaderMap Map<String, String> hashMap);

    //获取支付方式列表
    @GET("/fang/leyou/data/config/getPayList")
    Observable<String> getPayList(@HeaderMap Map<String, String> headers);

    //获取余额和豆
    @GET("/fang/leyou/uc/user/getRestMoneyAndPeasById")
    Observable<String> getRestMoneyAndPeasById(@HeaderMap Map<String, String> hashMap);


    //开播
    @POST("/fang/leyou/live/record/startLive")
    Observable<String> startLive(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);

    //关播
    @POST("/fang/leyou/live/record/stopLive")
    Observable<String> stopLive(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);

    //判断用户是否在直播
    @GET("/fang/leyou/uc/user/isPersonalLive")
    Observable<String> isPersonalLive(@HeaderMap Map<String, String> hashMap, @Query("id") String id);


    /**
     * Unlike most endpoints here, this path starts with fang/ and no slash, so it is resolved
     * against the base URL's path. It reaches the same place as a /fang/... path only when that
     * base path is just /. The id and opUserId values are each omitted when null, and the reply is
     * mapped into UserInfoResult instead of a String. isFocus, insertFollow and cancelFollow use
     * the same slash-less form.
     */
    @GET("fang/leyou/uc/user/personal")
    Observable<UserInfoResult> getPersonalInfo(@HeaderMap Map<String, String> hashMap,
                                               @Query("id") String id,
                                               @Query("opUserId") String opUserId);

    //刷新关注的好友列表
    @GET("/fang/leyou/livepk/user/refreshFriendList")
    Observable<String> refreshFriendList(@HeaderMap Map<String, String> hashMap);

    //查询pk奖励记录
    @GET("/fang/leyou/livepk/reward/getPkRewardList")
    Observable<String> getPkRewardList(@HeaderMap Map<String, String> hashMap,
                                       @Query("pkId") String pkId,
                                       @Query("page") int page);

    //查询pk 贡献前3
    @GET("/fang/leyou/livepk/reward/getPkRewardListTop3")
    Observable<String> getPkRewardListTop3(@HeaderMap Map<String, String> hashMap,
                                           @Query("opponentPkId") String opponentPkId,
                                           @Query("pkId") String pkId);

    //获取PK状态
    @GET("/fang/leyou/livepk/getLivePkStatus")
    Observable<String> getLivePkStatus(@HeaderMap Map<String, String> hashMap,
                                       @Query("roomId") String roomId,
                                       @Query("userId") String userId);

    //查询对手用户号
    @GET("/fang/leyou/livepk/getRivalUserNo")
    Observable<String> getRivalUserNo(@HeaderMap Map<String, String> hashMap);

    //获取系统当前时间
    @GET("/fang/leyou/livepk/getSystemCurrenctTime")
    Observable<String> getSystemCurrenctTime(@HeaderMap Map<String, String> hashMap);

    //开启匹配并添加到列表
    @POST("/fang/leyou/livepk/joinRandomPool")
    Observable<String> joinRandomPool(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);

    //查询pk汇总
    @GET("/fang/leyou/livepk/summary/getUserPKSummary")
    Observable<String> getUserPKSummary(@HeaderMap Map<String, String> hashMap,
                                        @Query("roomId") String roomId);

    //查询pkhistory
    @GET("/fang/leyou/livepk/record/getUserPkHistory")
    Observable<String> getUserPkHistory(@HeaderMap Map<String, String> hashMap,
                                        @Query("page") int page);

    //获取双方火力值
    @GET("/fang/leyou/livepk/record/getBothFireTotal")
    Observable<String> getBothFireTotal(@HeaderMap Map<String, String> hashMap,
                                        @Query("rivalUserId") String rivalUserId,
                                        @Query("userId") String userId);

    //从匹配列表中移除
    @POST("/fang/leyou/livepk/removeRandomPk")
    Observable<String> removeRandomPk(@HeaderMap Map<String, String> hashMap,
                                      @Body RequestBody body);

    //获取pk规则
    @GET("/fang/leyou/livepk/rule/getPkRule")
    Observable<String> getPkRule(@HeaderMap Map<String, String> hashMap);

    //获取PK开启状态
    @GET("/fang/leyou/livepk/record/getEngagementPKRecordUserOnLine")
    Observable<String> getEngagementPKRecordUserOnLine(@HeaderMap Map<String, String> hashMap);

    //获取订阅状态
    @GET("/fang/leyou/livepk/user/getEngagementListByUserId")
    Observable<String> getEngagementListByUserId(@HeaderMap Map<String, String> hashMap);


    //获取订阅列表
    @GET("/fang/leyou/livepk/user/getListByUserId")
    Observable<String> getListByUserId(@HeaderMap Map<String, String> hashMap,
                                       @Query("page") int page,
                                       @Query("limit") int limit);


    //停止pk
    @POST("/fang/leyou/livepk/stopPk")
    Observable<String> stopPk(@HeaderMap Map<String, String> hashMap,
                              @Body RequestBody body);


    //开启PK
    @POST("/fang/leyou/livepk/startPk")
    Observable<String> startPk(@HeaderMap Map<String, String> hashMap,
                               @Body RequestBody body);


    //判断双方是否满足pk条件
    @POST("/fang/leyou/livepk/checkLiveRoomStatus")
    Observable<String> checkLiveRoomStatus(@HeaderMap Map<String, String> hashMap,
                                           @Body RequestBody body);


    //根据用户id获取直播间
    @GET("/fang/leyou/live/room/getLiveRoomDTOByUserId")
    Observable<String> getLiveRoomDTOByUserId(@HeaderMap Map<String, String> hashMap,
                              @Query("userId") String userId);


    // 获取直播分类
    @GET("/fang/leyou/live/kind/getLiveKind")
    Observable<LiveClassifyInfo> getLiveKind(@HeaderMap Map<String, String> headers, @Query("type") int type);

    /**
     * Posts the caller's RequestBody under its own media type, since no Content-Type is fixed by
     * annotation, and returns the reply unparsed. A null body or null header map makes the call
     * fail with IllegalArgumentException before anything is sent.
     */
    @POST("/fang/leyou/live/relay/startRelay")    // 开始转播
    Observable<String> startRelay(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    /**
     * Like the other /fang/leyou/uim endpoints, this takes the header map and a caller-built body
     * and hands back the raw reply text. Any parsing or success check falls to the subscriber.
     */
    @POST("/fang/leyou/uim/cheercount/saveCheerLiveCount")
    Observable<String> saveCheerLiveCount(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //举报
    @POST("/fang/leyou/live/complain/save")
    Observable<String> juBaoSave(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //按类型获取提示内容
    @GET("/fang/leyou/live/lgtip/getContentByType")
    Observable<String> getContentByType(@HeaderMap Map<String, String> headers, @Query("type") String type);


    // 红包订单列表
    @GET("/fang/leyou/uim/orderinfo/getRpUimOrderListByUserId")
    Observable<String> getUimOrderListByUserId(@HeaderMap Map<String, String> headers, @Query("page") String page);


    // 检查敏感字
    @GET("/fang/leyou/data/keyWord/keyWordReplace")
    Observable<String> keyWordReplace(@HeaderMap Map<String, String> headers, @Query("keyWord") String keyWord);


    // 评论
    @POST("/fang/leyou/comments/video/addCommentsInfo")
    Observable<String> addCommentsInfo(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    // 一级评论列表
    @POST("/fang/leyou/comments/video/getParentCommentsList")
    Observable<String> getParentCommentsList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    // 子评论列表
    @POST("/fang/leyou/comments/video/getChildCommentsList")
    Observable<String> getChildCommentsList(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    // 评论点赞
    @GET("/fang/leyou/comments/video/like/saveComments")
    Observable<String> saveComments(@HeaderMap Map<String, String> headers, @Query("commentId") String commentId);


    // 预约
    @POST("/fang/leyou/uc/sysBookMain/saveSysBookMain")
    Observable<String> saveSysBookMain(@HeaderMap Map<String, String> headers, @Body RequestBody body);


    //发送排麦申请
    @POST("/fang/leyou/live/manager/save")
    Observable<String> save(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);

    //连麦 判断是否已存在队列
    @GET("/fang/leyou/live/manager/getList")
    Observable<String> getList(@HeaderMap Map<String, String> hashMap, @Query("roomId") String roomId);

    //主播移除排麦申请
    @POST("/fang/leyou/live/manager/remove")
    Observable<String> remove(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);

    //退出直播间、房间
    @POST("/fang/leyou/live/audience/quitLiveRoom")
    Observable<String> quitLiveRoom(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);


    //按类型查询豆配置
    @GET("/fang/leyou/data/peas/generalTbPeasConfigList")
    Observable<String> generalTbPeasConfigList(@HeaderMap Map<String, String> hashMap, @Query("type") String type);


    //创建礼物支付订单
    @POST("/fang/leyou/uim/giftpay/createLiveGiftPayOrder")
    Observable<String> createLiveGiftPayOrder(@HeaderMap Map<String, String> hashMap, @Body RequestBody body);


    // 聊天室踢人接口
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/live/live-status/removeUser")
    Observable<StatusBean> removeUser(@Body RequestBody body);


}
