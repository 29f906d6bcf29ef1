/*
 * Fills each tag row of a featured case via the view binding supplied by the base adapter. The row
 * shows the tag type's name, an icon picked from that name, and the sub-tag name.
 */
package com.misavik.qz.adapter.featurecase;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseStyleBinding;
import com.misavik.qz.utils.GlideUtil;

public class FeaturedCaseStyleAdapter extends BaseBindingAdapter<AdapterFeaturedCaseStyleBinding, FeaturedCaseDetailBean.TaglistBean> {
    @Override
    protected void convert(VBViewHolder<AdapterFeaturedCaseStyleBinding> vbViewHolder, FeaturedCaseDetailBean.TaglistBean item) {
        AdapterFeaturedCaseStyleBinding vb = vbViewHolder.getVb();
        vb.tvAdapterFeatureCaseName.setText(item.getTag_type_name());
        // The icon is chosen by exact match on four fixed tag type names, each mapped to its own
        // drawable. A name matching none of them loads no icon in this call.
        switch (item.getTag_type_name()) {
            case "风格":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_style, vb.imgAdapterFeatureCase);
                break;
            case "户型":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_house, vb.imgAdapterFeatureCase);
                break;
            case "面积":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_area, vb.imgAdapterFeatureCase);
                break;
            case "方式":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_way, vb.imgAdapterFeatureCase);
                break;
        }

        vb.tvAdapterFeatureCaseContent.setText(item.getSub_tag_name());
    }
}
