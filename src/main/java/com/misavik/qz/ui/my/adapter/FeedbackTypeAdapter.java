/*
 * Shows feedback categories as selectable chips. Each row's background and text colour come from
 * the item's selected flag. Selection state lives in the FeedbackType items, so toggling it and
 * refreshing the adapter is up to the caller.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.FeedbackType;

public class FeedbackTypeAdapter extends CommonAdapter<FeedbackType> {

    public FeedbackTypeAdapter(Context context, int res) {
        super(context, res);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedbackType item = getItem(position);
        setText(holder, R.id.tv_type, item.getName());
        // Background and colour are both set on every bind, so a recycled row never keeps another
        // item's selected look.
        setBackgroundResource(holder, R.id.tv_type, item.isSelected() ? R.drawable.shape_feedback_type_selected : R.drawable.shape_feedback_type_normal);
        setTextColor(holder, R.id.tv_type, item.isSelected() ? R.color.color_ff5353 : R.color.color_999999);
    }
}
