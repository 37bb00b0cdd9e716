/*
 * Loads the paged watch-history list, checks a lesson and deletes a watch record, passing the
 * results to a WatchRecordListView. Each method builds a StudyApi service on Constant.baseUrl8080
 * with RequestUtil headers and subscribes a SimpleObserver through HttpManager. A response counts
 * as success only when it is non-null with status 200. Otherwise its message is shown as a short
 * toast.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.WatchRecordListBean
import com.valdazo.klyz.removal.study.view.WatchRecordListView
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.util.ToastUtils
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver
import okhttp3.MediaType
import okhttp3.RequestBody

class WatchRecordPresenter(var view:WatchRecordListView) {

    /**
     * searchWord and page go to the endpoint unchanged. The presenter keeps no page counter, so
     * the caller decides which page to ask for next.
     */
    fun getWatchRecordList(searchWord:String,page:Int){
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.getWatchRecordList(headers,searchWord,page)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<List<WatchRecordListBean>?>?>() {
                    override fun onSuccess(t: BaseResp<List<WatchRecordListBean>?>?) {
                        if (t!=null && t.status==200){
                            view.getDataSuccess(t.obj?.toMutableList())
                        }else{
                            // A null response or a non-200 status both notifies the view and shows
                            // the same message as a toast. A failure reported to onFailure only
                            // notifies the view.
                            view.getDataErro(t?.msg)
                            ToastUtils.showShort(t?.msg)
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                        view.getDataErro(msg)
                    }
                })
    }

    fun checkLessonHave(id:String){
        // The body is a JSON object built from a one-entry map whose only key is "id".
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.mapToJson(map))
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.checkLessonHave(headers,requestBody)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<String>?>() {
                    override fun onSuccess(t: BaseResp<String>?) {
                        if (t!=null && t.status==200){
                            // The value passed is always 200, since this branch runs only when
                            // status equals 200.
                            view.checkLessonHave(t.status)
                        }else{
                            ToastUtils.showShort(t?.msg)
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                    }
                })
    }

    fun deleteWatch(lessonId:String){
        val request = HttpManager.get()
                .localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java)

        val headers = RequestUtil.getHeaders()
        val observable = request.deleteWatch(headers,lessonId)
        HttpManager.get()
                .subscriber(observable, object : SimpleObserver<BaseResp<String>?>() {
                    override fun onSuccess(t: BaseResp<String>?) {
                        if (t!=null && t.status==200){
                            // Only a 200 status tells the view the record was removed. Any other
                            // answer is shown as a toast, and the view gets no callback.
                            view.deleteWatchSuccess()
                        }else{
                            ToastUtils.showShort(t?.msg)
                        }
                    }

                    override fun onFailure(errorCode: Int, msg: String?) {
                    }
                })
    }
}
