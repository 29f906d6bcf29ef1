/*
 * Serializable holder for a nullable id and a collect_type that defaults to null.
 */
package com.misavik.qz.api.home.param

import java.io.Serializable

class CollectParam(var id: String? = null, var collect_type: Int? = null) : Serializable
