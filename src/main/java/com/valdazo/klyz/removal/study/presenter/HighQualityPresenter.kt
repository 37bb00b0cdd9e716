/*
 * Searches the curriculum list by keyword and kind id, one page at a time, through StudyApi on the
 * baseUrl8080 host, and reports to HighQualityView. Failures go to getLessonErro. A null reply or
 * non-200 status calls neither view method.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class HighQualityPresenter(var view: HighQualityView) {

    fun getAllCurriculumList(searchWord: String, kindId: String, page: Int) {
        val allCurriculumList =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getAllCurriculumList(RequestUtil.getHeaders(), searchWord, kindId, page)

        HttpManager.get().subscriber(allCurriculumList, object : SimpleObserver<BaseResp<MutableList<LessonsBean>?>>() {
            override fun onSuccess(t: BaseResp<MutableList<LessonsBean>?>?) {
                if (t != null && t.status == 200)
                    // obj is passed on without !!, so the view must accept a null list even on a
                    // 200 reply.
                    view.getLessonSuccess(t.obj)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLessonErro(msg)
            }
        })
    }
}
