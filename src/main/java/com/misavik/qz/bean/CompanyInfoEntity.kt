/*
 * Multi-type list item whose itemType picks BRIEF, HONOR or DETAIL rows, each with its own field;
 * it starts at 0, which matches none.
 */
package com.misavik.qz.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class CompanyInfoEntity : MultiItemEntity {
    companion object {
        const val BRIEF = 1
        const val HONOR = 2
        const val DETAIL = 3
    }

    override var itemType: Int = 0

    var briefInfo: List<TextIntroduceBean>? = null
    var honorInfo: CompanyImageBean? = null
    var detailInfo: TextIntroduceBean? = null
}
