/*
 * Callbacks for loading a possibly null LessonsBean list and deleting a lesson, each with success
 * and error.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.LessonsBean

interface HighQualityView {
    fun getLessonErro(errCode: String?)
    fun getLessonSuccess(data:MutableList<LessonsBean>?)
    fun deleteLessonSuccess()
    fun deleteLessonErro(errCode: String?)
}
