/*
 * Single-select option list in which each row shows an option name and a selected look taken from
 * the item's isSelected flag, while the adapter also remembers the chosen option. A tap and
 * setSelectByName both go through setSelectByPosition, which clears every other item's flag, marks
 * the chosen one and redraws the whole list. The getters then read the remembered option, or
 * return null before anything is chosen.
 */
package com.misavik.qz.ui.adapter

import android.view.View
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.TypeOption
import com.misavik.qz.databinding.ItemTypeOptionBinding

/**
 * 选项类型 Adapter
 */
class TypeOptionAdapter : BaseBindingAdapter<ItemTypeOptionBinding, TypeOption>() {

    override fun convert(holder: VBViewHolder<ItemTypeOptionBinding>, item: TypeOption) {
        holder.vb.tvOption.text = item.name
        holder.vb.slOption.isSelected = item.isSelected
    }

    private var selectOptionItem: TypeOption? = null

    /**
     * A tap first records and marks the selection, then reaches the caller's listener.
     */
    override fun setOnItemClick(v: View, position: Int) {
        selectOptionItem = getItem(position)
        setSelectByPosition(position)
        super.setOnItemClick(v, position)
    }

    fun getSelect(): TypeOption? {
        return selectOptionItem
    }

    fun getSelectId(): String? {
        return selectOptionItem?.id
    }

    fun getSelectName(): String? {
        return selectOptionItem?.name
    }

    fun setSelectByName(name: String?) {
        for (i in data.indices) {
            if (data[i].name == name) {
                setSelectByPosition(i)
                break
            }
        }
    }

    private fun setSelectByPosition(position: Int) {
        // Out-of-range positions, such as -1 or itemCount, are ignored and leave the current
        // selection as it was.
        if (position < 0 || itemCount <= position) return
        selectOptionItem = data[position]
        for (i in data.indices) {
            data[i].isSelected = (i == position)
        }
        notifyDataSetChanged()
    }
}
