/*
 * Callbacks for loading a possibly null LiveBackBean list and updating a status, each with success
 * and error.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.LiveBackBean

interface LivePlayBackView {
    fun getLivePlayBackErro(errCode: String?)
    fun getLivePlayBackSuccess(data:MutableList<LiveBackBean>?)
    fun liveBackStatusSuccess()
    fun liveBackStatusErro(errCode: String?)
}
