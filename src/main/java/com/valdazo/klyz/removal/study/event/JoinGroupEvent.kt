/*
 * Wraps a single type string in an object of its own type.
 */
package com.valdazo.klyz.removal.study.event

class JoinGroupEvent(var type: String) {
}
