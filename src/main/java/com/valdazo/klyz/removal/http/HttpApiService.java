/*
 * Declares the app's HTTP endpoints as one Retrofit interface. Once a Retrofit instance turns it
 * into an implementation, each method builds a single GET or POST and hands back an RxJava
 * Observable of the reply. Callers supply a header map, query values, a prebuilt RequestBody, or a
 * mix of these. Nothing is sent until the Observable is subscribed, and each new subscription
 * sends the request again. Replies arrive as text, typed beans or a raw ResponseBody depending on
 * the declared type, so the Retrofit instance must carry matching converters and an RxJava 2 call
 * adapter.
 */
package com.valdazo.klyz.removal.http;

import com.valdazo.klyz.removal.other.bean.AuthTokenBean;
import com.valdazo.klyz.removal.other.bean.CertificationInfoBean;
import com.valdazo.klyz.removal.other.bean.UserAuthenticationInfo;
import com.valdazo.klyz.removal.video.bean.AliLicence;
import com.valdazo.klyz.removal.video.bean.Classify;
import com.valdazo.klyz.removal.video.bean.HotTopicBean;
import com.valdazo.klyz.ui.login.bean.StatusBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths that start with a slash resolve against the host root, so any path segment in the base URL
 * is dropped for them. Paths without one are appended to the base URL's path. For example, with a
 * base URL whose path is /app/, checkPhone resolves to /guest/login/checkPhone, but getSecondToken
 * resolves to /app/api/user/getFVBioOnlyToken. Both kinds are mixed here, so moving the base URL
 * off the root changes only the unslashed endpoints.
 */
public interface HttpApiService {

    /**
     * @description: 获取个人中心页面数据 非必传 查询登录用户的个人中心用用户 ID 否 String
     * @return
     */
    @GET("fang/leyou/uc/user/personal")
    Observable<String> getPersonalInfo(@HeaderMap Map<String, String> map, @Query("id") String userId, @Query("opUserId") String opUserId);


    /**
     * 我的好友列表
     *
     * @return
     */
    @GET("fang/leyou/uc/relatePerson/queryMyFocusListV1")
    Observable<String> myFriends(@HeaderMap Map<String, String> map, @Query("lastUserId") String id, @Query("lookUserId") String userId);

    /**
     * 我的粉丝列表
     *
     * @return
     */
    @GET("fang/leyou/uc/relatePerson/queryMyFansV1")
    Observable<String> queryMyFansV1(@HeaderMap Map<String, String> map, @Query("lastUserId") String id, @Query("lookUserId") String userId);

    /**
     * 查询用户余额
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/user/queryUserRestMoneyV1")
    Observable<String> queryUserRestMoney(@Body RequestBody requestBody);

    /**
     * 查询用户可提现金额
     * @param requestBody
     * @return
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/user/queryUserUnRestMoneyV1")
    Observable<String> queryUserUnRestMoney(@Body RequestBody requestBody);

    /**
     * @description: 校验手机号用户是否存在
     * @param requestBody 登陆手机号 是 String
     * @return
     */
    @POST("/guest/login/checkPhone")
    Observable<String> checkPhone(@Body RequestBody requestBody);

    /**
     * 视频点赞/取消
     *
     * @return
     */
    @GET("/fang/leyou/video/operating/likeOrCancel")
    Observable<String> likeOrCancel(@HeaderMap Map<String, String> map, @Query("videoId") String videoId);


