/*
 * Sends two header-authenticated requests to the StudyApi service at the baseUrl8080 endpoint and
 * reports the outcomes to an IsTeacherView. Each method builds a fresh service, gets the request
 * from it and hands it to HttpManager's subscriber with an observer that forwards to the view.
 * Both methods use getIsTeacherErro on failure, so the view cannot tell which request failed.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.Cipherbean
import com.valdazo.klyz.removal.study.view.IsTeacherView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver

class IsTeacherPresenter(var context: Context,var view: IsTeacherView){

    fun isCipher(map: Map<String,String>){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var cipher = mPresenter.isCipher(
            RequestUtil.getHeaders()
        )

        HttpManager.get().subscriber(cipher,
            object : ProgressObserver<Cipherbean>(context) {
                override fun onSuccess(t: Cipherbean?) {
                    view.isCipherSuccess(t!!)

                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getIsTeacherErro()
                }
            })
    }

    fun isTeacher(){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var teacher = mPresenter.isTeacher(RequestUtil.getHeaders())

        HttpManager.get().subscriber(teacher,object : SimpleObserver<BaseResp<String>>(){
            override fun onSuccess(t: BaseResp<String>?) {
                // Only a 200 status reaches getIsTeacherSuccess. Any other status, or a null
                // response, falls through the when and the view gets no callback.
                when(t?.status){
                    200->{
                       view.getIsTeacherSuccess(t.obj!!)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getIsTeacherErro()
            }

        })
    }
}
