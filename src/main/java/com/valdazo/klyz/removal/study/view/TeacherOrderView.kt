/*
 * Callbacks that deliver a non-null BuyLesson list or an error message.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.BuyLesson

interface TeacherOrderView {
    fun getLessonListSuccess(result: MutableList<BuyLesson>)
    fun error(message: String?)
}
