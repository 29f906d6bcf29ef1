/*
 * Carries face and category lists, each null until assigned.
 */
package com.misavik.qz.api.circle.bean

import com.misavik.qz.api.circle.bean.Face
import java.io.Serializable

class ArticleTitleRes : Serializable {
    var faceList: List<Face>? = null
    var categoryList: List<Category>? = null
}
