/*
 * Requests one page of evaluation entries through getMineEvaluateList and passes them to a
 * MineEvluateListView. Failures are reported through getEvaleateErro and status 200 responses
 * through getEvaleateSuccess.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.MineEvaluateListBean
import com.valdazo.klyz.removal.study.view.MineEvluateListView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class MineEvaluatePresenter(var view: MineEvluateListView) {
    fun getMineEvaluateList(page: Int) {
        val mineEvaluateList = HttpManager.get().localBaseUrl(Constant.baseUrl8080)
            .getApiService(StudyApi::class.java).getMineEvaluateList(RequestUtil.getHeaders(), page)
        HttpManager.get().subscriber(mineEvaluateList, object : SimpleObserver<BaseResp<List<MineEvaluateListBean?>?>>(
        ) {
            override fun onSuccess(t: BaseResp<List<MineEvaluateListBean?>?>?) {
                if (t != null) {
                    if (t.status == 200) {
                        // Null entries are removed before copying, so a page [x, null] arrives as
                        // [x]. A null obj arrives as null, and a non-200 status or a null body
                        // triggers no view call.
                        view.getEvaleateSuccess(t.obj?.filterNotNull()?.toMutableList())
                    }
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getEvaleateErro(msg)
            }

        })
    }
}
