package com.misavik.qz.bean.request

/**
 * All fields default to null when they are omitted. tel is the phone to call back on, named as in
 * FindSheJiParam; it comes last, so a positional call with cs and qx alone still fits.
 */
class SendLfParam(
        var cs: String? = null,
        var qx: String? = null,
        var tel: String? = null,
)
