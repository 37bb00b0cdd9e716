package com.valdazo.klyz.removal.study

/**
 * Intent extra keys and activity result codes of the study screens.
 */
object Extra {
    const val LESSONS_ID = "lessons_id"
    const val LESSONS = "lessons"
    const val LESSONS_VIDEO = "lessons_video"
    const val LESSONS_VIDEO_URL = "lessons_video_url"
    const val LESSONS_VIDEO_DURATION = "lessons_video_duration"
    const val ADD_STUDY_VIDEO = "add_study_video"
    const val TEACHER_ID = "teacher_id"
    const val TEACHER_INFO = "teacher_info"
    const val USER_ID = "user_id"
    const val ORDER_ID = "order_id"
    const val ORDER_EVALUATE = "order_evaluate"
    const val CLASSIFY = "classify"
    const val CLASSIFY_ID = "classify_id"
    const val CREATE_LESSONS_CLASSIFY = "create_lessons_classify"
    const val GROUP = "group"
    const val BALANCE = "balance"

    const val CODE_CLASSIFY = 101
    const val CODE_GROUP = 102
    const val CODE_LIVE_LESSONS = 103
}
