/*
 * Callbacks for four requests (lesson detail, video URL, purchase check and video purchase), each
 * with its own success and error method.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.LessonsDetailBean
import com.valdazo.klyz.removal.study.bean.LiveBackUrlBean

interface LessonsDetailView {
    fun getLessonsDetailErro(errCode: String?)
    fun getLessonsDetailSuccess(data:LessonsDetailBean)
    fun getVideoUrlErro(errCode: String?)
    fun getVideoUrlSuccess(data: LiveBackUrlBean)
    fun isBuyLessonsSuccess(msg: String)
    fun buyVideoSuccess()
    fun buyVideoErro(errCode: String?)
    fun isBuyLessonsErro(errCode: String?)
}
