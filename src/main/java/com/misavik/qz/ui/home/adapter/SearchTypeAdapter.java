/*
 * Shows search type tags, with accent text and a selected background for the selected one and dark
 * text with a normal background for the rest. Selection is read from each SearchType, so changing
 * it means updating the flag and rebinding.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchType;

public class SearchTypeAdapter extends CommonAdapter<SearchType> {

    public SearchTypeAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchType item = getItem(position);
        setText(holder, R.id.tv_type, item.getTag());
        // Color and background are set in both states, so recycled views never keep an earlier
        // style.
        setTextColor(holder, R.id.tv_type, item.isSelected()?R.color.color_ff5353:R.color.color_333333);
        setBackgroundResource(holder, R.id.tv_type, item.isSelected()?R.drawable.shape_choose_type_selected:R.drawable.shape_choose_type_normal);
    }
}
