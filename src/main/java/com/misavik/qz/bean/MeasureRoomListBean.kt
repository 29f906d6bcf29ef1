package com.misavik.qz.bean

/**
 * 中奖播报 row: who won which card.
 */
class MeasureRoomListBean {
    var nickname: String? = null
    var cardname: String? = null
}
