/*
 * Single-select grid for collecting user preferences, in which each row shows a name, an icon and,
 * when selected, a check mark and outline. A tap sets isSelected on the tapped item only and sends
 * payload 0 to every row, so only the selection visuals are redrawn rather than a full rebind.
 * getSelect returns the first flagged item.
 */
package com.misavik.qz.ui.adapter

import android.view.View
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.UserLike
import com.misavik.qz.databinding.ItemLikeChoiceBinding

/**
 * 用户信息采集 adapter
 */
class UserLikeChoiceAdapter : BaseBindingAdapter<ItemLikeChoiceBinding, UserLike>() {

    /**
     * Installs the single-select click handling even if no outside listener is ever set: the base
     * adapter binds item clicks only when a listener is set.
     */
    init {
        setOnItemClickListener { _, _, _ -> }
    }

    override fun convert(holder: VBViewHolder<ItemLikeChoiceBinding>, item: UserLike) {
        val binding = holder.vb
        binding.tvName.text = item.name
        binding.ivName.setImageResource(item.imgId)
        setSelectUI(binding, item.isSelected)
    }

    override fun convert(holder: VBViewHolder<ItemLikeChoiceBinding>, item: UserLike, payloads: List<Any>) {
        val binding = holder.vb

        for (any in payloads) {
            // Payload 0 means only the selection state changed; other values do nothing.
            when (any as Int) {
                0 -> setSelectUI(binding, item.isSelected)
            }
        }
    }

    private fun setSelectUI(binding: ItemLikeChoiceBinding, isSelect: Boolean) {
        if (isSelect) {
            binding.ivCheck.visibility = View.VISIBLE
            binding.bgStroke.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so a row's size does not
            // change with selection.
            binding.ivCheck.visibility = View.INVISIBLE
            binding.bgStroke.visibility = View.INVISIBLE
        }
    }

    override fun setOnItemClick(v: View, position: Int) {
        // 单选
        for (i in data.indices) {
            data[i].isSelected = (i == position)
            notifyItemChanged(i, 0)
        }
        super.setOnItemClick(v, position)
    }

    fun setSelectById(id: String?) {
        for (i in data.indices) {
            if (data[i].id == id) {
                // This only marks the matching item and does not clear others already selected; an
                // id with no match changes nothing.
                data[i].isSelected = true
                notifyItemChanged(i, 0)
                break
            }
        }
    }

    fun getSelect(): UserLike? {
        for (like in data) {
            if (like.isSelected) {
                return like
            }
        }
        return null
    }
}
