/*
 * Callbacks delivering a possibly null StudyClassifyTwoBean list or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean

interface ClassifyListView {
    fun getDataErro(errCode: String?)
    fun getDataSuccess(data:MutableList<StudyClassifyTwoBean>?)
}
