/*
 * Fetches teacher information and passes it to TeacherInfoView through the getTeacherInfoSuccess
 * and getTeacherInfoErro callbacks that TeacherDetailPresenter also uses. The only input to the
 * request is the RequestUtil headers; no id is sent.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.view.TeacherInfoView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class TeacherInfoPresenter(var view: TeacherInfoView) {
    fun getTeacherInfo() {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java).getTeacherInfo(RequestUtil.getHeaders()),
            object : SimpleObserver<BaseResp<TeacherInfoBean>>() {
                override fun onSuccess(t: BaseResp<TeacherInfoBean>?) {
                    // Other statuses and a null reply call no view method. With status 200, a null
                    // obj throws at the !!.
                    if (t != null && t.status == 200)
                    {
                        view.getTeacherInfoSuccess(t.obj!!)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getTeacherInfoErro(msg)
                }
            }
        )
    }
}
