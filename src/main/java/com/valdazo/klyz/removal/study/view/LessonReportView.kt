/*
 * Callbacks for loading report types and submitting a report, sharing one error callback.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.ReportType

interface LessonReportView {
    fun erro(errCode: String?)
    fun getReportType(data:MutableList<ReportType>?)
    fun submitReport(msg:String?)
}