    /**
     * 企业购首页
     *
     * @return
     */
    @POST("/fang/leyou/ecommerce/goods/list/shop")
    Observable<String> shop(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 企业云服
     *
     * @return
     */
    @POST("/fang/leyou/ecommerce/goods/search/cloud")
    Observable<String> cloud(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 获取公告信息
     * fang/leyou/data/notice/getNotice
     */
    @GET("/fang/leyou/data/notice/getNotice")
    Observable<String> getNotice(@HeaderMap Map<String, String> map);

    /**
     * 获取轮播图列表
     */
    @GET("/fang/leyou/data/abvetise/selectTbAbvetiseByType")
    Observable<String> getAdvretisement(@HeaderMap Map<String, String> map, @Query("adveType") String adveType);


    /**
     * 修改密码
     */
    @POST("fang/leyou/uc/login/updatePasswordApi")
    Observable<StatusBean> changePwd(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 用户忘记密码
     */
    @POST("fang/leyou/uc/login/updatePasswordGuest")
    Observable<StatusBean> forgetPwd(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 获取热门直播列表
     */
    @GET("/fang/leyou/live/room/getHotLiveRoomList ")
    Observable<String> getHotLiveRoomList(@HeaderMap Map<String, String> map);


    /**
     * 根据房间号查询直播间信息
     */
    @GET("/fang/leyou/live/room/getLiveRoomByRoomNo")
    Observable<String> getLiveRoomByRoomNo(@HeaderMap Map<String, String> map, @Query("roomNo") String roomNo);


    /**
     * 获取礼物贡献列表
     */
    @POST("live/roomInfo/getGiftAndContribution")
    Observable<String> getGiftAndContribution(@Body RequestBody requestBody);


    /**
     * 发送礼物
     */
    @POST("api/sys-order/sendBarrage")
    Observable<String> sendBarrage(@Body RequestBody requestBody);

    /**
     * 直播间拉黑
     */
    @POST("/fang/leyou/live/complain/save")
    Observable<String> liveReportSave(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 获取礼物列表
     *
     * @param map
     * @return
     */
    @GET("/fang/leyou/uim/giftinfo/getGiftClassifyList")
    Observable<String> getGiftClassifyList(@HeaderMap Map<String, String> map);

    /**
     * 获取货架列表
     *
     * @param map
     * @param requestBody
     * @return
     */
    @POST("/fang/leyou/live/knapsackgoods/getGoodsList")
    Observable<String> getGoodsList(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 获取礼物列表
     * buyType 礼物的状态 1：售卖中的礼物  2：已下架的礼物  3：可使用礼物
     */
    @GET("/fang/leyou/uim/giftinfo/getGiftInfoList")
    Observable<String> getGiftInfoList(@HeaderMap Map<String, String> map, @Query("buyType") String buyType, @Query("classId") String classId);

    /**
     * 上传用户地址
     *
     * @param map
     * @param requestBody
     * @return
     */
    @POST("/fang/leyou/bigdata/userBusiness/updateUserLocation")
    Observable<String> updateUserLocation(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 第二次获取融云token
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/user/getFVBioOnlyToken")
    Observable<String> getSecondToken(@Body RequestBody requestBody);


    @POST("fang/leyou/uc/userAuthentication/getUserAuth")

    Observable<UserAuthenticationInfo> getExamineInfo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("fang/leyou/uc/login/validatePhoneLogin")
    Observable<String> codeLogin(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * Same header and body handling as codeLogin, but the reply is converted into
     * CertificationInfoBean. Callers receive the parsed bean, and a reply that can't be converted
     * surfaces as an error instead.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("fang/leyou/uc/userAuthentication/userAuth")
    Observable<CertificationInfoBean> examine(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * Carries no header map, so any per-user data must travel inside the JSON body unless the HTTP
     * client adds headers on its own. The /api path is resolved from the host root.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/goods/addUserGoods")
    Observable<String> addUserGoods(@Body RequestBody requestBody);

    /**
     * Shares addUserGoods' JSON headers and root-based /api/goods prefix; only the last path
     * segment differs. If that prefix changes on the server, both declarations must change
     * together.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/goods/updateUserGoods")
    Observable<String> updateUserGoods(@Body RequestBody requestBody);

    /**
     * 视频详情
     *
     * @param map
     * @param videoId
     * @return
     */
    @GET("/fang/leyou/video/resource/getVideoInfo")
    Observable<String> getVideoInfo(@HeaderMap Map<String, String> map, @Query("videoId") String videoId);

    /**
     * 获取用户等信息余额  新接口
     *
     * @param map
     * @return
     */
    @GET("/fang/leyou/uc/usertotal/getUserEarInfo")
    Observable<String> getUserEarInfo(@HeaderMap Map<String, String> map);


    /**
     * 查询是否有优惠卷
     */
    @GET("/fang/huoqu/uc/redPackets/getRedPackList")
    Observable<String> getRedPackList(@HeaderMap Map<String, String> map, @Query("page") int page);


    /**
     * 我的优惠卷
     * packetId   优惠卷id
     *
     * @param map
     * @return
     */
    @GET("/fang/huoqu/uc/redPackets/openRedPack")
    Observable<String> openRedPack(@HeaderMap Map<String, String> map, @Query("packetId") String packetId);

    /**
     * 保存是否阅读隐私协议
     */
    @POST("/fang/leyou/uc/redPackets/saveRedPack")
    Observable<String> saveRedPack(@HeaderMap Map<String, String> map);


    /**
     * The search term goes in the query string, which Retrofit URL-encodes. Passing null leaves
     * the search parameter out entirely. An empty string still sends search= with nothing after
     * it.
     */
    @GET("/fang/leyou/uc/user/queryEcRegUsersList")
    Observable<String> queryEcRegUsersList(@HeaderMap Map<String, String> map, @Query("search") String search);


    /**
     * 评论点赞/取消
     */
    @GET("/fang/leyou/comments/video/pomeloCircleLike/saveComments")
    Observable<String> csaveComments(@HeaderMap Map<String, String> map, @Query("commentId") String commentId);

    /**
     * 获取用户图片和介绍，
     */
    @POST("/fang/leyou/uc/user/myImgeAndAutograph")
    Observable<String> myImgeAndAutograph(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 获取随机视频列表
     */
    @POST("/fang/leyou/bigdata/videoBusiness/pushBehavior")
    Observable<String> pushBehavior(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 修改用户名字接口
     */
    @POST("fang/leyou/uc/user/updateCipher")
    Observable<String> updateCipher(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 视频分享计数
     */
    @POST("/fang/leyou/video/resource/countShare")
    Observable<StatusBean> shareCount(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 视频收藏列表
     */
    @GET("/fang/leyou/video/favorite/getVideoFavoriteList")
    Observable<String> getVideoFavoriteList(@HeaderMap Map<String, String> map, @Query("page") int page);

    /**
     * 获取广告
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/advertise/lookAdvertise")
    Observable<String> lookAdvertise(@Body RequestBody requestBody);


    @POST("api/task/addShareExp")
    Observable<String> addShareExp(@Body RequestBody requestBody);

    /**
     * 获取弹幕配置
     */
    @POST("guest/sysDict/getBarrageConfig")
    Observable<String> getBarrageConfig(@Body RequestBody requestBody);

    /**
     * Takes only a body and no header map, and its /guest path resolves from the host root. The
     * reply is returned unparsed as a String, so the caller must decide from its content whether
     * the login succeeded.
     */
    @POST("/guest/login/noSenseLogin")
    Observable<String> noSenseLogin(@Body RequestBody requestBody);


    /**
     * Each subscription sends a fresh POST that asks the server to create a gift pay order.
     * Operators such as retry, or a second subscriber, therefore repeat the order request rather
     * than reuse the first reply.
     */
    @POST("/fang/leyou/uim/giftpay/createVideoLiveGiftPayOrder")
    Observable<String> createVideoLiveGiftPayOrder(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 我的分享等分红视频
     *
     * @param map
     * @param nickName
     * @param page
     * @return
     */
    @GET("/fang/leyou/video/resource/searchVideoList")
    Observable<String> searchVideoList_(@HeaderMap Map<String, String> map, @Query("nickName") String nickName, @Query("page") int page);


    /**
     * 我的收益
     */
    @GET("/fang/leyou/uc/vipSeed/queryMyIncome")
    Observable<String> queryMyIncome(@HeaderMap Map<String, String> map);

    /**
     * Overloads the GET queryMyIncome above, and Java picks the version by argument type. Passing
     * a Map calls the header-based GET under /fang/leyou/uc/vipSeed; passing a RequestBody calls
     * this JSON POST under /api/user. Both return a raw String, so the caller, not the return
     * type, must tell the two reply formats apart.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/user/queryMyIncome")
    Observable<String> queryMyIncome(@Body RequestBody requestBody);

    /**
     * 提现明细
     *
     * @param map
     * @return
     */
    @GET("/fang/leyou/uc/vipSeed/queryUserRestMoneyList")
    Observable<String> queryUserRestMoneyList(@HeaderMap Map<String, String> map,
                                              @Query("pageNum") int pageNum,
                                              @Query("seedDate") String seedDate,
                                              @Query("userNo") String userNo);

    /**
     * JSON POST counterpart of queryUserUnRestMoney. Paging and user fields live in the body here,
     * whereas the GET queryUserRestMoneyList above sends pageNum, seedDate and userNo as separate
     * query parameters.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/user/queryUserUnRestMoneyListV1")
    Observable<String> queryUserUnRestMoneyList(@Body RequestBody requestBody);

    /**
     *获取账号授权时长
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/user/getAuthToken")
    Observable<AuthTokenBean> getAuthToken(@Body RequestBody requestBody);


    /**
     * Returns the unconverted ResponseBody, so no converter runs and the caller gets the raw
     * stream. The caller must read or close it to release the connection, and an OkHttp body can
     * be read only once.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("guest/video/getVideoList")
    Observable<ResponseBody> getVideoList1(@Body RequestBody requestBody);

    /**
     * Same raw ResponseBody contract as getVideoList1, but for a different endpoint. With no
     * leading slash, nearbyVideo is appended directly after the base URL's path rather than placed
     * at the host root.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("nearbyVideo")
    Observable<ResponseBody> getVideoList(@Body RequestBody requestBody);

    @POST("polymerVideoClick")
    Observable<String> polymerVideoClick(@Body RequestBody requestBody);

    /**
     * 邀请挣钱
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/help-activity/saveHelpActivityInvitation")
    Observable<StatusBean> inviteActor(@Body RequestBody requestBody);


    /**
     * 视频举报
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/videoReport/videoStatusUpdate")
    Observable<StatusBean> modifyVideoState(@Body RequestBody requestBody);


    /**
     * 获取消息章节数量
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/private-message/queryMessageNotseeCount")
    Observable<String> unReadMsg(@Body RequestBody requestBody);

    /**
     * 修改消息章节的阅读状态
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/private-message/updateMessageStatusById")
    Observable<StatusBean> changeMsgState(@Body RequestBody requestBody);


    /**
     * 活动举报
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/videoReport/commentReport")
    Observable<StatusBean> reportComment(@Body RequestBody requestBody);

    /**
     * 校验队名是否存在
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/guest/tbTeam/vaildateTbTeam")
    Observable<String> vaildateTbTeam(@Body RequestBody requestBody);

    /**
     * 邀请用户的金额展示
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/scoreInfo/gainScore")
    Observable<StatusBean> getCoin(@Body RequestBody requestBody);

    /**
     * 邀请获得积分
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/scoreInfo/gainScore")
    Observable<StatusBean> inviteScore(@Body RequestBody requestBody);


    /**
     * 取消活动收藏
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/help-activity/cancleHelpActivityCollect")
    Observable<StatusBean> cancelCollectActive(@Body RequestBody requestBody);

    /**
     * 收藏活动
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/help-activity/saveHelpActivityCollect")
    Observable<StatusBean> collectActive(@Body RequestBody requestBody);

    /**
     * 已收藏的活动列表
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/help-activity/ayHelpActivityCollected")
    Observable<String> getActiveCollectionList(@Body RequestBody requestBody);

    /**
     * 视频计数 guest/video/VideoPlayCount
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("guest/video/VideoPlayCount")
    Observable<StatusBean> videoPlayCount(@Body RequestBody requestBody);

    /**
     *enroll 否 int 报名1，取消2，
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/help-activity/saveHelpActivityEnroll")
    Observable<StatusBean> joinActive(@Body RequestBody requestBody);

    /**
     * JSON POST whose String reply is left for the caller to parse. It shares the root-based
     * /api/drawgold prefix with goldSwitchRmb below, so both resolve from the host root regardless
     * of the base URL's path.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/drawgold/getLogList")
    Observable<String> getLogList(@Body RequestBody requestBody);

    /**
     * 金币兑换人名币
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/drawgold/goldSwitchRmb")
    Observable<String> goldSwitchRmb(@Body RequestBody requestBody);

    /**
     * 获取推荐 采用新接口
     */
    @GET("fang/leyou/bigdata/videoBusiness/getIndexVideo")
    Observable<String> hotVideo(@HeaderMap Map<String, String> map);

 /**
     * 获取视频详情
     */

 @GET("/fang/leyou/bigdata/videoBusiness/getRelateVideo")
 Observable<String> getRelateVideo(@HeaderMap Map<String, String> map, @Query("page") int page);

    /**
     * Sends keyWord and page as query parameters in declaration order, with the keyword
     * URL-encoded by Retrofit. A null keyWord drops that parameter, while page is an int and is
     * always sent. For example, keyWord cat with page 2 gives ?keyWord=cat&page=2.
     */
    @GET("/fang/leyou/bigdata/videoBusiness/searcheVideo")
    Observable<String> searcheVideo(@HeaderMap Map<String, String> map, @Query("keyWord") String keyWord, @Query("page") int page);

	 /**
     * 取消支付 子订单号错误
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/guest/user-vip/cancelPay")
    Observable<String> cancelPay(@Body RequestBody requestBody);


    /**
     * 查询公会
     */
    @GET("/fang/leyou/im/group/findUserPeas")
    Observable<String> findUserPeas(@HeaderMap Map<String, String> map);

    /**
     * 删除我的视频 fang/leyou/video/resource/deleteMyVideo
     */
    @POST("/fang/leyou/video/resource/deleteMyVideo")
    Observable<String> deleteMyVideo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * //获取热门推荐 /fang/leyou/video/resource/hotVideoTop
     */
    @GET("/fang/leyou/video/resource/hotVideoTop")
    Observable<String> hotVideoTop(@HeaderMap Map<String, String> map);


    /**
     * //获取忘记密码验证证码状态
     */
    @POST("guest/login/validatePhone")
    Observable<StatusBean> getVerifyCode(@Body RequestBody requestBody);

    /**
     * 获取验证证码
     */
    @POST("guest/login/validatePhoneAndCheckNum")
    Observable<StatusBean> identifyingResult(@Body RequestBody requestBody);

    /**
     * 切图，获取支付通道
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/guest/user-vip/insertTbUserVipBook")
    Observable<String> insertTbUserVipBook(@Body RequestBody requestBody);


    /**
     * 获取充值金额列表
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("guest/sysDict/selectBySysDict")
    Observable<Classify> getVideoClassify(@Body RequestBody requestBody);


    /**
     * JSON POST to a relative api path. The payment details travel only in the body, and the
     * server's answer comes back unparsed. Each subscription sends the request anew, so a second
     * subscriber or a retry repeats the payment call.
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/alipay/pay")
    Observable<String> activePayment(@Body RequestBody requestBody);


    /**
     * 获取贡献列表签到奖励
     */

    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/api/scoreInfo/singInUserScore")
    Observable<String> singInUserScore(@Body RequestBody requestBody);

    /**
     * 获取我的音乐列表
     */
    @GET("/fang/leyou/video/music/getVideoBGM")
    Observable<String> getMusic(@HeaderMap Map<String, String> map, @Query("musicType") String musicType, @Query("page") int page, @Query("musicName") String musicName);


    /**
     * 获取我的支付宝信息
     */
    @GET("fang/leyou/data/dict/getAliKey")
    Observable<String> getAliKey(@HeaderMap Map<String, String> map,@Query("type") String musicType);

    /*
     * 获取喜欢的视频列表
     */
    @GET("/fang/leyou/video/resource/getLikeVideo")
    Observable<String> getLikeVideo(@HeaderMap Map<String, String> map, @Query("page") int page, @Query("userId") String userId);

    /**
     * 热门话题
     */
    @GET("/fang/leyou/video/topic/getPopular")
    Observable<HotTopicBean> getPopular(@HeaderMap Map<String, String> map, @Query("type") String type);


    /**
     * 我的视频点赞
     */
    @GET("/fang/leyou/video/resource/getUserVideo")
    Observable<String> getUserVideo(@HeaderMap Map<String, String> map, @Query("page") int page, @Query("userId") String userId);


    /**
     * 进入话题
     */
    @GET("/fang/leyou/video/topic/getTopicInfo")
    Observable<String> getTopicInfo(@HeaderMap Map<String, String> map, @Query("topicId") String topicId);

    /**
     * 进入话题视频列表
     */
    @GET("/fang/leyou/video/topic/getTopicVidepList")
    Observable<String> getTopicVidepList(@HeaderMap Map<String, String> map, @Query("page") int page, @Query("topicId") String topicId);

    /**
     * 模糊搜索话题
     */
    @GET("/fang/leyou/video/topic/getVagueTopic")
    Observable<String> getVagueTopic(@HeaderMap Map<String, String> map, @Query("page") int page, @Query("topicName") String topicName);



    /**
     * 视频上传凭证
     */
    @GET("/fang/leyou/video/resource/uploadVoucher")
    Observable<AliLicence> getLicence(@HeaderMap Map<String, String> map);

    /**
     * GET with only the header map and no query parameters, so the request carries nothing beyond
     * those headers. The String reply is parsed by the caller.
     */
    @GET("/fang/leyou/bigdata/userBusiness/getLiveRelate")
    Observable<String> getLiveRelate(@HeaderMap Map<String, String> map);


    /**
     * 上传视频接口
     */
    @POST("/fang/leyou/video/resource/uploadVideo")
    Observable<String> uploadVideo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 假删除视频
     */
    @POST("/fang/leyou/video/favorite/delCollectedVideo")
    Observable<String> delCollectedVideo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 视频评论  /fang/leyou/comments/video/getParentCommentsList
     */
    @POST("/fang/leyou/comments/video/getParentCommentsList")
    Observable<String> getParentCommentsList(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);
    /**
     * 自己的评论
     */
    @POST("/fang/leyou/comments/video/addCommentsInfo")
    Observable<String> addCommentsInfo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 评论点赞
     */
    @GET("/fang/leyou/comments/video/like/saveComments")
    Observable<String> saveComments(@HeaderMap Map<String, String> map, @Query("commentId") String commentId);

    /**
     * 获取视频评论列表
     */
    @POST("/fang/leyou/comments/video/getChildCommentsList")
    Observable<String> getChildCommentsList(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 视频收藏
     */
    @POST("/fang/leyou/video/favorite/saveCollectedVideo")
    Observable<String> saveCollectedVideo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 举报
     */
    @POST("/fang/leyou/video/complain/report")
    Observable<String> report(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 用户举报
     */
    @POST("/fang/leyou/uc/report/userReport")
    Observable<String> userReport(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 贡献签到
     */
    @POST("/fang/leyou/ecosp/integral/singIntegralByCode")
    Observable<String> singIntegralByCode(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 完善个人资料
     */
    @POST("/fang/leyou/uc/user/perfectPersonal")
    Observable<String> storePersonalInfo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

 /**
     * 发布视频
     */
 @POST("postFriendCircle")
 Observable<String> postFriendCircle(@Body RequestBody requestBody);

    /**
     * 修改视频状态
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("/updateCheerBehavior")
    Observable<String> updateCheerBehavior(@Body RequestBody requestBody);

    /**
     * 用户进入直播
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("userLiveStart")
    Observable<String> userLiveStart(@Body RequestBody requestBody);


    //获取首次定位去后台更新
    @POST("/updateUserGeo")
    Observable<String> UpdateUserGeo(@Body RequestBody requestBody);


 /**
     * 获取二级议论列表
     */
 @POST("/fang/leyou/comments/video/pomeloCircle/getChildPomeloCircleCommentsList")
 Observable<String> getChildPomeloCircleCommentsList(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 发布一级评论
     */
    @POST("/fang/leyou/comments/video/pomeloCircle/addPomeloCircleCommentsInfo")
    Observable<String> addPomeloCircleCommentsInfo(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 获取一级评论列表
     */
    @POST("/fang/leyou/comments/video/pomeloCircle/getParentPomeloCircleCommentsList")
    Observable<String> getParentPomeloCircleCommentsList(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);


    /**
     * 评论点赞/取消
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/video/commentsLikeOrCancel")
    Observable<StatusBean> commentLikeOrCancle(@Body RequestBody requestBody);

    /**
     * 直播间评论
     */
    @Headers({"Content-Type:application/json", "Accept: application/json"})
    @POST("api/video/addVideoComment")
    Observable<String> commendVideo(@Body RequestBody requestBody);

    /**
     * 用户举报
     */
    @POST("/fang/leyou/im/group/accusation")
    Observable<String> accusation(@HeaderMap Map<String, String> map, @Body RequestBody requestBody);

    /**
     * 设置是否展示手机号
     */
    @POST("api/user/setShowPhone")
    Observable<String> setShowPhone(@Body RequestBody requestBody);



}
