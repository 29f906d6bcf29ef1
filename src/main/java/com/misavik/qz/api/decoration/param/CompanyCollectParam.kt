/*
 * Serializable parameter holding a nullable id and a collect_type that defaults to 0.
 */
package com.misavik.qz.api.decoration.param

import java.io.Serializable

class CompanyCollectParam(var id: String?=null, var collect_type: Int?=0) : Serializable {
}
