/*
 * Requests a web upload URL and passes it to a WebUploadUrlView. A StudyApi service is built on
 * Constant.baseUrl8080 with RequestUtil headers. A SimpleObserver subscribed through HttpManager
 * forwards failures to the view's error callback.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.WebUploadUrlView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class WebUploadUrlPresenter(var view: WebUploadUrlView) {

    fun getWebUploadUrl(){
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.getWebUploadUrl(headers)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<String>?>() {
                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.getWebUploadUrlErro(msg)
                    }

                    override fun onSuccess(t: BaseResp<String>?) {
                        if (t != null) {
                            if (t.status == 200) {
                                // Only status 200 delivers the URL, and obj must be non-null there
                                // for !! to unwrap it. A non-200 status calls neither view method.
                                view.getWebUploadUrlSuccess(t.obj!!)
                            }
                        }
                    }
                })
    }
}
