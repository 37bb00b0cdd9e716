/*
 * Two success/error callback pairs, one for a nullable teacher list and one for a nullable string
 * result.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.TeacherBean

interface TeacherListView {
    fun getTeacherSuccess(result: MutableList<TeacherBean>?)
    fun getTeacherErro(message: String?)
    fun getisTeacherSuccess(result: String?)
    fun getisTeacherErro(message: String?)
}
