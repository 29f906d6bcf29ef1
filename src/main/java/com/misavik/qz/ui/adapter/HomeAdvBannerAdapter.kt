/*
 * Shows the home page's middle merchant activity entries as narrow cells, each with a title and a
 * cover image loaded from its address.
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.request.HomeConfigurationBean
import com.misavik.qz.databinding.AdapterHomeBannerAdvBinding
import com.misavik.qz.utils.GlideUtil

/**
 * 首页中部商户活动图 adapter
 */
class HomeAdvBannerAdapter : BaseBindingAdapter<AdapterHomeBannerAdvBinding, HomeConfigurationBean.AdvBannerList>() {

    override fun convert(
        holder: VBViewHolder<AdapterHomeBannerAdvBinding>,
        item: HomeConfigurationBean.AdvBannerList
    ) {
        val binding = holder.vb
        val params = binding.layoutMain.layoutParams
        // Each cell is set to one fifth of the screen width, so five cells span the screen; for
        // example, a 1080 px wide screen gives 216 px cells.
        params.width = context.resources.displayMetrics.widthPixels / 5
        binding.layoutMain.layoutParams = params
        binding.tvName.text = item.title
        GlideUtil.loadImage(context, item.imgUrl, binding.ivCover)


    }
}
