/*
 * Requests one page of history records from the server at Constant.baseUrl8080 and reports the
 * outcome to the HotHistoryView. For each response the view receives either getHistoryList with
 * the list or error with a message.
 */
package com.valdazo.klyz.removal.video.hotpower.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.video.hotpower.api.HotPowerApi
import com.valdazo.klyz.removal.video.hotpower.bean.HotHistoryList.HotHistoryListItem
import com.valdazo.klyz.removal.video.hotpower.view.HotHistoryView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

class HotHistoryPresenter(
    var view: HotHistoryView,
    var context: Context
) {

    //获取助力历史记录
    fun getHistoryList(page: Int) {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getHistoryList(RequestUtil.getHeaders(), page
            ), object : ProgressObserver<BaseResp<MutableList<HotHistoryListItem>>>(context) {
            override fun onSuccess(t: BaseResp<MutableList<HotHistoryListItem>>?) {
                // Success needs a non-null body whose status is 200; any other status reaches
                // error with the server's msg, which may be null.
                if (t != null && t.status == 200) {
                    view.getHistoryList(t.obj)
                } else {
                    view.error(t?.msg)
                }
            }

            // Transport failures pass only the message on; errorCode is dropped.
            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

}
