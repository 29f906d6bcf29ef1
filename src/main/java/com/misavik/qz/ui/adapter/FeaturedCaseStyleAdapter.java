/*
 * Binds the tag rows of a featured case. Each row shows the tag type name, the sub-tag name and an
 * icon picked by matching the type name against four fixed labels. A name outside those labels
 * loads no icon, so nothing here clears an icon set on an earlier bind of a recycled holder.
 */
package com.misavik.qz.ui.adapter;

import com.misavik.qz.R;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.FeaturedCaseDetailBean;
import com.misavik.qz.databinding.AdapterFeaturedCaseStyleBinding;
import com.misavik.qz.utils.GlideUtil;

public class FeaturedCaseStyleAdapter extends BaseBindingAdapter<AdapterFeaturedCaseStyleBinding, FeaturedCaseDetailBean.TaglistBean> {

    @Override
    protected void convert(VBViewHolder<AdapterFeaturedCaseStyleBinding> helper, FeaturedCaseDetailBean.TaglistBean bean) {
        AdapterFeaturedCaseStyleBinding vb = helper.getVb();
        vb.tvAdapterFeatureCaseName.setText(bean.getTag_type_name());
        // A switch on a String throws NullPointerException when getTag_type_name is null, and that
        // happens after the name has already been set on the text view.
        switch (bean.getTag_type_name()) {
            case "面积":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_area, vb.imgAdapterFeatureCase);
                break;
            case "风格":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_style, vb.imgAdapterFeatureCase);
                break;
            case "方式":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_way, vb.imgAdapterFeatureCase);
                break;
            case "户型":
                GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_house, vb.imgAdapterFeatureCase);
                break;
        }
        // The sub-tag name fills the content text for every row, whether or not an icon matched.
        vb.tvAdapterFeatureCaseContent.setText(bean.getSub_tag_name());
    }
}
