/*
 * Carries five optional strings; any argument left out stays null.
 */
package com.misavik.qz.bean.request

class FindSheJiParam(
        var tel: String? = null,
        var cs: String? = null,
        var qx: String? = null,
        var mianji: String? = null,
        var source: String? = null,
)
