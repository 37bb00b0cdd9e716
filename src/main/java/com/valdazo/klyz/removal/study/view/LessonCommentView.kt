/*
 * Callbacks reporting a submitted comment's nullable message or an error code.
 */
package com.valdazo.klyz.removal.study.view

interface LessonCommentView {
    fun erro(errCode: String?)
    fun submitComment(msg:String?)
}
