/*
 * Serves a ClassifySecondView with two independent requests against baseUrl8080, each sent with
 * the shared headers. getClassify loads the second-level classify list through a SimpleObserver,
 * just as ClassifyListPresenter does. createTeacher posts a string map as JSON through a
 * ProgressObserver bound to the context. The two methods share no state, so they can be called in
 * any order.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean
import com.valdazo.klyz.removal.study.view.ClassifySecondView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver

import okhttp3.MediaType
import okhttp3.RequestBody

class ClassifySecondPresenter(var context: Context,var view: ClassifySecondView) {

    fun getClassify(){
        val classifySecondList = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
            .getClassifySecondList(RequestUtil.getHeaders())
        HttpManager.get()
            .subscriber(classifySecondList, object : SimpleObserver<BaseResp<List<StudyClassifyTwoBean>>>(){

                override fun onSuccess(t: BaseResp<List<StudyClassifyTwoBean>>?) {
                    if(t!=null&&t?.status==200){
                        // Passes null when obj is null, and a status other than 200 reaches the
                        // view not at all.
                        view.getClassifySuccess(t.obj?.toMutableList())
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getClassifyErro(msg)
                }

            })
    }

    fun createTeacher(map:MutableMap<String,String>){
        // GsonUtil serializes each entry of the map into the JSON body sent with createTeacher.
        val body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )

        val observable = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)
            .createTeacher(RequestUtil.getHeaders(), body)
        HttpManager.get()
            .subscriber(observable, object : ProgressObserver<BaseResp<String>>(context) {

                override fun onSuccess(t: BaseResp<String>?) {
                   if(t!=null&&t?.status==200){
                       view.createTeacherSuccess()
                   }else{
                       ToastUtils.showShort(t?.msg)
                   }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.createTeacherErro(msg)
                }

            })
    }

}
