/*
 * Callbacks for two requests, a possibly null classification list and teacher creation, each with
 * success and error.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.StudyClassifyTwoBean

interface ClassifySecondView {
    fun getClassifyErro(errCode: String?)
    fun getClassifySuccess(data:MutableList<StudyClassifyTwoBean>?)
    fun createTeacherSuccess()
    fun createTeacherErro(errCode: String?)
}
