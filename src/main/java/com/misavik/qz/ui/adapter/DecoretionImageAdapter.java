/*
 * Loads each string item, used as an image address, into the item's image view through GlideUtil
 * with the adapter's context.
 */
package com.misavik.qz.ui.adapter;

import androidx.annotation.NonNull;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.ItemDecorationImgsBinding;
import com.misavik.qz.utils.GlideUtil;

/**
 * 装修图片
 */
public class DecoretionImageAdapter extends BaseBindingAdapter<ItemDecorationImgsBinding, String> {

    @Override
    protected void convert(@NonNull VBViewHolder<ItemDecorationImgsBinding> helper, String s) {
        ItemDecorationImgsBinding binding = helper.getVb();
        GlideUtil.loadImage(getContext(),s,binding.imgDecorationItem);
    }
}
