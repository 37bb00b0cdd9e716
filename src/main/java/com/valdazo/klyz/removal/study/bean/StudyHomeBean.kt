package com.valdazo.klyz.removal.study.bean

import com.tencent.qcloud.uikit.livebean.RoomListInfo

/**
 * The study home page: recommended teachers, lessons and live rooms.
 */
class StudyHomeBean(
    var teachers: MutableList<TeacherBean> = ArrayList(),
    var lessons: MutableList<LessonsBean> = ArrayList(),
    var rooms: MutableList<RoomListInfo.ObjBean> = ArrayList()
)
