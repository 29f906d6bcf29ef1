/*
 * Binds type options, marking the row whose layout position equals selectPosition as selected on
 * its container so that its selected-state styling applies.
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.api.decoration.bean.DropDownType
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.databinding.ItemChooseTypeBinding

class ChooseTypeAdapter : BaseBindingAdapter<ItemChooseTypeBinding, DropDownType>() {
    /**
     * 选中位置
     */
    private var selectPosition = 0
    override fun convert(holder: VBViewHolder<ItemChooseTypeBinding>, item: DropDownType) {
        val vb = holder.vb
        vb.tvType.text = item.name
        vb.slType.isSelected = holder.layoutPosition == selectPosition
    }

    /**
     * Indexes outside 0 until itemCount, such as 5 in a five-item list, are ignored.
     */
    fun setSelectPosition(position: Int) {
        if (position in 0 until itemCount) {
            selectPosition = position
        }
    }
}
