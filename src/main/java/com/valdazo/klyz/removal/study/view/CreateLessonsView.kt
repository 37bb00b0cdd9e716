/*
 * Callbacks for create and edit results carrying a message, sharing one error callback.
 */
package com.valdazo.klyz.removal.study.view

interface CreateLessonsView {
    fun createLessonsErro(errCode: String?)
    fun createLessonsSuccess(msg:String)
    fun editLessonsSuccess(msg: String)
}
