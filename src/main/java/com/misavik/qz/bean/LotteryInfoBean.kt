package com.misavik.qz.bean

/**
 * 九宫格抽奖开奖数据. offset is the winning cell handed to the lottery grid; prize is what was won.
 */
class LotteryInfoBean {
    var offset: String? = null
    var prize: PrizeBean? = null

    class PrizeBean {
        var thumb: String? = null
        var prize_name: String? = null
    }
}
