/*
 * Loads the hot search word list from StudyApi on the baseUrl8080 host, always with the fixed key
 * edu_hot_word, and passes it to HotSearchView. Failures go to getErro.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.SearchHotBean
import com.valdazo.klyz.removal.study.view.HotSearchView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class HotSearchPresenter(var view: HotSearchView) {

    fun getHotSearchList() {
        val hotSearchList =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getHotSearchList(RequestUtil.getHeaders(), "edu_hot_word")

        HttpManager.get().subscriber(hotSearchList, object : SimpleObserver<BaseResp<MutableList<SearchHotBean>?>>() {
            // The reply parameter is declared non-null, so t is used without a null check. Only
            // status 200 calls getSuccess; other statuses do nothing.
            override fun onSuccess(t: BaseResp<MutableList<SearchHotBean>?>) {
                if (t.status==200) {
                    view.getSuccess(t.obj!!)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getErro(msg)
            }
        })

    }
}
