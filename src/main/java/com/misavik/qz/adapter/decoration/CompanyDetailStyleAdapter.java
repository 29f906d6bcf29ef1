/*
 * Shows each style name with a trailing comma, except for the last item, so the names read as one
 * comma-separated run.
 */
package com.misavik.qz.adapter.decoration;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.FwFenggeBean;
import com.misavik.qz.databinding.ItemDecorationStyleBinding;

public class CompanyDetailStyleAdapter extends BaseBindingAdapter<ItemDecorationStyleBinding, FwFenggeBean> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationStyleBinding> holder, FwFenggeBean bean) {
        ItemDecorationStyleBinding vb = holder.getVb();
        // In a three-item list, only position 2 leaves out the comma.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            vb.tvStyle.setText(bean.getName());
        } else {
            vb.tvStyle.setText(bean.getName() + ",");
        }
    }
}
