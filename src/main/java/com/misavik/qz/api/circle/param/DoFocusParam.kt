/*
 * Holds a target to_user_id and an Int type that defaults to 0.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class DoFocusParam(var to_user_id: String? = null, var type: Int? = 0) : Serializable
