package com.valdazo.klyz.removal.study.event

/**
 * Holds one searchStr string, wrapped in a type of its own.
 */
class SearchLessonsEvent(var searchStr:String) {
}
