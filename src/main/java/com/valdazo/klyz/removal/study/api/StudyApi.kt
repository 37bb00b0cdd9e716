/*
 * Declares the HTTP endpoints for the study feature: home page, course categories, teachers,
 * lessons and their chapter videos, live rooms and playback, watch history, evaluations,
 * complaints, purchases and orders. Retrofit turns the interface into a client, and RxJava sends
 * each request only when the returned Observable is subscribed. Every method takes the caller's
 * header map, so nothing is shared between calls and each request carries its own headers. Most
 * responses are decoded as BaseResp around a typed payload, while isCipher decodes straight into
 * Cipherbean. GET calls send their arguments as query parameters, and POST calls send a prebuilt
 * RequestBody, so the caller chooses its encoding and content type.
 */
package com.valdazo.klyz.removal.study.api

import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.bean.BannerBean
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.study.bean.Cipherbean
import com.valdazo.klyz.removal.study.bean.EvaluateListBean
import com.valdazo.klyz.removal.study.bean.GroupListBean
import com.valdazo.klyz.removal.study.bean.LessonDetailBean
import com.valdazo.klyz.removal.study.bean.LessonOrderDetail
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean
import com.valdazo.klyz.removal.study.bean.MineEvaluateListBean
import com.valdazo.klyz.removal.study.bean.ReportType
import com.valdazo.klyz.removal.study.bean.SearchHotBean
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.bean.StudyClassifyBean
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.bean.StudyHomeBean
import com.valdazo.klyz.removal.study.bean.TeacherBean
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean
import com.tencent.qcloud.uikit.livebean.RoomListInfo
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StudyApi {
    //首页
    @GET("fang/leyou/edu/teacher/getIndexList")
    fun getStudyHome(
            @HeaderMap headers: Map<String, String>
    ): Observable<BaseResp<StudyHomeBean>>

    //课程菜单
    @GET("fang/leyou/edu/kind/getEduKindList")
    fun getClassifyList(
            @HeaderMap headers: Map<String, String>
    ): Observable<BaseResp<List<StudyClassifyBean>>>

    //课程二级菜单
    @GET("fang/leyou/edu/kind/getEduTagList")
    fun getClassifySecondList(
            @HeaderMap headers: Map<String, String>
    ): Observable<BaseResp<List<StudyClassifyTwoBean>>>

    //搜索热词
    @GET("fang/leyou/data/dict/getDictList")
    fun getHotSearchList(
            @HeaderMap headers: Map<String, String>,
            @Query("key") key: String
    ): Observable<BaseResp<List<SearchHotBean>>>

    //获取banner

    @GET("fang/leyou/data/banner/getBannerList")
    fun getBanner(
            @HeaderMap headers: Map<String, String>,
            @Query("type") type: String
    ): Observable<BaseResp<List<BannerBean>>>

    //查询所有教师
    @GET("fang/leyou/edu/teacher/getEduTeacherList")
    fun getTeacherList(
            @HeaderMap headers: Map<String, String>,
            @Query("searchWord") searchWord: String,
            @Query("page") page: Int
    ): Observable<BaseResp<List<TeacherBean>>>

    //加入群聊

    @POST("fang/leyou/edu/lessona/addGroup")
    fun joinGroup(@HeaderMap headers: Map<String, String>,
                  @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //按类型获取群组列表
    @GET("fang/leyou/im/group/getGroupListByType")
    fun getGroupList(
            @HeaderMap headers: Map<String, String>,
            @Query("type") type: String
    ): Observable<BaseResp<List<GroupListBean>>>

    //获取个人教师信息
    @GET("fang/leyou/edu/teacher/getMineEduTeacher")
    fun getTeacherInfo(
            @HeaderMap headers: Map<String, String>): Observable<BaseResp<TeacherInfoBean>>

    //查询个人是否是老师
    @GET("fang/leyou/edu/teacher/existsTeacher")
    fun isTeacher(
            @HeaderMap headers: Map<String, String>): Observable<BaseResp<String>>

    //创建老师
    @POST("fang/leyou/edu/teacher/saveEduTeacher")
    fun createTeacher(@HeaderMap headers: Map<String, String>,
                      @Body req: RequestBody): Observable<BaseResp<String>>

    //获取教师详情
    @GET("fang/leyou/edu/teacher/getEduTeacher")
    fun getTeacherDetail(
            @HeaderMap headers: Map<String, String>,
            @Query("id") id: String
    ): Observable<BaseResp<TeacherInfoBean>>

    //通过用户id获取教师详情
    @GET("fang/leyou/edu/teacher/getEduTeacherByUserId")
    fun getTeacherDetailByUserId(
            @HeaderMap headers: Map<String, String>,
            @Query("userId") userId: String
    ): Observable<BaseResp<TeacherInfoBean>>


    //创建课程

    @POST("fang/leyou/edu/lessona/saveEduLesson")
    fun createLessons(@HeaderMap headers: Map<String, String>,
                      @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //查询卖家课程列表
    @GET("fang/leyou/edu/lessona/getEduLessonByTeacherIdList")
    fun getTeacherLessonsList(@HeaderMap headers: Map<String, String>,
                              @Query("teacherId") teacherId: String,
                              @Query("searchWord") searchWord: String,
                              @Query("page") page: Int)
            : Observable<BaseResp<List<LessonsBean>>>

    //根据判断当前人段是否购买该课程
    @GET("fang/leyou/edu/lessona/checkTFBuyLesson")
    fun isBuyLessons(@HeaderMap headers: Map<String, String>,
                     @Query("lessonId") lessonId: String,
                     @Query("type") type: String,
                     @Query("chapterId") chapterId: String)
            : Observable<BaseResp<String>>

    //修改课程
    @POST("fang/leyou/edu/lessona/updateEduLesson")
    fun editLessons(@HeaderMap headers: Map<String, String>,
                    @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //修改课程上下架
    @GET("fang/leyou/edu/lessona/updateLessonStatus")
    fun groundingLessons(@HeaderMap headers: Map<String, String>,
                         @Query("id") id: String,
                         @Query("lessonStatus") lessonStatus: String)
            : Observable<BaseResp<String>>

    //删除课程
    @POST("fang/leyou/edu/lessona/deleteEduLesson")
    fun deleteLessons(@HeaderMap headers: Map<String, String>,
                      @Body req: RequestBody)
            : Observable<BaseResp<String>>


    //获取课程详情
    @GET("fang/leyou/edu/lessona/getEduLesson")
    fun getLessonsDetail(
            @HeaderMap headers: Map<String, String>,
            @Query("id") id: String
    ): Observable<BaseResp<LessonsDetailBean>>

    //我发布的课程列表
    @GET("fang/leyou/edu/lessona/getEduLessonListByStatus")
    fun getMineLessonsList(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonStatus") lessonStatus: String,
            @Query("page") page: Int
    ): Observable<BaseResp<List<LessonsBean>>>

    //获取直播列表
    @GET("fang/leyou/live/room/getLiveRoomList")
    fun getLiveList(
            @HeaderMap headers: Map<String, String>,
            @Query("searchWord") searchWord: String,
            @Query("roomType") roomType: String,
            @Query("page") page: Int
    ): Observable<BaseResp<List<RoomListInfo.ObjBean>>>


    //获取所有课程列表
    @GET("fang/leyou/edu/lessona/getEduLessonList")
    fun getAllCurriculumList(
            @HeaderMap headers: Map<String, String>,
            @Query("searchWord") searchWord: String,//搜索
            @Query("kindId") kindId: String,//课程分类标签id
            @Query("page") page: Int
    ): Observable<BaseResp<List<LessonsBean>>>

    //保存视频进度
    @GET("fang/leyou/edu/watchRecord/saveWatchRecord")
    fun saveVideoDuration(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String
    )
            : Observable<BaseResp<String>>

    //获取历史记录
    @GET("fang/leyou/edu/watchRecord/getWatchRecordList")
    fun getWatchRecordList(
            @HeaderMap headers: Map<String, String>,
            @Query("searchWord") searchWord: String,
            @Query("page") page: Int
    )
            : Observable<BaseResp<List<WatchRecordListBean>>>

    //删除历史记录
    @GET("fang/leyou/edu/watchRecord/removeWatchRecord")
    fun deleteWatch(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String
    )
            : Observable<BaseResp<String>>

    //添加课程章节
    @POST("fang/leyou/edu/chapter/saveEduLessonChapter")
    fun addVideo(@HeaderMap headers: Map<String, String>,
                 @Body req: RequestBody)
            : Observable<BaseResp<String>>


    //获取所有课程章节
    @GET("fang/leyou/edu/chapter/getEduLessonChapterListByLessonId")
    fun getVideoList(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String
    ): Observable<BaseResp<List<StudyAddVideoBean>>>


    //获取视频url
    @POST("fang/leyou/edu/chapter/getChapterAddress")
    fun getVideoUrl(@HeaderMap headers: Map<String, String>,
                    @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //获取视频详情
    @GET("fang/leyou/edu/chapter/getEduLessonChapterById")
    fun getVideoDetail(
            @HeaderMap headers: Map<String, String>,
            @Query("id") id: String
    ): Observable<BaseResp<StudyAddVideoBean>>

    /**
     * 修改章节视频
     */
    @POST("fang/leyou/edu/chapter/updateEduLessonChapter")
    fun editVideo(@HeaderMap headers: Map<String, String>,
                  @Body req: RequestBody)
            : Observable<BaseResp<String>>

    /**
     * 删除章节视频
     */
    @GET("fang/leyou/edu/chapter/removeEduLessonChapter")
    fun detelteVideo(@HeaderMap headers: Map<String, String>,
                     @Query("id") id: String
    )
            : Observable<BaseResp<String>>

    /**
     * 获取章节video地址
     */
    @GET("fang/leyou/edu/chapter/getAddress")
    fun getLiveBackVideoUrl(@HeaderMap headers: Map<String, String>,
                            @Query("lessonId") lessonId: String,
                            @Query("password") password: String
    )
            : Observable<BaseResp<LiveBackUrlBean>>

    /**
     * 获取电脑上传地址
     */
    @GET("fang/leyou/edu/chapter/getComputerUploadAddress")
    fun getWebUploadUrl(@HeaderMap headers: Map<String, String>
    )
            : Observable<BaseResp<String>>

    /**
     * 获取章节视频列表
     */
    @GET("fang/leyou/edu/chapter/getEduLessonChapterListByLessonIdToUser")
    fun getVideoListNoPwdUrl(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String
    ): Observable<BaseResp<List<StudyAddVideoBean>>>

    /**
     * 视频状态
     */
    @POST("fang/leyou/edu/chapter/updateChapterStatus")
    fun liveBackStatus(@HeaderMap headers: Map<String, String>,
                       @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //是否是验证码

    @GET("/fang/leyou/uc/user/isCipher")
    fun isCipher(@HeaderMap headers: Map<String, String>
    ): Observable<Cipherbean>


    //创建直播回放价格

    @POST("fang/leyou/edu/lessona/savePlayBackPrice")
    fun setLiveBackPrice(@HeaderMap headers: Map<String, String>,
                         @Body req: RequestBody)
            : Observable<BaseResp<String>>


    //取消回放权限

    @POST("fang/leyou/edu/lessona/cancelPlayBackPriceAndPassWord")
    fun cancelLiveBackPwd(@HeaderMap headers: Map<String, String>,
                          @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //删除回放

    @POST("fang/leyou/edu/lessona/removePlayBack")
    fun deleteLiveBack(@HeaderMap headers: Map<String, String>,
                       @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //创建直播回放密码

    @POST("fang/leyou/edu/lessona/savePlayBackPassword")
    fun setLiveBackPwd(@HeaderMap headers: Map<String, String>,
                       @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //验证课程密码

    @POST("fang/leyou/edu/lessona/checkLessonHave")
    fun checkLessonHave(@HeaderMap headers: Map<String, String>,
                        @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //获取回放和摄制
    @GET("fang/leyou/edu/lessona/getPlayBackList")
    fun getLivePlayBackList(
            @HeaderMap headers: Map<String, String>,
            @Query("id") id: String,
            @Query("page") page: Int
    ): Observable<BaseResp<List<LiveBackBean>>>

    //查看举报列表
    @GET("fang/leyou/edu/lessoncomplainkind/getLessonComplainKind")
    fun getLessonComplainKind(
            @HeaderMap headers: Map<String, String>): Observable<BaseResp<List<ReportType>>>

    //保存课程举报列表
    @GET("fang/leyou/edu/lessoncomplain/saveEduLessonComplain")
    fun saveEduLessonComplain(
            @HeaderMap headers: Map<String, String>,
            @QueryMap map: Map<String, String>): Observable<BaseResp<Any>>

    //评论课程
    @POST("fang/leyou/edu/lessonscore/saveLessonScore")
    fun saveLessonScore(@HeaderMap headers: Map<String, String>,
                        @Body req: RequestBody)
            : Observable<BaseResp<Any>>

    //获取我的评估列表
    @GET("fang/leyou/edu/lessonscore/getLessonScoreList")
    fun getMineEvaluateList(
            @HeaderMap headers: Map<String, String>,
            @Query("page") page: Int
    ): Observable<BaseResp<List<MineEvaluateListBean>>>
    //获取是否已经评论
    @GET("fang/leyou/edu/lessonscore/getLessonScore")
    fun getEvaluate(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String
    ): Observable<BaseResp<String>>
    //获取评估列表
    @GET("fang/leyou/edu/lessonscore/getLessonScreListByLessonId")
    fun getEvaluateList(
            @HeaderMap headers: Map<String, String>,
            @Query("lessonId") lessonId: String,
            @Query("page") page: Int
    ): Observable<BaseResp<List<EvaluateListBean>>>

    //购买课程
    @POST("fang/leyou/edu/lessona/saveBuyLesson")
    fun buyLessons(@HeaderMap headers: Map<String, String>,
                   @Body req: RequestBody)
            : Observable<BaseResp<String>>

    //获取课程订单列表
    @GET("fang/leyou/edu/order/getEduOrderList")
    fun getEduOrderList(
            @HeaderMap headers: Map<String, String>,
            @Query("page") page: Int,
            @Query("search") search: String
    ): Observable<BaseResp<List<BuyLesson>>>

    //获取购买记录
    @GET("fang/leyou/edu/order/getEduLessonBuyrecordList")
    fun getEduLessonBuyrecordList(
            @HeaderMap headers: Map<String, String>,
            @Query("page") page: Int,
            @Query("name") name: String
    ): Observable<BaseResp<List<BuyLesson>>>

    //获取订单详情
    @GET("fang/leyou/edu/order/getEduOrderDetail")
    fun getEduOrderDetail(
            @HeaderMap headers: Map<String, String>,
            @Query("id") orderId: String
    ): Observable<BaseResp<LessonOrderDetail>>



    //获取课程信息
    @GET("fang/leyou/edu/lessona/getEduLesson")
    fun getEduLesson(
            @HeaderMap headers: Map<String, String>,
            @Query("id") id: String
    ): Observable<BaseResp<LessonDetailBean>>

}
