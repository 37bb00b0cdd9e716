/*
 * Loads one teacher's detail record for TeacherInfoView, either by record id or by user id. Both
 * methods send the RequestUtil headers to the service at Constant.baseUrl8080 through HttpManager.
 * Both report to the same view callbacks, so the view cannot tell which lookup produced a result.
 * Each observer is built with the presenter's context.
 */
package com.valdazo.klyz.removal.study.presenter

import android.content.Context
import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.TeacherInfoBean
import com.valdazo.klyz.removal.study.view.TeacherInfoView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.ProgressObserver

/**
 * context is only passed on to each ProgressObserver, and every result goes to view.
 */
class TeacherDetailPresenter(var context: Context, var view: TeacherInfoView)
{
    //获取专家详情页内容
    fun getTeacherDetail(id:String)
    {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java).getTeacherDetail(RequestUtil.getHeaders(),id),
            object : ProgressObserver<BaseResp<TeacherInfoBean>>(context)
            {
                override fun onSuccess(t: BaseResp<TeacherInfoBean>?) {
                    // Only a non-null reply with status 200 reaches the view, and obj must then be
                    // non-null because the !! throws on null.
                    if (t != null && t.status == 200) {
                        view.getTeacherInfoSuccess(t.obj!!)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getTeacherInfoErro(msg)
                }
            }
        )
    }

    /**
     * Same flow as getTeacherDetail, but the record is looked up by userId.
     */
    fun getTeacherDetailByUserId(userId:String)
    {
        HttpManager.get().subscriber(
            HttpManager.get().localBaseUrl(Constant.baseUrl8080)
                .getApiService(StudyApi::class.java).getTeacherDetailByUserId(RequestUtil.getHeaders(),userId),
            object : ProgressObserver<BaseResp<TeacherInfoBean>>(context)
            {
                override fun onSuccess(t: BaseResp<TeacherInfoBean>?) {
                    if (t != null && t.status == 200) {
                        view.getTeacherInfoSuccess(t.obj!!)
                    }
                }

                override fun onFailure(errorCode: Int, msg: String?) {
                    view.getTeacherInfoErro(msg)
                }
            }
        )
    }
}
