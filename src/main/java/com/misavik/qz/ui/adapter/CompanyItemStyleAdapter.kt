/*
 * Shows case style tags styled from each bean's isSelected flag, with the tag shape and highlight
 * text for selected items and plain grey text otherwise. The flag is only read here and never
 * changed.
 */
package com.misavik.qz.ui.adapter

import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.local.decoration.DecorationCaseStyleBean
import com.misavik.qz.databinding.ItemDecorationCaseStyleBinding

class CompanyItemStyleAdapter :
    BaseBindingAdapter<ItemDecorationCaseStyleBinding, DecorationCaseStyleBean>() {

    override fun convert(holder: VBViewHolder<ItemDecorationCaseStyleBinding>, item: DecorationCaseStyleBean) {
        val vb = holder.vb
        vb.tvCaseStyle.text = item.name
        vb.tvCaseStyle.setBackgroundResource(if (item.isSelected) R.drawable.shape_decoration_tags else 0)
        vb.tvCaseStyle.setTextColor(if (item.isSelected) CommonUtil.getColor(R.color.color_b29d96) else CommonUtil.getColor(R.color.color_8e8e8e))
    }
}
