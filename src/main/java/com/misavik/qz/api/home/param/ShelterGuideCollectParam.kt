/*
 * Serializable holder for a nullable id and a collect_type that defaults to zero.
 */
package com.misavik.qz.api.home.param

import java.io.Serializable

class ShelterGuideCollectParam(var id: String? = null, var collect_type: Int? = 0) : Serializable
