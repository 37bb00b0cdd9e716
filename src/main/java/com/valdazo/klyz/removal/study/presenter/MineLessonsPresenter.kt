/*
 * Drives a HighQualityView for lessons. It fetches pages filtered by a lesson status string,
 * deletes lessons using a JSON map body, and sends an id with a lesson status through
 * groundingLessons. Listing uses a SimpleObserver, while delete and groundingLessons use a
 * ProgressObserver built from the held context. Those two report through the same
 * deleteLessonSuccess and deleteLessonErro callbacks, and a non-200 reply is shown only as a
 * toast.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver
import okhttp3.MediaType
import okhttp3.RequestBody

class MineLessonsPresenter(var context: Context, var view: HighQualityView) {

    fun getMineLessonsList(lessonStatus: String, page: Int) {
        val mineLessonsList = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
            .getMineLessonsList(RequestUtil.getHeaders(), lessonStatus, page)
        HttpManager.get().subscriber(mineLessonsList, object : SimpleObserver<BaseResp<List<LessonsBean>>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLessonErro(msg)
            }

            override fun onSuccess(t: BaseResp<List<LessonsBean>>?) {
                if (t != null) {
                    // Only status 200 reaches getLessonSuccess. Other statuses and a null body are
                    // dropped without a view call, and obj is copied unfiltered.
                    if (t.status == 200) {
                        view.getLessonSuccess(t.obj?.toMutableList())
                    }
                }
            }
        })
    }

    fun detelteLessons(map: Map<String, String>) {
        // The caller's map is serialized by GsonUtil.mapToJson into a UTF-8 JSON body; the caller
        // decides which keys identify the lessons.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val deleteLessons = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java).deleteLessons(RequestUtil.getHeaders(), requestBody)
        HttpManager.get().subscriber(deleteLessons, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.deleteLessonErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.deleteLessonSuccess()
                } else {
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }

    fun groundingLessons(id: String, lessonStatus: String) {
        val deleteLessons = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
            .groundingLessons(RequestUtil.getHeaders(), id, lessonStatus)
        // Reuses the delete callbacks, so a view handling deleteLessonSuccess also handles a
        // successful groundingLessons reply; id and lessonStatus go as plain arguments, not a JSON
        // body.
        HttpManager.get().subscriber(deleteLessons, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.deleteLessonErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.deleteLessonSuccess()
                } else {
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }
}
