/*
 * Renders an area chip whose look follows the bean's selected flag: selected chips get the tag
 * background and one text color, and unselected chips get no background and another color.
 */
package com.misavik.qz.adapter.decoration;

import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.local.decoration.DecorationCaseAreaBean;
import com.misavik.qz.databinding.ItemDecorationCaseStyleBinding;

public class CompanyItemAreaAdapter extends BaseBindingAdapter<ItemDecorationCaseStyleBinding, DecorationCaseAreaBean> {

    @Override
    protected void convert(VBViewHolder<ItemDecorationCaseStyleBinding> holder, DecorationCaseAreaBean bean) {
        ItemDecorationCaseStyleBinding vb = holder.getVb();
        vb.tvCaseStyle.setText(bean.getName());
        // Resource id 0 removes the background, so a recycled chip that was selected loses its
        // highlight.
        vb.tvCaseStyle.setBackgroundResource(bean.isSelected() ? R.drawable.shape_decoration_tags : 0);
        vb.tvCaseStyle.setTextColor(CommonUtil.getColor(bean.isSelected() ? R.color.color_b29d96 : R.color.color_8e8e8e));
    }
}
