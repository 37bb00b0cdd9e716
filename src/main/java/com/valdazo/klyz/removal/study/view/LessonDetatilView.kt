/*
 * One callback delivering a possibly null LessonDetailBean; there is no error callback.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.LessonDetailBean

interface LessonDetatilView {
    fun getLessonSuccess(data:LessonDetailBean?)
}
