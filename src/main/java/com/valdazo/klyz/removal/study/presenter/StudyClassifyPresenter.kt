/*
 * Fetches the list of study classifications from the service at Constant.baseUrl8080 and gives it
 * to StudyClassifyView. getClassify builds the request with the headers from RequestUtil and hands
 * it, with an observer, to HttpManager; the observer's callbacks route the reply to view.success
 * or view.erro.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.StudyClassifyBean
import com.valdazo.klyz.removal.study.view.StudyClassifyView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class StudyClassifyPresenter(var view: StudyClassifyView) {
    fun getClassify() {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java).getClassifyList(RequestUtil.getHeaders()),
            object : SimpleObserver<BaseResp<List<StudyClassifyBean>>>() {
                override fun onSuccess(t: BaseResp<List<StudyClassifyBean>>?) {
                    // A null reply or any status other than 200 calls neither view method, so the
                    // view hears nothing for that reply.
                    if (t != null && t.status == 200) {
                        // The safe call passes a missing obj to the view as null, not as an empty
                        // list.
                        view.success(t.obj?.toMutableList())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.erro(msg)
                }
            }
        )
    }
}
