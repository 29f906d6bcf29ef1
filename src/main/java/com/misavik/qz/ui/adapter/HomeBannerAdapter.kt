/*
 * Binds each home banner entry to a row that shows its title text and its image.
 */
package com.misavik.qz.ui.adapter

import com.misavik.qz.base.BaseBindingAdapter
import com.misavik.qz.base.VBViewHolder
import com.misavik.qz.bean.request.HomeConfigurationBean
import com.misavik.qz.databinding.AdapterHomeBtnBinding
import com.misavik.qz.utils.GlideUtil

/**
 * 首页中金模块活动图 adapter
 */
class HomeBannerAdapter : BaseBindingAdapter<AdapterHomeBtnBinding, HomeConfigurationBean.JinBannerList>() {
    override fun convert(
        holder: VBViewHolder<AdapterHomeBtnBinding>,
        item: HomeConfigurationBean.JinBannerList
    ) {
        val binding = holder.vb
        binding.tvHomeBanner.text = item.title
        // The image address is passed to GlideUtil, which loads it into the row's image view using
        // the adapter's context.
        GlideUtil.loadImage(context, item.imgUrl, binding.imgHomeBanner)
    }
}
