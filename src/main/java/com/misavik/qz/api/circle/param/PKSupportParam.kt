/*
 * Holds an id and up_type, with up_type starting at 0.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class PKSupportParam(var id: String? = null,var up_type: Int? = 0) : Serializable
