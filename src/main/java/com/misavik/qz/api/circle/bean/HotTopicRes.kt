/*
 * Carries a face list and a page of HotTopic items, each null until assigned.
 */
package com.misavik.qz.api.circle.bean

import com.misavik.qz.base.PageResult
import com.misavik.qz.api.circle.bean.Face
import com.misavik.qz.bean.HotTopic
import java.io.Serializable

class HotTopicRes : Serializable {
    var faceList: List<Face>? = null
    var data: PageResult<HotTopic>? = null
}
