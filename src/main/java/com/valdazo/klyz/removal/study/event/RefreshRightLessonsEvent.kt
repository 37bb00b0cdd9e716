/*
 * Empty class with no fields; only its type sets it apart from others.
 */
package com.valdazo.klyz.removal.study.event

class RefreshRightLessonsEvent {
}
