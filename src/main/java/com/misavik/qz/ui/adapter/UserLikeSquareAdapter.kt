/*
 * Shows a fixed grid of nine style choices, each with a localized name, an image and a selected
 * look, and reports which ones the user picked. The constructor fills the list once; convert draws
 * a whole item, while the payload overload redraws only the selection views. Callers flip an
 * item's isSelected, notify with payload 0, then read the chosen ids through getSelect.
 */
package com.misavik.qz.ui.adapter

import android.view.View
import com.misavik.common.util.CommonUtil
import com.misavik.qz.R
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.UserLike
import com.misavik.qz.databinding.ItemLikeSquareBinding

class UserLikeSquareAdapter: BaseBindingAdapter<ItemLikeSquareBinding, UserLike>() {

    /**
     * Runs at construction, so the adapter holds its nine entries before any list shows it.
     */
    init {
        initData()
    }

    override fun convert(holder: VBViewHolder<ItemLikeSquareBinding>, item: UserLike) {
        val binding = holder.vb
        binding.tvName.text = item.name
        binding.ivName.setImageResource(item.imgId)
        setSelectUI(binding, item.isSelected)
    }

    /**
     * Partial rebind: only payload 0 is acted on, and any other Int payload leaves the item as it
     * is.
     */
    override fun convert(holder: VBViewHolder<ItemLikeSquareBinding>, item: UserLike, payloads: List<Any>) {
        val binding = holder.vb
        for (payload in payloads) {
            when (payload as Int) {
                // payload 0 refreshes only the selection state
                0 -> {
                    setSelectUI(binding, item.isSelected)
                }
            }
        }
    }

    /**
     * Selected hides the cover and shows the check mark and stroke border; unselected does the
     * reverse.
     */
    private fun setSelectUI(binding: ItemLikeSquareBinding, isSelected: Boolean) {
        if (isSelected) {
            binding.ivCover.visibility = View.GONE
            binding.ivCheck.visibility = View.VISIBLE
            binding.bgStroke.visibility = View.VISIBLE
        } else {
            binding.ivCover.visibility = View.VISIBLE
            binding.ivCheck.visibility = View.GONE
            binding.bgStroke.visibility = View.GONE
        }
    }

    /**
     * Ids do not follow display order: the second tile has id "10" and the last has "8", so an id
     * is not a position.
     */
    private fun initData() {
        val list = arrayListOf<UserLike>()
        val guide1 = CommonUtil.getString(R.string.guide_beiou)
        list.add(UserLike("1", guide1, R.drawable.ic_guide_style_item_1))
        val guide2 = CommonUtil.getString(R.string.guide_modern)
        list.add(UserLike("10", guide2, R.drawable.ic_guide_style_item_2))
        val guide3 = CommonUtil.getString(R.string.guide_jianyue)
        list.add(UserLike("2", guide3, R.drawable.ic_guide_style_item_3))
        val guide4 = CommonUtil.getString(R.string.guide_zhongshi)
        list.add(UserLike("4", guide4, R.drawable.ic_guide_style_item_4))
        val guide5 = CommonUtil.getString(R.string.guide_rishi)
        list.add(UserLike("6", guide5, R.drawable.ic_guide_style_item_5))
        val guide6 = CommonUtil.getString(R.string.guide_meishi)
        list.add(UserLike("3", guide6, R.drawable.ic_guide_style_item_6))
        val guide7 = CommonUtil.getString(R.string.guide_dizhonghai)
        list.add(UserLike("7", guide7, R.drawable.ic_guide_style_item_7))
        val guide8 = CommonUtil.getString(R.string.guide_fugu)
        list.add(UserLike("9", guide8, R.drawable.ic_guide_style_item_8))
        val guide9 = CommonUtil.getString(R.string.guide_other)
        list.add(UserLike("8", guide9, R.drawable.ic_guide_style_item_9))
        setList(list)
    }

    /**
     * Ids come back in list order, e.g. picking the first and third tiles gives ["1", "2"]; the
     * list is empty when nothing is selected.
     */
    fun getSelect() = data.filter { it.isSelected }.map { it.id }
}
