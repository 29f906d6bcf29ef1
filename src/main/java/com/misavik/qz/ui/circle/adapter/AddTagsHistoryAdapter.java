/*
 * Binds each HotTagRes to a history row by writing its name into tv_history; the item list,
 * inflation and row layout come from CommonAdapter and the layout id given to the constructor.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.circle.bean.HotTagRes;

public class AddTagsHistoryAdapter extends CommonAdapter<HotTagRes> {
    public AddTagsHistoryAdapter(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HotTagRes item = getItem(position);
        setText(holder, R.id.tv_history, item.getName());
    }
}
