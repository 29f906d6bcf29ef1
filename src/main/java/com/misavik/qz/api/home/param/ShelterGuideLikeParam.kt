/*
 * Mutable holder for a nullable id and a like_type that defaults to zero, implementing
 * Serializable.
 */
package com.misavik.qz.api.home.param

import java.io.Serializable

class ShelterGuideLikeParam(var id: String? = null, var like_type:Int? = 0) : Serializable
