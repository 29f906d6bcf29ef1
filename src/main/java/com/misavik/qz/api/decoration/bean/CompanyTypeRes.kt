/*
 * Serializable pair of DropDownType lists, areaList and strengthList, both nullable.
 */
package com.misavik.qz.api.decoration.bean

import java.io.Serializable

class CompanyTypeRes(
    var areaList: List<DropDownType>? = null,
    var strengthList: List<DropDownType>? = null
): Serializable{

}
