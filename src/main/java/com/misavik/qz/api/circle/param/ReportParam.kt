/*
 * Groups report fields; both Int type fields default to 0 and the others to null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class ReportParam(
    var report_type: Int? = 0,
    var content: String? = null,
    var imgs: List<String>? = null,
    var module_type: Int? = 0,
    var id: String? = null) : Serializable
