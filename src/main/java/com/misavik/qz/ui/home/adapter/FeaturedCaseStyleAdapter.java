package com.misavik.qz.ui.home.adapter;

import androidx.annotation.NonNull;

import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.FeaturedCaseDetail;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.AdapterFeaturedCaseStyleBinding;
import com.misavik.qz.utils.GlideUtil;

import java.util.List;

/**
 * One tag of a featured case per column: the type name with its icon, and the tag value.
 */
public class FeaturedCaseStyleAdapter extends BaseBindingAdapter<AdapterFeaturedCaseStyleBinding, FeaturedCaseDetail.TaglistBean> {

    public FeaturedCaseStyleAdapter(List<FeaturedCaseDetail.TaglistBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull VBViewHolder<AdapterFeaturedCaseStyleBinding> helper, FeaturedCaseDetail.TaglistBean bean) {
        AdapterFeaturedCaseStyleBinding vb = helper.getVb();
        vb.tvAdapterFeatureCaseName.setText(bean.getTag_type_name());
        if ("面积".equals(bean.getTag_type_name())) {
            GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_area, vb.imgAdapterFeatureCase);
        } else if ("风格".equals(bean.getTag_type_name())) {
            GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_style, vb.imgAdapterFeatureCase);
        } else if ("方式".equals(bean.getTag_type_name())) {
            GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_way, vb.imgAdapterFeatureCase);
        } else if ("户型".equals(bean.getTag_type_name())) {
            GlideUtil.loadImage(getContext(), R.drawable.ic_feature_case_house, vb.imgAdapterFeatureCase);
        }
        vb.tvAdapterFeatureCaseContent.setText(bean.getSub_tag_name());
    }
}
