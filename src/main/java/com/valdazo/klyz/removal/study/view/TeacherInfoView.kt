/*
 * Callbacks that deliver one non-null TeacherInfoBean or an error message.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.TeacherInfoBean

interface TeacherInfoView {
    fun getTeacherInfoSuccess(result: TeacherInfoBean)
    fun getTeacherInfoErro(message: String?)
}
