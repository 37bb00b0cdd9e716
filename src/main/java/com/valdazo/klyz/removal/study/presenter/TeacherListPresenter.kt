/*
 * Serves TeacherListView with two independent requests to the service at Constant.baseUrl8080: a
 * paged teacher list filtered by a search word, and an isTeacher check that returns a String. Each
 * request is built with RequestUtil headers and handed to HttpManager with its own observer, and
 * each answers through its own success or error callback. The two methods share no state, so they
 * can be called in any order.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.TeacherBean
import com.valdazo.klyz.removal.study.view.TeacherListView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class TeacherListPresenter(var view: TeacherListView) {
    /**
     * No paging state is kept here, so the caller must track and pass the page number itself.
     */
    fun getTeacherList(searchWord: String, page: Int) {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)
                .getTeacherList(RequestUtil.getHeaders(), searchWord, page),
            object : SimpleObserver<BaseResp<List<TeacherBean>>>() {
                override fun onSuccess(t: BaseResp<List<TeacherBean>>?) {
                    if (t != null && t.status == 200) {
                        view.getTeacherSuccess(t.obj?.toMutableList())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getTeacherErro(msg)
                }
            }
        )
    }

    fun getIsTeacher()
    {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)
                .isTeacher(RequestUtil.getHeaders()),
            object : SimpleObserver<BaseResp<String>>() {
                override fun onSuccess(t: BaseResp<String>?) {
                    if (t != null && t.status == 200) {
                        // The String obj is passed on as is, including null; interpreting it is
                        // left to the view.
                        view.getisTeacherSuccess(t.obj)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getisTeacherErro(msg)
                }
            }
        )
    }
}
