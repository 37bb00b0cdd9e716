/*
 * Loads one video's details and saves edits to a video, both through StudyApi on the baseUrl8080
 * host with the shared headers, and reports to EditVideoView. getVideoDetail sends only the id and
 * hands the returned StudyAddVideoBean to editVideoSuccess. editVideo posts the field map as JSON
 * and signals addVideoSuccess without a payload. Both requests report failures through
 * addVideoErro, and a null reply or any status other than 200 triggers no callback.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean
import com.valdazo.klyz.removal.study.view.EditVideoView
import com.valdazo.klyz.removal.util.GsonUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import okhttp3.MediaType
import okhttp3.RequestBody

class EditVideoPresenter(var context: Context, var view: EditVideoView) {

    fun getVideoDetail(id: String) {
        val videoDetail =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getVideoDetail(RequestUtil.getHeaders(), id)

        HttpManager.get().subscriber(videoDetail, object : ProgressObserver<BaseResp<StudyAddVideoBean>>(context) {

            override fun onSuccess(t: BaseResp<StudyAddVideoBean>?) {
                if (t != null && t.status == 200)
                    // The bean is unwrapped with !!, so a 200 reply must include it.
                    view.editVideoSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.addVideoErro(msg)
            }
        })
    }

    fun editVideo(map: Map<String, Any>) {
        val body = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                GsonUtil.mapToJson(map)
        )
        val observable =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).editVideo(RequestUtil.getHeaders(), body)
        HttpManager.get().subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200)
                    // The String payload of the reply is ignored here; only the status decides
                    // success.
                    view.addVideoSuccess()
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.addVideoErro(msg)
            }
        })

    }
}
