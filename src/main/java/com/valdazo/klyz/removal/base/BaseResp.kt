/*
 * Holds a response status, message and timestamp, plus an optional obj payload that defaults to
 * null.
 */
package com.valdazo.klyz.removal.base

class BaseResp<T>(
    val status: Int,
    val msg: String,
    val timestamp: String,
    val obj: T? = null)
