/*
 * Fetches the group list for a given type from StudyApi on the baseUrl8080 host and passes it to
 * GroupListView. Unlike the presenters that post forms, it uses SimpleObserver, which takes no
 * Context. Failures go to getGroupListErro, and a null reply or non-200 status calls nothing.
 */
package com.valdazo.klyz.removal.study.presenter

import com.belnoto.common.http.RequestUtil
import com.valdazo.klyz.removal.Constant
import com.valdazo.klyz.removal.base.BaseResp
import com.valdazo.klyz.removal.study.api.StudyApi
import com.valdazo.klyz.removal.study.bean.GroupListBean
import com.valdazo.klyz.removal.study.view.GroupListView
import com.v8090.dev.http.HttpManager
import com.v8090.dev.http.callback.SimpleObserver

class EnterGroupPresenter(var view: GroupListView) {

    fun getGroupList(type: String) {
        val groupList =
            HttpManager.get().localBaseUrl(Constant.baseUrl8080).getApiService(StudyApi::class.java).getGroupList(RequestUtil.getHeaders(), type)

        HttpManager.get().subscriber(groupList, object : SimpleObserver<BaseResp<MutableList<GroupListBean>?>>() {
            override fun onSuccess(t: BaseResp<MutableList<GroupListBean>?>?) {
                if (t != null && t.status == 200)
                    // A 200 reply must carry the list, since it is unwrapped with !!.
                    view.getGroupListSuccess(t.obj!!)
            }

            override fun onFailure(errorCode: Int, msg: String?) {
                view.getGroupListErro(msg)
            }
        })
    }

}
