package com.valdazo.klyz.removal.study.event

/**
 * Holds one searchStr string, in a type separate from SearchLessonsEvent.
 */
class SearchTeacherEvent(var searchStr:String) {
}
