/*
 * Holds only author_id, a nullable string that defaults to null.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class ShieldAuthorParam(var author_id: String? = null) : Serializable
