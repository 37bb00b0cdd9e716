/*
 * Holds one message's content, author, id and integer sort value.
 */
package com.valdazo.klyz.removal.video.hotpower.bean

data class HotMsg(
    val content: String,
    val createBy: String,
    val id: String,
    val sort: Int
)
