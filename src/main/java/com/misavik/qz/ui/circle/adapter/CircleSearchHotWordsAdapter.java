/*
 * Fills a hot search words list: each row shows the words text of its AssociationalWordBean in the
 * tv_history view of the layout passed to the constructor.
 */
package com.misavik.qz.ui.circle.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.message.bean.AssociationalWordBean;

public class CircleSearchHotWordsAdapter extends CommonAdapter<AssociationalWordBean> {

    public CircleSearchHotWordsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setText(holder, R.id.tv_history, getItem(position).getWords());
    }
}
