/*
 * Binds sort options, drawing the row whose layout position equals selectPosition in the highlight
 * colour with a checked icon and every other row in grey with an unchecked icon.
 */
package com.misavik.qz.ui.adapter

import com.misavik.common.util.action.ResourceAction
import com.misavik.qz.R
import com.misavik.qz.api.decoration.bean.DropDownType
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.databinding.ItemChooseSortBinding

class ChooseSortAdapter : BaseBindingAdapter<ItemChooseSortBinding, DropDownType>(), ResourceAction {
    /**
     * 选中位置
     */
    private var selectPosition = 0
    override fun convert(holder: VBViewHolder<ItemChooseSortBinding>, item: DropDownType) {
        val vb = holder.vb
        vb.tvType.text = item.name
        if (holder.layoutPosition == selectPosition) {
            vb.tvType.setTextColor(getResColor(R.color.color_fe1d3c))
            vb.imgType.setImageResource(R.drawable.ic_decoration_pop_choose)
        } else {
            vb.tvType.setTextColor(getResColor(R.color.color_323232))
            vb.imgType.setImageResource(R.drawable.ic_decoration_pop_unchoose)
        }
    }

    /**
     * Only stores the index, and rows pick it up when they are next bound. With three items, 3 or
     * -1 is ignored and the old choice stays.
     */
    fun setSelectPosition(position: Int) {
        if (position in 0 until itemCount) {
            selectPosition = position
        }
    }
}
