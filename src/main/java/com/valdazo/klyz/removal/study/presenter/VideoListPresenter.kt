/*
 * Sends the study module's video, purchase and group requests and reports each outcome to a
 * VideoListView. Every method builds a StudyApi service on Constant.baseUrl8080, attaches the
 * headers from RequestUtil and hands the resulting observable to HttpManager with an anonymous
 * observer. A response counts as success only when it is non-null with status 200. For other
 * answers, the list, delete and purchase-check calls give the view no callback, while buyLessons,
 * getVideoUrl and joinGroup report an error. Request bodies are JSON built from maps through
 * GsonUtil.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.view.VideoListView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The context is handed only to the ProgressObserver instances used by the delete, purchase,
 * purchase-check, URL and group calls. The two list calls use SimpleObserver and never touch it.
 */
class VideoListPresenter(var context: Context, var view: VideoListView) {

    /**
     * Fetches a lesson's videos from the no-password endpoint. The response is handled exactly as
     * in getVideoList, so the view receives the same callbacks from either call.
     */
    fun getVideoListNoPwdUrl(lessonId: String) {
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.getVideoListNoPwdUrl(headers, lessonId)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<List<StudyAddVideoBean>?>>() {
                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.getLessonErro(msg)
                    }

                    override fun onSuccess(t: BaseResp<List<StudyAddVideoBean>?>?) {
                        if (t != null) {
                            if (t.status == 200) {
                                // The list is copied into a new mutable list, and a null obj
                                // passes null to the view. A non-200 status reaches neither view
                                // callback.
                                view.getLessonSuccess(t.obj?.toMutableList())
                            }
                        }
                    }
                })
    }

    fun getVideoList(lessonId: String) {
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        // Only the StudyApi method differs from getVideoListNoPwdUrl.
        val observable = request.getVideoList(headers, lessonId)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<List<StudyAddVideoBean>?>>() {
                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.getLessonErro(msg)
                    }

                    override fun onSuccess(t: BaseResp<List<StudyAddVideoBean>?>?) {
                        if (t != null) {
                            if (t.status == 200) {
                                view.getLessonSuccess(t.obj?.toMutableList())
                            }
                        }
                    }
                })
    }

    /**
     * Deletes one video by id. A failure is reported through getLessonErro, the same callback the
     * list loads use, so both kinds of request share one error path on the view.
     */
    fun detelteVideo(id: String) {
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.detelteVideo(headers, id)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null) {
                    if (t.status == 200) {
                        view.deleteVideoSuccess()
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLessonErro(msg)
            }
        })
    }

    fun buyLessons(map: Map<String, Any>) {
        // The map is serialised to JSON by GsonUtil and sent as the request body with a UTF-8 JSON
        // content type.
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map))

        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.buyLessons(headers, requestBody)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.buyLessonsSuccess()
                } else {
                    // Reached for a null response or any status other than 200. When the response
                    // itself is null, the message passed is null.
                    view.buyLessonsErro(t?.msg)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.buyLessonsErro(msg)
            }
        })
    }

    fun isBuyLessons(lessonId: String, type: String, chapterId: String) {

        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.isBuyLessons(headers, lessonId, type, chapterId)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>?>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null) {
                    if (t.status == 200) {
                        // A 200 answer is expected to carry a non-null obj, which !! unwraps. If
                        // obj is null there, a NullPointerException is thrown instead of calling
                        // the view.
                        view.isBuyLessonsSuccess(t.obj!!)
                    }
                }
            }

            /**
             * 是错误回调
             *
             * @param errorCode 服务器返回的code
             * @param msg      错误信息
             */
            override fun onFailure(errorCode: Int, msg: String?) {

            }
        })
    }

    fun getVideoUrl(map: Map<String, Any?>) {
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map))

        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.getVideoUrl(headers, requestBody)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>?>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    // As in isBuyLessons, a 200 response must carry a non-null obj for the URL to
                    // reach the view.
                    view.getVideoUrlSuccess(t.obj!!)
                } else {
                    // Null responses and non-200 statuses both go to getVideoUrlErro. The message
                    // is null when the response itself is null.
                    view.getVideoUrlErro(t?.msg)
                }
            }

            /**
             * 是错误回调
             *
             * @param errorCode 服务器返回的code
             * @param msg      错误信息
             */
            override fun onFailure(errorCode: Int, msg: String?) {

            }
        })
    }

    fun joinGroup(map:Map<String, Any>){
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map))

        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.joinGroup(headers, requestBody)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>?>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.joinGroupSuccess()
                } else {
                    // Unlike buyLessons and getVideoUrl, a non-200 answer here is only shown as a
                    // short toast and the view gets no callback. Only failures reported to
                    // onFailure reach joinGroupErro.
                    ToastUtils.showShort(t?.msg)
                }
            }

            /**
             * 是错误回调
             *
             * @param errorCode 服务器返回的code
             * @param msg      错误信息
             */
            override fun onFailure(errorCode: Int, msg: String?) {
                view.joinGroupErro(msg)
            }
        })
    }
}
