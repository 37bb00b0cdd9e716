/*
 * Callbacks that deliver a nullable classification list or an error message.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.StudyClassifyBean

interface StudyClassifyView {
    fun success(result: MutableList<StudyClassifyBean>?)
    fun erro(message: String?)
}
