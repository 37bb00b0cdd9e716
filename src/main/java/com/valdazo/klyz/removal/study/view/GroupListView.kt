/*
 * Callbacks delivering a GroupListBean list or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.GroupListBean

interface GroupListView {
    fun getGroupListErro(errCode: String?)
    fun getGroupListSuccess(data: MutableList<GroupListBean>)
}
