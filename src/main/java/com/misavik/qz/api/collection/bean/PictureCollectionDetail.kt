/*
 * Serializable page of PictureCollection items, with position and totalPage starting at 0 and the
 * list at null.
 */
package com.misavik.qz.api.collection.bean

import java.io.Serializable

class PictureCollectionDetail(
    var pictureCollectionList: List<PictureCollection>? = null,
    var position: Int? = 0,
    var totalPage: Int? = 0
) : Serializable
