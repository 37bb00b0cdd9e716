/*
 * Loads the second-level classify list and passes it to a ClassifyListView. getClassifyList calls
 * getClassifySecondList on baseUrl8080 with the shared headers and subscribes a SimpleObserver,
 * which takes no Context. Success with status 200 goes to getDataSuccess, and failures go to
 * getDataErro.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.view.ClassifyListView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class ClassifyListPresenter(var view: ClassifyListView) {

    fun getClassifyList(){
        val classifySecondList = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
            .getClassifySecondList(RequestUtil.getHeaders())
        HttpManager.get()
            .subscriber(classifySecondList, object : SimpleObserver<BaseResp<List<StudyClassifyTwoBean>>>(){

                override fun onSuccess(t: BaseResp<List<StudyClassifyTwoBean>>?) {
                    if(t!=null&&t?.status==200){
                        // A null obj passes null to the view rather than an empty list, and a
                        // status other than 200 calls no view method.
                        view.getDataSuccess(t.obj?.toMutableList())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getDataErro(msg)
                }

            })
    }

}
