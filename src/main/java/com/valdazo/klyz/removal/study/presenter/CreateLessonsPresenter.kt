/*
 * Turns a string map of lesson fields into a JSON request body, posts it through StudyApi on the
 * baseUrl8080 host with the shared request headers, and reports the outcome to CreateLessonsView.
 * Both methods build the body the same way and differ only in the endpoint and the success
 * callback. Failures from either method go to createLessonsErro. A reply counts as success only
 * when it is non-null with status 200; any other reply reaches no view method.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.CreateLessonsView
import com.valdazo.klyz.removal.util.GsonUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import okhttp3.MediaType
import okhttp3.RequestBody

class CreateLessonsPresenter(var context: Context, var view: CreateLessonsView) {

    fun createLessons(map: MutableMap<String, String>) {
        // The map is serialized by GsonUtil and sent as a UTF-8 JSON body rather than as form
        // fields.
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map)
        )
        val observable =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).createLessons(RequestUtil.getHeaders(), body)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                // The obj payload is unwrapped with !!, so a 200 reply must carry it.
                if (t != null && t.status == 200)
                    view.createLessonsSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.createLessonsErro(msg)
            }
        })
    }

    fun editLessons(map: MutableMap<String, String>) {
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map)
        )
        val observable =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).editLessons(RequestUtil.getHeaders(), body)

        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200)
                    view.editLessonsSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.createLessonsErro(msg)
            }
        })
    }
}
