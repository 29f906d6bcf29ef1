/*
 * Fills an item row from a UserLike: its name and image, with the cover and state views shown only
 * while the item is selected.
 */
package com.misavik.qz.ui.init.adapter

import android.view.View
import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.UserLike
import com.misavik.qz.databinding.ItemLikeBinding

class UserLikeAdapter : BaseBindingAdapter<ItemLikeBinding, UserLike>() {

    override fun convert(holder: VBViewHolder<ItemLikeBinding>, item: UserLike) {
        val vb = holder.vb
        vb.tvName.text = item.name
        vb.ivName.setImageResource(item.imgId)
        // GONE rather than INVISIBLE, so unselected rows keep no space for these two views.
        vb.ivCover.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        vb.ivState.visibility = if (item.isSelected) View.VISIBLE else View.GONE
    }

}
