/*
 * Four nullable string fields, all null by default, in a holder that is not Serializable.
 */
package com.misavik.qz.api.decoration.param

class ConsultSaveParam(
    var type: String?= null, var province: String?=null, var cs: String?=null, var qx: String? = null
) {
}
