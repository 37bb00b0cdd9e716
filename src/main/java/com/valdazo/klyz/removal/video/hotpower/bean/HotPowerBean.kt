/*
 * Holds one record of ids, counts, prices, status integers, a put-in time string and a video name
 * and image URL.
 */
package com.valdazo.klyz.removal.video.hotpower.bean

/**
 * Equality, hashCode and copy cover all twenty constructor properties.
 */
data class HotPowerBean(
    val cheerUserId: String,
    val consumePeas: Int,
    val dataId: String,
    val discountNum: Int,
    val fansNum: Int,
    val giveNum: Int,
    val id: String,
    val inLivePeopleNum: Int,
    val messageContent: String,
    val peopleNumber: Int,
    val price: Int,
    val pushTask: Int,
    val putInPeopleNumber: Int,
    val putInTime: String,
    val receiverUserId: String,
    val tfPushFinish: Int,
    val tfStopLive: Int,
    val type: Int,
    val videoImgUrl: String,
    val videoName: String
)
