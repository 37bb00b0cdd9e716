/*
 * Callbacks for watch records, where loading and deleting each have a success and an error
 * callback, plus checkLessonHave reporting an integer code.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.WatchRecordListBean

interface WatchRecordListView {
    fun getDataSuccess(result: MutableList<WatchRecordListBean>?)
    fun getDataErro(message: String?)

    fun deleteWatchSuccess()
    fun deleteWatchErro(message: String?)

    fun checkLessonHave(code: Int)
}
