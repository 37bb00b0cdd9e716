/*
 * Callbacks for adding and editing a video, sharing one error callback.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean

interface EditVideoView {
    fun addVideoErro(errCode: String?)
    fun addVideoSuccess()
    fun editVideoSuccess(data:StudyAddVideoBean)
}
