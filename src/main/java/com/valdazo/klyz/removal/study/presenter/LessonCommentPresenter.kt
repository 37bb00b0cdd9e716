/*
 * Posts a lesson comment or score to StudyApi's saveLessonScore as a JSON body and reports the
 * result to a LessonCommentView.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.LessonCommentView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

import okhttp3.MediaType
import okhttp3.RequestBody

class LessonCommentPresenter(var view: LessonCommentView) {

    fun submitComment(map: Map<String, String?>) {
        // GsonUtil serializes the map, and it is sent as a UTF-8 JSON body rather than as form or
        // query fields.
        var body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )

        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        mPresenter.saveLessonScore(RequestUtil.getHeaders(), body)
            .let {
                HttpManager.get().subscriber(it, object : SimpleObserver<BaseResp<*>>() {
                    override fun onSuccess(t: BaseResp<*>?) {
                        // On a 200 response the status is passed as a string, so the view receives
                        // "200". A null response or any other status shows a toast with the server
                        // message and does not call the view.
                        if (t != null && t.status == 200) {
                            view.submitComment(t.status.toString())
                        } else {
                            ToastUtils.showErrorCode(t?.msg)
                        }

                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.erro(msg)
                    }
                })
            }
    }
}
