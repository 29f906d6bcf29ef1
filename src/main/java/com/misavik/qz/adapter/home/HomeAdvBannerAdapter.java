/*
 * Renders one advertising banner entry as a cell with a title and a cover image loaded from its
 * URL. The cell is sized to a fixed share of the screen width.
 */
package com.misavik.qz.adapter.home;

import android.view.ViewGroup;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.HomeConfigurationBean;
import com.misavik.qz.databinding.AdapterHomeBannerAdvBinding;
import com.misavik.qz.utils.GlideUtil;

public class HomeAdvBannerAdapter extends BaseBindingAdapter<AdapterHomeBannerAdvBinding, HomeConfigurationBean.AdvBannerList> {

    @Override
    protected void convert(VBViewHolder<AdapterHomeBannerAdvBinding> vbViewHolder, HomeConfigurationBean.AdvBannerList item) {
        AdapterHomeBannerAdvBinding vb = vbViewHolder.getVb();

        ViewGroup.LayoutParams layoutParams = vb.layoutMain.getLayoutParams();
        // Each cell takes one fifth of the display width, so five fit across: on a 1080px-wide
        // screen a cell is 216px.
        layoutParams.width = getContext().getResources().getDisplayMetrics().widthPixels / 5;
        vb.layoutMain.setLayoutParams(layoutParams);
        vb.tvName.setText(item.getTitle());
        GlideUtil.loadImage(getContext(), item.getImgUrl(), vb.ivCover);
    }
}
