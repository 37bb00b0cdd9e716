/*
 * Models cheer history as dated groups, where each dataTime entry holds a list of CheerRecord
 * rows.
 */
package com.valdazo.klyz.removal.video.hotpower.bean

/**
 * Subclassing ArrayList makes the whole history one named type, but getHistoryList returns a plain
 * List of items rather than this class.
 */
class HotHistoryList : ArrayList<HotHistoryList.HotHistoryListItem>(){
    data class HotHistoryListItem(
            val cheerRecordList: List<CheerRecord>,
            val dataTime: String
    ) {
        /**
         * Fields typed Any take whatever JSON shape arrives, so callers must check the type before
         * using them.
         */
        data class CheerRecord(
                val cheerUserId: String,
                val consumePeas: Any,
                val dataId: String,
                val discountNum: Int,
                val fansNum: Int,
                val giveNum: Int,
                val id: String,
                val inLivePeopleNum: Int,
                val messageContent: String,
                val peopleNumber: Int,
                val price: Int,
                val pushTask: String,
                val putInPeopleNumber: Int,
                val putInTime: Any,
                val receiverUserId: String,
                val tfPushFinish: Any,
                val tfStopLive: Any,
                val type: Int,
                val videoImgUrl: String,
                val videoName: String,
                val nickName: String
        )
    }
}
