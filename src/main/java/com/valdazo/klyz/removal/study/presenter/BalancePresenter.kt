package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.http.HttpApiService
import com.valdazo.klyz.removal.study.bean.BalanceBean
import com.valdazo.klyz.removal.study.view.BalanceView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

/**
 * Loads the user's bean balance (peas) and cash balance for the pay dialogs.
 */
class BalancePresenter {
    fun getBalance(context: Context?, view: BalanceView) {
        val balance = HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(HttpApiService::class.java)
            .findUserPeas(RequestUtil.getHeaders())
        HttpManager.get().subscriber(balance, object : SimpleObserver<String>() {
            override fun onSuccess(t: String?) {
                val resp: BaseResp<BalanceBean>? = Gson().fromJson(t, object : TypeToken<BaseResp<BalanceBean>>() {}.type)
                val obj = resp?.obj
                if (resp?.status == 200 && obj != null) view.getBalanceSuccess(obj) else view.getBalanceErro(resp?.msg)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getBalanceErro(msg)
            }
        })
    }
}
