/*
 * Callbacks delivering a LessonOrderDetail or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.LessonOrderDetail

interface LessonOrderDetailView {
    fun error(errCode: String?)
    fun getLessonDetailSuccess(data:LessonOrderDetail)
}
