/*
 * Callbacks for a video list screen, grouped as success/error pairs for lessons, video URL,
 * purchase, purchase check and group join. deleteVideoSuccess has no error partner.
 */
package com.valdazo.klyz.removal.study.view

import com.valdazo.klyz.removal.study.bean.StudyAddVideoBean

interface VideoListView {
    fun getLessonSuccess(result: MutableList<StudyAddVideoBean>?)
    fun getLessonErro(message: String?)
    fun getVideoUrlSuccess(url: String)
    fun getVideoUrlErro(message: String?)
    fun buyLessonsSuccess()
    fun buyLessonsErro(message: String?)

    fun deleteVideoSuccess()


    /**
     * 判断用户是否购买了视频
     */
    fun isBuyLessonsSuccess(result: String)

    fun isBuyLessonsErro(message: String?)

    /**
     * 加入群聊
     */
    fun joinGroupSuccess()

    /**
     * Has an empty default body, so implementers may ignore join failures; every other member must
     * be implemented.
     */
    fun joinGroupErro(message: String?) {}
}
