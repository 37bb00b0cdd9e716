/*
 * Fetches one page of lesson buy records, filtered by name, and hands them to a BuyLessonsView.
 * getLessonList issues the request against baseUrl8080 with the shared headers and subscribes a
 * ProgressObserver tied to the context. A 200 status leads to getLessonListSuccess, and a failure
 * leads to error.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.BuyLesson
import com.valdazo.klyz.removal.study.view.BuyLessonsView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

class BuyLessonPresenter(var view: BuyLessonsView,val context: Context) {

    fun getLessonList(page:Int,name:String){
        val eduLessonBuyrecordList = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
            .getEduLessonBuyrecordList(RequestUtil.getHeaders(), page, name)
        HttpManager.get()
            .subscriber(eduLessonBuyrecordList, object : ProgressObserver<BaseResp<List<BuyLesson>>>(context) {

                override fun onSuccess(t: BaseResp<List<BuyLesson>>?) {
                    if(t!=null&&t?.status==200){
                        // When the status is 200, obj must be non-null, because the !! throws
                        // otherwise. The list is copied into a mutable one for the view.
                        view.getLessonListSuccess(t.obj!!.toMutableList())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.error(msg)
                }

            })

    }

}
