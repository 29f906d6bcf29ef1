/*
 * Serializable bean of two nullable strings, cate_name and total.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class BudgetChild : Serializable {

    var cate_name: String? = null
    var total: String? = null
}
