/*
 * Shows each service tag string as-is in a text view, as the nested tag list of the decoration
 * company cards.
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.databinding.ItemDecorationCategoryBinding

class CompanyItemTagAdapter : BaseBindingAdapter<ItemDecorationCategoryBinding, String>() {

    override fun convert(holder: VBViewHolder<ItemDecorationCategoryBinding>, item: String) {
        val vb = holder.vb
        vb.tvTab.text = item
    }

}
