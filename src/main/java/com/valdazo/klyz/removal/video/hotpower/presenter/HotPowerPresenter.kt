/*
 * Issues the hot-power requests: the spec list, the message list, a config value by key, the
 * purchase itself, and the has-hot flag for a pushDataId. Every method builds an API service for
 * Constant.baseUrl8080, subscribes through HttpManager, and reports to the HotPowerView, with each
 * success callback gated on a body status of 200. The first two methods decode into typed
 * responses. The last three parse the raw string into an untyped BaseResp inside a try/catch, so a
 * parse or cast error is printed and the view gets no callback. Calls are independent and may run
 * in any order; each reads only the view and context fields.
 */
package com.valdazo.klyz.removal.video.hotpower.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.google.gson.reflect.TypeToken
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.util.GsonUtil
import com.valdazo.klyz.removal.video.hotpower.api.HotPowerApi
import com.valdazo.klyz.removal.video.hotpower.bean.HotMsg
import com.valdazo.klyz.removal.video.hotpower.bean.HotScale
import com.valdazo.klyz.removal.video.hotpower.view.HotPowerView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver
import com.v8090.dev.http.callback.SimpleObserver
import okhttp3.MediaType
import okhttp3.RequestBody

class HotPowerPresenter(
    var view: HotPowerView,
    var context: Context
) {

    //获取助力规格
    fun getScaleList() {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getScaleList(RequestUtil.getHeaders()
            ), object : SimpleObserver<BaseResp<MutableList<HotScale>>>() {
            override fun onSuccess(t: BaseResp<MutableList<HotScale>>?) {
                if (t != null && t.status == 200) {
                    view.getScaleList(t.obj)
                } else {
                    view.error(t?.msg)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

    //获取助力文本配置
    fun getMsgList() {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getCheerMessage(RequestUtil.getHeaders()
            ), object : SimpleObserver<String>() {
            override fun onSuccess(str: String?) {
                // The body arrives as a raw string and is decoded here with a TypeToken, so Gson
                // keeps the element type HotMsg instead of producing generic maps. This parse sits
                // outside any try, so malformed JSON throws inside onSuccess.
                var t: BaseResp<MutableList<HotMsg>>? = GsonUtil.getGson().fromJson(str, object : TypeToken<BaseResp<MutableList<HotMsg>>>() {}.type)
                if (t != null && t.status == 200) {
                    view.getMsgList(t.obj)
                } else {
                    view.error(t?.msg)
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

    //获取网站配置
    fun getDataConfig(key: String) {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getDataConfig(RequestUtil.getHeaders(), key
            ), object : SimpleObserver<String>() {
            override fun onSuccess(t: String?) {
                try {
                    // Parsing into the raw BaseResp class carries no type information for obj, so
                    // toString below renders whatever object Gson produced for it.
                    var post = GsonUtil.fromJson(t, BaseResp::class.java)
                    if (post != null && post.status == 200) {
                        view.getDataConfig(post.obj.toString())
                    } else {
                        view.error(post?.msg)
                    }
                } catch (e: Exception) {
                    // Any exception from parsing or from the view callbacks above ends here after
                    // printing its stack trace.
                    e.printStackTrace()
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

    //助力购买
    fun buyHotPower(map: Map<String, Any?>) {
        // The parameter map is serialised to JSON and sent as the request body with a UTF-8 JSON
        // content type.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            GsonUtil.mapToJson(map))
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.buyHotPower(RequestUtil.getHeaders(), requestBody
            ), object : ProgressObserver<String>(context) {
            override fun onSuccess(str: String?) {
                try {
                    var post = GsonUtil.fromJson(str, BaseResp::class.java)
                    if (post != null && post.status == 200) {
                        // On success the view gets the server's msg rather than obj. A null msg
                        // makes the !! throw, the catch below swallows it, and the view is not
                        // told.
                        view.buyHotPower(post.msg!!)
                    } else {
                        view.error(post?.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
            }
        })
    }

    //获取是否助力
    fun getHasHot(pushDataId: String) {
        val api: HotPowerApi = HttpManager.get()?.localBaseUrl(Constant.baseUrl8080)!!.getApiService(HotPowerApi::class.java)

        HttpManager.get()?.subscriber(api
            ?.getHashot(RequestUtil.getHeaders(), pushDataId
            ), object : ProgressObserver<String>(context) {
            override fun onSuccess(str: String?) {
                try {
                    var post = GsonUtil.fromJson(str, BaseResp::class.java)
                    if (post != null && post.status == 200) {
                        // obj must be numeric: it is cast to Number and truncated by toInt, so 1.0
                        // gives 1. A null or non-numeric obj throws and is caught without
                        // notifying the view.
                        view.getHasHot((post.obj as Number).toInt())
                    } else {
                        view.error(post?.msg)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.error(msg)
            }
        })
    }

}
