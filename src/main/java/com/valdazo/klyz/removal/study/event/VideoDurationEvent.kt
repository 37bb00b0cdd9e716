package com.valdazo.klyz.removal.study.event

/**
 * Carries a single Long, extraValue, wrapped in a type of its own.
 */
class VideoDurationEvent(var extraValue:Long ) {
}
