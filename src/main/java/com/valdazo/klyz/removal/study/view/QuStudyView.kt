/*
 * Callbacks for the study home screen, where home data and banners arrive separately and only home
 * data has an error callback.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.BannerBean
import com.valdazo.klyz.removal.study.bean.StudyHomeBean

interface QuStudyView {
    fun getDataSuccess(result: StudyHomeBean)
    fun getDataErro(message: String?)
    fun getBannerSuccess(result: MutableList<BannerBean>)
}
