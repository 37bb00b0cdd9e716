/*
 * Drives a lesson detail screen through four StudyApi requests: loading the detail, fetching a
 * replay video URL with a password, buying, and checking whether the lesson is bought. Every
 * method builds the service at baseUrl8080, attaches RequestUtil headers and subscribes with a
 * ProgressObserver built from the presenter's context. Each request has its own success and error
 * callbacks on LessonsDetailView, except isBuyLessons, which reports only success.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean
import com.valdazo.klyz.removal.study.view.LessonsDetailView
import com.valdazo.klyz.removal.util.GsonUtil
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

import okhttp3.MediaType
import okhttp3.RequestBody

class LessonsDetailPresenter(var context: Context, var view: LessonsDetailView){

    fun getLessonsDetail(id: String){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var lessonsDetail = mPresenter.getLessonsDetail(RequestUtil.getHeaders(),id)

        HttpManager.get().subscriber(lessonsDetail,object : ProgressObserver<BaseResp<LessonsDetailBean>>(context){
            override fun onSuccess(t: BaseResp<LessonsDetailBean>?) {
                // Only a 200 status reaches the view. Any other status is ignored with no
                // callback, while transport failures go to getLessonsDetailErro.
                when(t?.status){
                    200->{
                       view.getLessonsDetailSuccess(t.obj!!)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
               view.getLessonsDetailErro(msg)
            }
        })
    }

    fun getLiveBackVideoUrl(id: String,password: String){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var backVideoUrl = mPresenter.getLiveBackVideoUrl(
            RequestUtil.getHeaders(),
            id,
            password
        )

        HttpManager.get().subscriber(backVideoUrl,object : ProgressObserver<BaseResp<LiveBackUrlBean>>(context){
            override fun onSuccess(t: BaseResp<LiveBackUrlBean>?) {
                // Here a non-200 status also counts as an error. getVideoUrlErro receives the
                // server message, the same callback used for transport failures, so the view
                // handles both cases alike.
                when(t?.status){
                    200->{
                       view.getVideoUrlSuccess(t.obj!!)
                    }else->{
                        view.getVideoUrlErro(t?.msg)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getVideoUrlErro(msg)
            }
        })
    }

    fun buyLessons(map: Map<String,Any>){
        // GsonUtil.mapToJson turns the purchase map into a UTF-8 JSON body before the call.
        var body = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map)
        )

        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var buyLessons = mPresenter.buyLessons(RequestUtil.getHeaders(),body)

        HttpManager.get().subscriber(buyLessons,object : ProgressObserver<BaseResp<String>>(context){
            override fun onSuccess(t: BaseResp<String>?) {
                // The returned string is not used. A 200 status only triggers buyVideoSuccess. Any
                // other status, including a null response where t?.msg is null, reports through
                // buyVideoErro.
                when(t?.status){
                    200->{
                       view.buyVideoSuccess()
                    }else->{
                    view.buyVideoErro(t?.msg)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.buyVideoErro(msg)
            }

        })
    }

    fun isBuyLessons(lessonId: String,type: String,chapterId: String){
        var mPresenter = HttpManager.get()
            .localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java)

        var buyLessons = mPresenter.isBuyLessons(RequestUtil.getHeaders(),lessonId,type,chapterId)

        HttpManager.get().subscriber(buyLessons,object : ProgressObserver<BaseResp<String>>(context){
            override fun onSuccess(t: BaseResp<String>?) {
                // A 200 response passes the string body to isBuyLessonsSuccess. Other statuses and
                // transport failures produce no callback, so a view waiting on this check gets no
                // signal unless it succeeds.
                when(t?.status){
                    200->{
                       view.isBuyLessonsSuccess(t.obj!!)
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {

            }

        })
    }
}
