/*
 * Binds each service-feature bean to a tag row by showing its name; DecorationCompanyDetailAdapter
 * shows these tags in a wrapping Flexbox list.
 */
package com.misavik.qz.ui.adapter;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.FwSpecialBean;
import com.misavik.qz.databinding.ItemDecorationTagsBinding;

public class DecorationCompanyServiceAdapter extends BaseBindingAdapter<ItemDecorationTagsBinding, FwSpecialBean> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationTagsBinding> vbViewHolder, FwSpecialBean fwSpecialBean) {
        vbViewHolder.getVb().tvTags.setText(fwSpecialBean.getName());
    }
}
