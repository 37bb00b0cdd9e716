/*
 * Declares the Retrofit endpoints for the IM features: groups and members, admins, muting, files,
 * votes, comments, friends, red packets, nearby users and private messages. HttpManager turns this
 * interface into a client for a chosen base URL, as SessionFragment does with Constant.baseUrl8080
 * before calling getPrivateMessageNew. Every method returns an RxJava Observable, so no request
 * goes out until something subscribes. Every method except findImKefu yields the raw response body
 * as a String for the caller to parse, for example with Gson. Paths with a leading slash resolve
 * from the host root; the others resolve from the base URL's path.
 */
package com.valdazo.klyz.removal.im.http;

import com.valdazo.klyz.removal.bean.KefuBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ImServiceApi {


    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("addAddressBook")
    Observable<String> addAddressBook(@Body RequestBody body);

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/checkOnlyIsClanGroup")
    Observable<String> checkOnlyIsClanGroup(@Body RequestBody body);

    /**
     * The method name differs from the path: callers call updateGroupRole, while the request goes
     * to updateGroupMember.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/updateGroupMember")
    Observable<String> updateGroupRole(@Body RequestBody body);

    /**
     * Named applyJoinGroup in code but posts to /api/group/applyGroup; the caller builds the
     * request body in full.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/applyGroup")
    Observable<String> applyJoinGroup(@Body RequestBody body);

    /**
     * Reads group data through a POST, so any filter has to travel in the body rather than in the
     * URL.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/queryCreateGroupMessage")
    Observable<String> queryCreateGroupMessage(@Body RequestBody body);

    /**
     * Same fixed-header, body-only shape as the methods above; even an empty request needs a
     * RequestBody object.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/accusation")
    Observable<String> accusation(@Body RequestBody body);

    /**
     * Retrofit sends the path exactly as written, capital R in findIsClanGRoup included.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("/api/group/findIsClanGRoup")
    Observable<String> findIsClanGRoup(@Body RequestBody body);


    /**
     * The only method with a typed result: the client's configured converter must turn the
     * response into KefuBean, whereas the String methods get the raw body back. Unlike the
     * /api/group paths above, this path has no leading slash, so it stays under the base URL's
     * path.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("api/imFriend/findImKefu")
    Observable<KefuBean> findImKefu(@Body RequestBody body);

    @POST("/fang/leyou/ecommerce/goods/list/shop")
    Observable<String> shop(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    @POST("/fang/leyou/ecommerce/goods/search/cloud")
    Observable<String> cloud(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM版圈子  评论是否点赞
     */
    @POST("fang/leyou/im/group/commentIsSupport")
    Observable<String> commentIsSupport(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM版圈子 举办者转让
     */
    @POST("fang/leyou/im/group/makeOverNewGroup")
    Observable<String> makeOverNewGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM版圈子 设置管理员
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/group/setGroupAdministrator")
    Observable<String> setGroupAdministrator(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM版圈子 取消管理员
     */
    @POST("fang/leyou/im/group/cancelGroupAdministratorList")
    Observable<String> cancelGroupAdministratorList(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);
    /**
     * Sits beside cancelGroupAdministratorList with the same signature, and its path lacks the
     * List suffix. The caller picks the endpoint by choosing the method, since the RequestBody
     * contents are not checked here.
     */
    @POST("fang/leyou/im/group/cancelGroupAdministrator")
    Observable<String> cancelGroupAdministrator(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM版圈子 更新群帖子信息
     */
    @POST("fang/leyou/im/group/updateNewGroup")
    Observable<String> updateNewGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * 群禁言
     */
    @POST("fang/leyou/im/group/forbiddenWords")
    Observable<String> forbiddenWords(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 群解禁
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/group/forbiddenWordsByGroup")
    Observable<String> forbiddenWordsByGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * 踢人(群组)
     */
    @POST("fang/leyou/im/group/outGroupMember")
    Observable<String> outGroupMember(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * 获取文件列表
     */
    @GET("fang/leyou/im/imGroupFile/getGroupFile")
    Observable<String> getGroupFile(@HeaderMap Map<String, String> headerMap,
                                    @Query("imGroupId") String imGroupId,
                                    @Query("page") String page,
                                    @Query("type") String type
    );

    /**
     * 删除文件
     */
    @POST("fang/leyou/im/imGroupFile/deleteGroupFile")
    Observable<String> deleteGroupFile(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 保存文件
     */
    @POST("fang/leyou/im/imGroupFile/addGroupFile")
    Observable<String> addGroupFile(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * groupId travels as a query parameter; if groupId is null, Retrofit leaves the parameter out
     * entirely instead of sending an empty value.
     */
    @GET("fang/leyou/im/group/getGroupAdminCount")
    Observable<String> getGroupAdminCount(@HeaderMap Map<String, String> headerMap,
                                          @Query("groupId") String groupId
    );

    /**
     * 获取群成员列表
     */
    @GET("fang/leyou/im/group/getGroupMemberList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> getGroupMemberList(@HeaderMap Map<String, String> headerMap,
                                          @Query("groupOther") String groupOther,
                                          @Query("pageNum") String pageNum,
                                          @Query("groupId") String groupId
    );

    /**
     * 解散群组
     */
    @POST("fang/leyou/im/group/dissolutionGroup")
    Observable<String> dissolutionGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 验证群聊用户
     */
    @POST("fang/leyou/im/group/examineGroupUserId")
    Observable<String> examineGroupUserId(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 删除评论
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/group/deleteComment")
    Observable<String> deleteComment(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * 获取IM用户信息
     */
    @GET("fang/leyou/im/imGroupFile/getImUserInfo")
    Observable<String> getImUserInfo(@HeaderMap Map<String, String> headerMap,
                                     @Query("userIdList") String userIdList
    );

    //----------------------投票-------------------------------------

    /**
     * IM发起投票
     */
    @POST("fang/leyou/im/imVote/createVote")
    Observable<String> createVote(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM查询投票
     */
    @GET("fang/leyou/im/imVote/queryVoteList")
    Observable<String> queryVoteList(@HeaderMap Map<String, String> headerMap,
                                     @Query("groupId") String groupId,
                                     @Query("page") String page
    );

    /**
     * IM查询投票详情
     */
    @GET("fang/leyou/im/imVote/queryVote")
    Observable<String> queryVote(@HeaderMap Map<String, String> headerMap,
                                 @Query("groupId") String groupId,
                                 @Query("page") String page,
                                 @Query("voteId") String voteId
    );

    /**
     * IM提交投票
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/imVote/submitVote")
    Observable<String> submitVote(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM获取聊天记录详情
     */
    @GET("fang/leyou/im/imGroupFile/getChatRecord")
    Observable<String> getMeetDetail(@HeaderMap Map<String, String> headerMap,
                                     @Query("fileId") String fileId,
                                     @Query("imGroupId") String imGroupId
    );

    /**
     * IM通讯录列表
     */
    @GET("fang/leyou/im/imFriend/list")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> imFriendList(@HeaderMap Map<String, String> headerMap,
                                    @Query("pageNum") String pageNum
    );


    /**
     * 组-群成员评论
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/group/groupMemberComment")
    Observable<String> groupMemberComment(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM获取红包列表
     */
    @GET("fang/leyou/im/group/redDetailList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> redDetailList(@HeaderMap Map<String, String> headerMap,
                                     @Query("type") String type,
                                     @Query("pageNum") String pageNum
    );

    /**
     * IM -查询群成员评论
     */
    @GET("fang/leyou/im/group/queryGroupMemberComment")
    Observable<String> queryGroupMemberComment(@HeaderMap Map<String, String> headerMap,
                                               @Query("groupId") String groupId,
                                               @Query("pageNum") String pageNum,
                                               @Query("querySelf") String querySelf
    );

    /**
     * IM -搜索群组
     */
    @GET("fang/leyou/im/group/getNewGroup")
    Observable<String> searchGroupnew(@HeaderMap Map<String, String> headerMap,
                                      @Query("groupOther") String groupOther,
                                      @Query("pageNum") String pageNum,
                                      @Query("type") String type
    );

    /**
     * IM 群组热门推荐
     */
    @GET("fang/leyou/im/group/recommendGroupList")
    Observable<String> recommendGroupList(@HeaderMap Map<String, String> headerMap,
                                          @Query("pageNum") String pageNum
    );

    /**
     * IM 群组点赞
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/group/groupSpotFabulous")
    Observable<String> groupSpotFabulous(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM 愿聊圈子列表
     */
    @GET("fang/leyou/im/group/myGroupNewList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> myGroupNewList(@HeaderMap Map<String, String> headerMap,
                                      @Query("pageNum") String pageNum
    );


    /**
     * IM 创建圈子
     */
    @POST("fang/leyou/im/group/createNewGroup")
    Observable<String> createNewGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 查询群消息数量
     */
    @GET("fang/leyou/im/group/queryGroupNewMessage")
    Observable<String> queryGroupNewMessage(@HeaderMap Map<String, String> headerMap,
                                            @Query("groupId") String groupId
    );


    /**
     * IM 获取群红包列表
     */
    @GET("fang/leyou/im/group/redDetail")
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    Observable<String> redDetail(@HeaderMap Map<String, String> headerMap,
                                 @Query("type") String type
    );

    /**
     * IM 发送好友红包
     */
    @POST("/fang/leyou/im/imFriend/newRobUserRed")
    Observable<String> newRobUserRed(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 新建群圈
     */
    @POST("fang/leyou/im/group/applyNewGroup")
    Observable<String> applyNewGroup(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 查询群用户数据
     */
    @GET("fang/leyou/im/imFriend/getGroupUserInfo")
    Observable<String> getGroupUserInfo(@HeaderMap Map<String, String> headerMap,
                                        @Query("friendId") String friendId
    );

    /**
     * IM 发送群红包
     */
    @POST("fang/leyou/im/group/newRobGroupRed")
    Observable<String> newRobGroupRed(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 添加通讯录
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("fang/leyou/im/imFriend/add")
    Observable<String> add(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 删除通讯录
     */
    @POST("fang/leyou/im/imFriend/delete")
    Observable<String> delete(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);


    /**
     * IM 附近用户定位
     */
    @GET("fang/leyou/bigdata/userBusiness/getUserNeaby")
    Observable<String> getUserNeaby(@HeaderMap Map<String, String> headerMap,
                                    @Query("distance") String distance,
                                    @Query("page") String page
    );


    /**
     * IM 附近直播定位
     */
    @GET("/fang/leyou/bigdata/userBusiness/getLiveNeaby")
    Observable<String> getLiveNeaby(@HeaderMap Map<String, String> headerMap);


    /**
     * IM 获取直播类型
     */
    @GET("/fang/leyou/data/dict/getDictList")
    Observable<String> getLiveType(@HeaderMap Map<String, String> headerMap,
                                   @Query("key") String key
    );

    /**
     * IM 获取私信新消息
     */
    @GET("/fang/leyou/gt/privateMessage/selectPrivateMessageNew")
    Observable<String> getPrivateMessageNew(@HeaderMap Map<String, String> headerMap);

    /**
     * IM 发布朋友圈
     */
    @POST("fang/leyou/im/pomelo/releasePomeloCircle")
    Observable<String> releasePomeloCircle(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * IM  通讯录搜索
     */
    @GET("/fang/leyou/im/imFriend/findUser")
    Observable<String> findUser(@HeaderMap Map<String, String> headerMap,
                                @Query("other") String other,
                                @Query("pageNum") int pageNum
    );
}
