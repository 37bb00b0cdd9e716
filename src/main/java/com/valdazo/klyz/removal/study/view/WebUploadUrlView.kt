/*
 * Callbacks that deliver an upload URL string or an error message.
 */
package com.valdazo.klyz.removal.study.view

interface WebUploadUrlView {
    fun getWebUploadUrlSuccess(url: String)
    fun getWebUploadUrlErro(message: String?)
}
