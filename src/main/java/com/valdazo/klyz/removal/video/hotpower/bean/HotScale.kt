/*
 * Holds a named, priced entry; only peopleNumber can change after construction.
 */
package com.valdazo.klyz.removal.video.hotpower.bean

data class HotScale(
    val createBy: String,
    val createDateteime: Long,
    val id: String,
    val name: String,
    var peopleNumber: Int,
    val price: Int
)
