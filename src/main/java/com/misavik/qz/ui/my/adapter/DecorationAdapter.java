/*
 * Binding adapter for decoration-stage cards, where convert fills each row's
 * AdapterDecorationBinding from one DecorationBean.
 */
package com.misavik.qz.ui.my.adapter;

import androidx.annotation.NonNull;

import com.misavik.qz.api.shop.bean.DecorationBean;
import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.AdapterDecorationBinding;

import java.util.List;

/**
 * The cards of the decoration-stage picker: a picture and the stage name each.
 */
public class DecorationAdapter extends BaseBindingAdapter<AdapterDecorationBinding, DecorationBean> {

    public DecorationAdapter(List<DecorationBean> data) {
        super(data);
    }

    @Override
    protected void convert(@NonNull VBViewHolder<AdapterDecorationBinding> holder, DecorationBean item) {
        AdapterDecorationBinding vb = holder.getVb();
        // getImgId is passed as a drawable resource id, so each bean must hold a local resource
        // id, not a URL.
        vb.iv.setImageResource(item.getImgId());
        vb.tv.setText(item.getName());
    }
}
