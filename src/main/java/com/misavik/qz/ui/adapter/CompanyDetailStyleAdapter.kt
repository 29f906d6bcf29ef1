/*
 * Lists style names as one comma-separated run. Every row but the last gets a trailing comma, so
 * names A, B and C show as "A," "B," "C".
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.request.decoration.FwFenggeBean
import com.misavik.qz.databinding.ItemDecorationStyleBinding

class CompanyDetailStyleAdapter :
    BaseBindingAdapter<ItemDecorationStyleBinding, FwFenggeBean>() {

    override fun convert(holder: VBViewHolder<ItemDecorationStyleBinding>, item: FwFenggeBean) {
        val vb = holder.vb
        if (holder.adapterPosition==data.size-1){
            vb.tvStyle.text = item.name
        }else{
            vb.tvStyle.text = item.name+","
        }
    }
}
