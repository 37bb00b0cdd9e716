/*
 * Fetches one page of a teacher's lessons, filtered by a search word, from StudyApi on the
 * baseUrl8080 host. It reports them through the same HighQualityView callbacks that
 * HighQualityPresenter uses, so any HighQualityView can display either list. A null reply or
 * non-200 status reaches no callback.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonsBean
import com.valdazo.klyz.removal.study.view.HighQualityView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class HisLessonsPresenter(var view: HighQualityView) {

    fun getTeacherLessonsList(teacherId:String,searchWord: String, page: Int){
        val teacherLessonsList =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getTeacherLessonsList(RequestUtil.getHeaders(), teacherId,searchWord,page)
        HttpManager.get().subscriber(teacherLessonsList,object : SimpleObserver<BaseResp<MutableList<LessonsBean>?>>(){
            override fun onSuccess(t: BaseResp<MutableList<LessonsBean>?>?) {
                if (t != null&&t.status==200)
                    // The list may be null here, since obj is passed through without unwrapping.
                    view.getLessonSuccess(t.obj)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLessonErro(msg)
            }
        })

    }

}
