/*
 * Requests one page of education orders, filtered by name, and gives them to TeacherOrderView as a
 * mutable list of BuyLesson. The call goes through HttpManager to the service at
 * Constant.baseUrl8080 with RequestUtil headers. The observer is built with the presenter's
 * context.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.study.view.TeacherOrderView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

class TeacherOrderPresenter(var view: TeacherOrderView, val context: Context) {
    fun getOrderList(page: Int, name: String) {
        HttpManager.get()
            .subscriber(
                HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(
                    StudyApi::class.java
                ).getEduOrderList(RequestUtil.getHeaders(), page, name),
                object : ProgressObserver<BaseResp<List<BuyLesson>>>(context) {
                    override fun onSuccess(t: BaseResp<List<BuyLesson>>?) {
                        if (t != null && t.status == 200) {
                            // With status 200 the list must be present, since a null obj throws at
                            // the !!. Other statuses or a null reply leave the view uncalled.
                            view.getLessonListSuccess(t.obj!!.toMutableList())
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.error(msg)
                    }
                })
    }
}
