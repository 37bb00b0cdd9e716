/*
 * Callbacks for two separate requests, an evaluation list and teacher info as a String, each with
 * its own error.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.EvaluateListBean

interface EvaluateView {
    fun getEvaluateListErro(errCode: String?)
    fun getEvaluateListSuccess(data:MutableList<EvaluateListBean>)
    fun getTeacherInfoErro(errCode: String?)
    fun getTeacherInfoSuccess(data:String)
}
