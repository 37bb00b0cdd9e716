/*
 * Callbacks delivering a list of BuyLesson items or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.BuyLesson

interface BuyLessonsView {
    fun error(errCode: String?)
    fun getLessonListSuccess(data:MutableList<BuyLesson>)
}
