/*
 * Shows a list of image address strings, one per row, each loaded into the row's image view
 * through GlideUtil.
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.databinding.ItemDecorationImgsBinding
import com.misavik.qz.utils.GlideUtil

class DecorationImageAdapter:BaseBindingAdapter<ItemDecorationImgsBinding,String>() {

    override fun convert(holder: VBViewHolder<ItemDecorationImgsBinding>, item: String) {
        val binding = holder.vb
        GlideUtil.loadImage(context, item, binding.imgDecorationItem)
    }
}
