/*
 * Serializable profile totals: a score string, Int counters starting at 0, and two nested holders,
 * one with four Int counts and one with three nullable strings.
 */
package com.misavik.qz.api.my.bean

import java.io.Serializable

class QZBPersonInfoBean : Serializable {

    /**
     * Kept as a String, while the counters below are Int.
     */
    var score: String? = null
    var myhomeinfo: MyhomeinfoBean? = null
    var liked_num: Int = 0
    var like_num: Int = 0
    var collect_num: Int = 0
    var fabu_num: Int = 0
    var focus_num: FocusNumBean? = null

    /**
     * Each count starts at 0, so an absent value and a real zero look the same.
     */
    class FocusNumBean {
        var myTopicNum: Int = 0
        var myDecorateNum: Int = 0
        var myFocusNum: Int = 0
        var myFansNum: Int = 0
    }

    class MyhomeinfoBean {
        //装修小区：xiaoqu
        var xiaoqu:String? = null
        //户型：huxing
        var huxing:String? = null
        //面积：mianji
        var mianji:String? = null
    }
}
