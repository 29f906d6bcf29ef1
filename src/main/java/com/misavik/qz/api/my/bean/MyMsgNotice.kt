/*
 * Serializable Int mark with a test for the value 1.
 */
package com.misavik.qz.api.my.bean

import java.io.Serializable

class MyMsgNotice : Serializable {
    var mark = 0

    /**
     * Any mark other than exactly 1, including the default 0, gives false.
     */
    fun isFeefBack_mark(): Boolean = mark == 1
}
