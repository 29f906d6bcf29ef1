/*
 * Binds saved pitfall-guide items into one fixed layout, filling the title, outline and category
 * text views for each row.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.ShelterGuideCollection;

/**
 * 避坑
 */
public class ShelterGuideCollectionAdapter extends CommonAdapter<ShelterGuideCollection> {
    /**
     * The caller supplies the row layout, which must contain tv_title, tv_content and tv_category.
     */
    public ShelterGuideCollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShelterGuideCollection item = getItem(position);
        setText(holder,R.id.tv_title,item.getTitle());
        // The outline goes into tv_content.
        setText(holder,R.id.tv_content,item.getOutline());
        setText(holder,R.id.tv_category,item.getCategory());
    }
}
