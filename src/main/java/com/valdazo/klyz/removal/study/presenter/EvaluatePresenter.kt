/*
 * Requests lesson evaluation data from StudyApi on the baseUrl8080 host and routes the results to
 * EvaluateView. getEvaluate fetches a single String for a lesson and reports it through the view's
 * getTeacherInfo callbacks. getEvaluateList fetches one page of EvaluateListBean items. The two
 * calls share no state, so they can run in any order. Each reports errors through its own
 * callback, and a null or non-200 reply reaches neither.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.EvaluateListBean
import com.valdazo.klyz.removal.study.view.EvaluateView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class EvaluatePresenter(var view: EvaluateView) {

    fun getEvaluate(lessonId:String){
        val evaluate =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getEvaluate(RequestUtil.getHeaders(),lessonId)

        HttpManager.get().subscriber(evaluate,object :SimpleObserver<BaseResp<String>>(){
            override fun onSuccess(t: BaseResp<String>?) {
                if (t!=null&&t.status==200)
                    view.getTeacherInfoSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getTeacherInfoErro(msg)
            }
        })
    }


    /**
     * page is forwarded unchanged, so the caller keeps track of which page to request next.
     */
    fun getEvaluateList(lessonId: String,page:Int){
        val evaluateList =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getEvaluateList(RequestUtil.getHeaders(),lessonId, page)

        HttpManager.get().subscriber(evaluateList,object :SimpleObserver<BaseResp<MutableList<EvaluateListBean>?>>(){
            override fun onSuccess(t: BaseResp<MutableList<EvaluateListBean>?>?) {
                if (t!=null&&t.status==200)
                    // The list is unwrapped with !!, so a 200 reply must include one, though it
                    // may be empty.
                    view.getEvaluateListSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getEvaluateListErro(msg)
            }
        })

    }

}
