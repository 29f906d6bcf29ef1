/*
 * Binds each FwSpecialBean to a tag item and shows only its name in the tags text view; no other
 * fields of the bean are used.
 */
package com.misavik.qz.adapter.decoration;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.bean.request.decoration.FwSpecialBean;
import com.misavik.qz.databinding.ItemDecorationTagsBinding;

public class DecorationCompanyServiceAdapter extends BaseBindingAdapter<ItemDecorationTagsBinding,FwSpecialBean> {
    @Override
    protected void convert(VBViewHolder<ItemDecorationTagsBinding> holder, FwSpecialBean s) {
        ItemDecorationTagsBinding vb = holder.getVb();
        vb.tvTags.setText(s.getName());
    }
}
