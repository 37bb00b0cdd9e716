/*
 * Bundles a mutable string map with a type string as one value.
 */
package com.valdazo.klyz.removal.study.event

class BuyLessonsEvent(var map: MutableMap<String, String>, var type:String) {
}
