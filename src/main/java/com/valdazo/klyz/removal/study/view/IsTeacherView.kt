/*
 * Callbacks for a message result, an error carrying no code, and a Cipherbean result.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.Cipherbean

interface IsTeacherView {
    fun getIsTeacherSuccess(msg:String)
    fun getIsTeacherErro()
    fun isCipherSuccess(data:Cipherbean)
}
