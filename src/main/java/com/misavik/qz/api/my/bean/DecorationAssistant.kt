/*
 * Serializable value with an Int id, a title, and the Ints iconRes and bageRes, all required at
 * construction.
 */
package com.misavik.qz.api.my.bean

import java.io.Serializable

class DecorationAssistant (var id:Int,var title: String,var iconRes: Int,var bageRes: Int) : Serializable {

}
