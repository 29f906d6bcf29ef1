/*
 * Loads each image URL string into one ImageView via GlideUtil.loadImage; the company list uses it
 * for its horizontal banner strip, with no click handling.
 */
package com.misavik.qz.adapter.decoration;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.ItemDecorationImgsBinding;
import com.misavik.qz.utils.GlideUtil;

public class DecoretionImageAdapter extends BaseBindingAdapter<ItemDecorationImgsBinding,String>{
    public DecoretionImageAdapter() {
        super();
    }

    @Override
    protected void convert(VBViewHolder<ItemDecorationImgsBinding> holder, String item) {
        ItemDecorationImgsBinding vb = holder.getVb();
        GlideUtil.loadImage(getContext(),item,vb.imgDecorationItem);
    }
}
