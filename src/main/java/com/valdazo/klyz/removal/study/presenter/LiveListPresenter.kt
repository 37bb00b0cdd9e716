/*
 * Fetches one page of live rooms matching a search word and room type and passes it to a
 * LiveListView. A transport failure goes to getLessonErro. A response with status 200 goes to
 * getLessonSuccess, and any other status or a null body makes no view call.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.view.LiveListView
import com.tencent.qcloud.uikit.livebean.RoomListInfo
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class LiveListPresenter(var view: LiveListView) {
    fun getLiveList(searchWord: String, roomType: String, page: Int) {
        val liveList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java).getLiveList(RequestUtil.getHeaders(), searchWord, roomType, page)
        HttpManager.get().subscriber(liveList, object : SimpleObserver<BaseResp<List<RoomListInfo.ObjBean?>?>>() {
            override fun onFailure(errorCode: Int, msg: String?) {
                view.getLessonErro(msg)
            }

            override fun onSuccess(t: BaseResp<List<RoomListInfo.ObjBean?>?>?) {
                if (t != null) {
                    if (t.status == 200) {
                        // filterNotNull drops null rooms before copying, so [a, null, b] arrives
                        // as [a, b]; a null obj arrives as null.
                        view.getLessonSuccess(t.obj?.filterNotNull()?.toMutableList())
                    }
                }
            }

        })
    }
}
