/*
 * Serializable search result: a paged DecorationCompany list plus a recommend list, both nullable,
 * with nullable items.
 */
package com.misavik.qz.api.decoration.bean

import com.misavik.qz.base.PageResult
import com.misavik.qz.bean.request.decoration.DecorationCompany
import java.io.Serializable

class DecorationSearchRes : Serializable {
    var list: PageResult<DecorationCompany?>? = null
    var recommend: List<DecorationCompany?>? = null
}
