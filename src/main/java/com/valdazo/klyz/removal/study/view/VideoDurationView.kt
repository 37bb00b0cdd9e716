/*
 * Declares only a success callback carrying a String result, and failures have no callback here.
 */
package com.valdazo.klyz.removal.study.view

interface VideoDurationView {
    fun saveVideoDurationSuccess(result: String)
}
