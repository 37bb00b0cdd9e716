/*
 * Sends a video record to the server as JSON and reports the result to an EditVideoView. addVideo
 * serializes the map, builds the call against baseUrl8080 with the shared headers, and subscribes
 * a ProgressObserver bound to the context. The view hears back only through addVideoSuccess or
 * addVideoErro.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.EditVideoView
import com.valdazo.klyz.removal.util.GsonUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

import okhttp3.MediaType
import okhttp3.RequestBody

class AddVideoPresenter(var context: Context,var view : EditVideoView) {

    fun addVideo(map:Map<String,Any?>){
        // GsonUtil serializes the map, and the result is sent as the raw JSON request body.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )

        val observable = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
            .addVideo(RequestUtil.getHeaders(), body)
        HttpManager.get()
            .subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {

                override fun onSuccess(t: BaseResp<String>?) {
                   // A null response or any status other than 200 calls neither view method, so
                   // the view gets no reply in that case.
                   if(t!=null&&t?.status==200){
                       view.addVideoSuccess()
                   }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.addVideoErro(msg)
                }

            })
    }



}
