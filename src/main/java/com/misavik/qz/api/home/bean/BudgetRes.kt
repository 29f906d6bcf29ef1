/*
 * Nested Serializable response: top-level strings hold the totals and price, and detail holds
 * Detail groups, each with its own cate_name, total and a children list of BudgetGroup.
 */
package com.misavik.qz.api.home.bean

import java.io.Serializable

class BudgetRes : Serializable {


    /**
     * detail : [{"cate_name":"","total":"","children":[{"cate_name":"拆改","total":"3000"}]}]
     * total : 60000.00
     * price : 1000
     */

    var version_name: String? = null
    /**
     * Amounts are kept as strings, such as total "60000.00" in the sample, so callers must parse
     * them before doing arithmetic.
     */
    var expect_total: String? = null
    var total: String? = null
    var price: String? = null
    var detail: List<Detail>? = null

    class Detail : Serializable {
        /**
         * cate_name :
         * total :
         * children : [{"cate_name":"拆改","total":"3000"}]
         */

        var cate_name: String? = null
        var total: String? = null
        var children: List<BudgetGroup>? = null
    }
}
