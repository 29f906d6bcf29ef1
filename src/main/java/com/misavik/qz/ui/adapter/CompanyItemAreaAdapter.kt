/*
 * Shows case area tags whose look follows each bean's isSelected flag. A selected tag gets the tag
 * background and the highlight colour, and an unselected one gets no background and grey text.
 */
package com.misavik.qz.ui.adapter

import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.local.decoration.DecorationCaseAreaBean
import com.misavik.qz.databinding.ItemDecorationCaseStyleBinding

class CompanyItemAreaAdapter :
    BaseBindingAdapter<ItemDecorationCaseStyleBinding, DecorationCaseAreaBean>() {

    override fun convert(holder: VBViewHolder<ItemDecorationCaseStyleBinding>, item: DecorationCaseAreaBean) {
        val vb = holder.vb
        vb.tvCaseStyle.text = item.name
        // Resource 0 removes any background left from an earlier bind of the recycled view.
        vb.tvCaseStyle.setBackgroundResource(if (item.isSelected) R.drawable.shape_decoration_tags else 0)
        vb.tvCaseStyle.setTextColor(if (item.isSelected) CommonUtil.getColor(R.color.color_b29d96) else CommonUtil.getColor(R.color.color_8e8e8e))
    }
}
