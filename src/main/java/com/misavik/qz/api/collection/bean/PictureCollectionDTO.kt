/*
 * Serializable pair of a nullable position and a PictureCollection, both null by default.
 */
package com.misavik.qz.api.collection.bean

import java.io.Serializable

class PictureCollectionDTO(
    var position: Int? = null,
    var pictureCollection: PictureCollection? = null
) : Serializable
