/*
 * Fills each row's tab text with one plain string from the adapter's list, with no selection state
 * or click handling.
 */
package com.misavik.qz.adapter.decoration;

import com.misavik.qz.base.BaseBindingAdapter;
import com.misavik.qz.base.VBViewHolder;
import com.misavik.qz.databinding.ItemDecorationCategoryBinding;

public class CompanyItemTagAdapter extends BaseBindingAdapter<ItemDecorationCategoryBinding, String> {
    @Override
    protected void convert(VBViewHolder<ItemDecorationCategoryBinding> holder, String text) {
        holder.getVb().tvTab.setText(text);
    }
}
