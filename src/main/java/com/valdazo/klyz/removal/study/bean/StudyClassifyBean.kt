package com.valdazo.klyz.removal.study.bean

/**
 * A top-level lesson category with its sub-categories; selected is the screen's own state.
 */
class StudyClassifyBean(
    var id: String = "",
    var name: String? = null,
    var kindDTOS: MutableList<StudyClassifyTwoBean> = ArrayList(),
    var selected: Boolean = false
)
