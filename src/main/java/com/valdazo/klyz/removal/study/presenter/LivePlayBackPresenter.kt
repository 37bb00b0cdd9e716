/*
 * Loads and edits a live stream's playback recordings on behalf of a LivePlayBackView. The list
 * call pages through recordings for an id. The five edit calls each turn a string map into a JSON
 * body and post it to a different StudyApi endpoint, and all five share the liveBackStatusSuccess
 * and liveBackStatusErro callbacks. Edit calls use a ProgressObserver built from the held context,
 * while the list call uses a SimpleObserver. Every call asks HttpManager for a StudyApi service on
 * Constant.baseUrl8080 and attaches headers from RequestUtil.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LiveBackBean
import com.valdazo.klyz.removal.study.view.LivePlayBackView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * The context is read only to build each ProgressObserver; nothing else uses it.
 */
class LivePlayBackPresenter(var context: Context, var view: LivePlayBackView) {
    /*
    * 获取回放列表
    * */
    fun getLivePlayBackList(id: String, page: Int) {
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        val livePlayBackList = api.getLivePlayBackList(RequestUtil.getHeaders(), id, page)
        HttpManager.get().subscriber(livePlayBackList, object : SimpleObserver<BaseResp<List<LiveBackBean>>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLivePlayBackErro(msg)
            }

            override fun onSuccess(t: BaseResp<List<LiveBackBean>>?) {
                // A null response and a non-200 status both go to getLivePlayBackErro, the latter
                // with the server's msg, so transport and server failures share one error path in
                // the view.
                if (t != null && t.status == 200) {
                    // obj is copied into a mutable list, or passed as null when absent.
                    view.getLivePlayBackSuccess(t.obj?.toMutableList())
                } else {
                    view.getLivePlayBackErro(t?.msg)
                }
            }

        })
    }

    /*
    * 回放上下架
    * */
    fun liveBackStatus(map: Map<String, String>) {
        // The map goes through GsonUtil.mapToJson, and the resulting string becomes the body with
        // a UTF-8 JSON content type; the caller chooses which keys the server receives.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        val liveBackStatus = api.liveBackStatus(RequestUtil.getHeaders(), requestBody)
        // A transport failure goes to liveBackStatusErro, while the ProgressObserver is built from
        // the held context.
        HttpManager.get().subscriber(liveBackStatus, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.liveBackStatusErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.liveBackStatusSuccess()
                } else {
                    // A server-side rejection is only toasted with its msg and never reaches
                    // liveBackStatusErro, so the view gets no callback for it.
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }

    /*
    * 设置回放密码
    * */
    fun setLiveBackPwd(map: Map<String, String>) {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        // Only the endpoint differs from liveBackStatus; success reports through the shared
        // liveBackStatusSuccess, so the callback alone does not tell the view which edit finished.
        val liveBackStatus = api.setLiveBackPwd(RequestUtil.getHeaders(), requestBody)
        HttpManager.get().subscriber(liveBackStatus, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.liveBackStatusErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.liveBackStatusSuccess()
                } else {
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }

    /*
    * 设置回放价格
    * */
    fun setLiveBackPrice(map: Map<String, String>) {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        // Price updates reuse the same status callbacks and toast path as the other edits.
        val liveBackStatus = api.setLiveBackPrice(RequestUtil.getHeaders(), requestBody)
        HttpManager.get().subscriber(liveBackStatus, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.liveBackStatusErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.liveBackStatusSuccess()
                } else {
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }

    /*
    * 取消回放密码
    * */
    fun cancelLiveBackPwd(map: Map<String, String>) {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        val liveBackStatus = api.cancelLiveBackPwd(RequestUtil.getHeaders(), requestBody)
        HttpManager.get().subscriber(liveBackStatus, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.liveBackStatusErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                if (t != null && t.status == 200) {
                    view.liveBackStatusSuccess()
                } else {
                    ToastUtils.showShort(t?.msg)
                }
            }

        })
    }

    /*
    * 删除回放
    * */
    fun deleteLiveBack(map: Map<String, String>) {
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )
        val api = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
        val liveBackStatus = api.deleteLiveBack(RequestUtil.getHeaders(), requestBody)
        HttpManager.get().subscriber(liveBackStatus, object : ProgressObserver<BaseResp<String>>(context) {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.liveBackStatusErro(msg)
            }

            override fun onSuccess(t: BaseResp<String>?) {
                // Delete differs from the other edits: a null body or a non-200 status produces
                // neither a toast nor a view call.
                if (t != null) {
                    if (t.status == 200) {
                        view.liveBackStatusSuccess()
                    }
                }
            }

        })
    }
}
