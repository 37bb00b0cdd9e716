/*
 * Sends a saveVideoDuration request for one lessonId, with RequestUtil headers, to the service at
 * Constant.baseUrl8080 through HttpManager. On status 200 it passes the returned String to
 * VideoDurationView.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.VideoDurationView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class VideoDurationPresenter(var view:VideoDurationView)
{
    fun saveVideoDuration(lessonId:String)
    {
        HttpManager
            .get()
            .subscriber(HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java).saveVideoDuration(RequestUtil.getHeaders(),
                    lessonId),object :SimpleObserver<BaseResp<String>>()
            {
                override fun onSuccess(t: BaseResp<String>?) {
                    if (t != null && t.status==200)
                    {
                        // Other statuses or a null reply call nothing. With status 200, obj must
                        // be non-null or the !! throws.
                        view.saveVideoDurationSuccess(t.obj!!)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                }
            })
    }
}
