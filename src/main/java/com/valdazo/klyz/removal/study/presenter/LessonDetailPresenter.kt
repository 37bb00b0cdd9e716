/*
 * Fetches one lesson by id from StudyApi's getEduLesson and passes its LessonDetailBean to a
 * LessonDetatilView.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonDetailBean
import com.valdazo.klyz.removal.study.view.LessonDetatilView
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class LessonDetailPresenter(var view: LessonDetatilView) {
    fun getEduLesson(id: String) {
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
        mPresenter.getEduLesson(
            RequestUtil.getHeaders(),
            id
        )
            .let {
                HttpManager.get().subscriber(it, object : SimpleObserver<BaseResp<LessonDetailBean>>() {
                    override fun onSuccess(t: BaseResp<LessonDetailBean>?) {
                        // Only a 200 response reaches the view. Other statuses and a null response
                        // show the server message as a short toast instead.
                        if (t != null && t.status == 200) {
                            view.getLessonSuccess(t.obj)
                        } else {
                            ToastUtils.showShort(t?.msg)
                        }
                    }

                    // Transport failures never reach the view either. They only show a toast, so
                    // the view gets no error callback to reset its state.
                    override fun onFailure(errorCode: Int, msg: String?) {
                        ToastUtils.showShort(msg)
                    }

                })
            }
    }
}
