/*
 * Has no fields, so an instance carries meaning through its type alone.
 */
package com.valdazo.klyz.removal.study.event

class RefreshLeftLessonsEvent {
}
