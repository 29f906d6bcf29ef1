/*
 * Holds only a nullable id string, which is null when built with no arguments.
 */
package com.misavik.qz.api.circle.param

import java.io.Serializable

class DeleteParam(var id: String? = null) : Serializable
