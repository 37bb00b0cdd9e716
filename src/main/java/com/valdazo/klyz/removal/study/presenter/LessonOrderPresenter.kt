/*
 * Loads the detail of one lesson order by its id from StudyApi's getEduOrderDetail and passes it
 * to a LessonOrderDetailView.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonOrderDetail
import com.valdazo.klyz.removal.study.view.LessonOrderDetailView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class LessonOrderPresenter(var view: LessonOrderDetailView){

    fun getOrderDetail(orderID: String){
        var mpresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var orderDetail = mpresenter.getEduOrderDetail(RequestUtil.getHeaders(),orderID)

        HttpManager.get().subscriber(orderDetail,object : SimpleObserver<BaseResp<LessonOrderDetail>>(){
            override fun onSuccess(t: BaseResp<LessonOrderDetail>?) {
                // Only status 200 calls getLessonDetailSuccess, and the body is asserted non-null
                // there. A non-200 response is dropped with no callback, while transport failures
                // go to view.error with the message.
                when(t?.status){
                    200->{
                        view.getLessonDetailSuccess(t.obj!!)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }

        })
    }
}
