/*
 * When omitted, the nine nullable fields start as empty strings or zero instead of null.
 */
package com.misavik.qz.bean.request

class SchemeInstallBean(
        var dv: String? = "",
        var gr: String? = "",
        var gv: String? = "",
        var ip: String? = "",
        var os: String? = "",
        var sh: Int? = 0,
        var sp: Float? = 0F,
        var sw: Int? = 0,
        var sy: String? = "",
) {
}
