/*
 * Fetches the live detail data for one pushDataId and liveRecordId pair from Constant.baseUrl8080
 * and hands it to the HotPowerDetailView. It calls error instead when the request fails or the
 * body is not a status-200 reply.
 */
package com.valdazo.klyz.removal.video.hotpower.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.video.hotpower.api.HotPowerApi
import com.valdazo.klyz.removal.video.hotpower.bean.HotPowerBean
import com.valdazo.klyz.removal.video.hotpower.view.HotPowerDetailView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

class HotPowerDetailPresenter(
    var view: HotPowerDetailView,
    var context: Context
) {

    //获取助力详情
    fun getHotDetail(pushDataId: String, liveRecordId: String) {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getCheerRealTimeData(RequestUtil.getHeaders(), pushDataId, liveRecordId
            ), object : ProgressObserver<BaseResp<HotPowerBean>>(context) {
            override fun onSuccess(t: BaseResp<HotPowerBean>?) {
                if (t != null && t.status == 200) {
                    view.getHotDetail(t.obj)
                } else {
                    // Unlike the history request, the error text here is the status code as a
                    // string, so 500 becomes "500", and a null body gives "null" because the safe
                    // call yields null before toString.
                    view.error(t?.status.toString())
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

}
