/*
 * Renders one button entry of the home configuration with its title and an image loaded from the
 * entry's URL, through the view binding given by the base adapter.
 */
package com.misavik.qz.adapter.home;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.HomeConfigurationBean;
import com.misavik.qz.databinding.AdapterHomeBtnBinding;
import com.misavik.qz.utils.GlideUtil;

public class HomeBannerAdapter extends BaseBindingAdapter<AdapterHomeBtnBinding, HomeConfigurationBean.JinBannerList> {
    @Override
    protected void convert(VBViewHolder<AdapterHomeBtnBinding> vbViewHolder, HomeConfigurationBean.JinBannerList item) {
        AdapterHomeBtnBinding vb = vbViewHolder.getVb();
        vb.tvHomeBanner.setText(item.getTitle());
        GlideUtil.loadImage(getContext(), item.getImgUrl(), vb.imgHomeBanner);
    }
}
