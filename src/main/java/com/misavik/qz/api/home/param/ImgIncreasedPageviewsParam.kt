/*
 * Serializable holder carrying only a nullable id, which defaults to null.
 */
package com.misavik.qz.api.home.param

import java.io.Serializable

class ImgIncreasedPageviewsParam(var id: String? = null) : Serializable
