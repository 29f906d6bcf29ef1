/*
 * Serializable response holding a nullable ShelterGuide list and a views count that defaults to 0.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class ShelterGuideRes : Serializable {

    var list: List<ShelterGuide>? = null
    var views: Int = 0
}
