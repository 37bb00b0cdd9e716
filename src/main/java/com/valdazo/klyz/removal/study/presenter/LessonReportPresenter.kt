/*
 * Backs a lesson complaint flow: getReportList loads the complaint kinds for the view to offer,
 * and submitReport sends the chosen complaint. Both use StudyApi at baseUrl8080 with RequestUtil
 * headers, and both send transport failures to the same view.erro callback.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.ReportType
import com.valdazo.klyz.removal.study.view.LessonReportView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class LessonReportPresenter(var view: LessonReportView){

    fun getReportList(){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var complainKind = mPresenter.getLessonComplainKind(RequestUtil.getHeaders())

        HttpManager.get().subscriber(complainKind,object : SimpleObserver<BaseResp<List<ReportType>>>(){
            override fun onSuccess(t: BaseResp<List<ReportType>>?) {
                when(t?.status){
                    200->{
                        // The list is copied into a mutable list before it is handed to the view.
                        // A non-200 status produces no callback.
                        view.getReportType(t!!.obj!!.toMutableList())
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
               view.erro(msg)
            }
        })
    }

    fun submitReport(map: Map<String,String>){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        // Unlike the JSON bodies built by the other presenters, this map is passed straight to
        // saveEduLessonComplain.
        var complain = mPresenter.saveEduLessonComplain(RequestUtil.getHeaders(),map)

        HttpManager.get().subscriber(complain,object : SimpleObserver<BaseResp<*>>(){
            override fun onSuccess(t: BaseResp<*>?) {
                when(t?.status){
                    200->{
                       // The view receives the server's message text, not the status.
                       view.submitReport(t.msg)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.erro(msg)
            }
        })
    }

}
