/*
 * Callbacks delivering a SearchHotBean list or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.SearchHotBean

interface HotSearchView {
    fun getErro(errCode: String?)
    fun getSuccess(data:MutableList<SearchHotBean>)
}
