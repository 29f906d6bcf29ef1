/*
 * Holds one nullable string, average.
 */
package com.misavik.qz.api.home.bean

class SmartInfoDetail {

    var average:String? = null
}
