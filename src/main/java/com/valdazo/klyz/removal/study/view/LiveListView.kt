/*
 * Callbacks delivering a possibly null list of RoomListInfo.ObjBean items or an error code.
 */
package com.valdazo.klyz.removal.study.view

import com.tencent.qcloud.uikit.livebean.RoomListInfo

interface LiveListView {
    fun getLessonErro(errCode: String?)
    fun getLessonSuccess(data:MutableList<RoomListInfo.ObjBean>?)
}
