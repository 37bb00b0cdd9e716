/*
 * Loads the two parts of a study home screen for a QuStudyView: a banner list and a StudyHomeBean.
 * The two calls are independent, can run in either order, and send failures to the shared
 * getDataErro.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.BannerBean
import com.valdazo.klyz.removal.study.bean.StudyHomeBean
import com.valdazo.klyz.removal.study.view.QuStudyView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class QuStudyPresenter(var view: QuStudyView) {
    fun getBanner() {
        // The fixed argument "1" is passed to getBanner as is.
        val banner = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
            .getBanner(RequestUtil.getHeaders(), "1")
        HttpManager.get().subscriber(banner, object : SimpleObserver<BaseResp<List<BannerBean>?>?>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.getDataErro(msg)
            }

            override fun onSuccess(t: BaseResp<List<BannerBean>?>?) {
                if (t != null) {
                    if (t.status == 200) {
                        // A 200 reply must carry a non-null obj, because !! throws otherwise; the
                        // list is copied into a mutable list for the view.
                        view.getBannerSuccess(t.obj!!.toMutableList())
                    }
                }
            }

        })
    }

    fun getStudyHome() {
        val studyHome = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java)
            .getStudyHome(RequestUtil.getHeaders())
        HttpManager.get().subscriber(studyHome, object : SimpleObserver<BaseResp<StudyHomeBean>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.getDataErro(msg)
            }

            override fun onSuccess(t: BaseResp<StudyHomeBean>?) {
                // A non-200 status or a null body leaves the view without any callback. Status 200
                // is likewise required to carry obj.
                if (t != null) {
                    if (t.status == 200) {
                        view.getDataSuccess(t.obj!!)
                    }
                }
            }

        })
    }
}
