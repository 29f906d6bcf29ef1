/*
 * Holds an id and like_type; like_type is 0 unless set.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class PKSquareLikeParam(var id: String? = null,var like_type: Int? = 0) : Serializable
