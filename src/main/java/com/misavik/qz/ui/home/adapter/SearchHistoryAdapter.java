/*
 * Binds each SearchHistory entry's content text into the history label of its row; this adapter
 * sets no click handling itself.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.SearchHistory;

public class SearchHistoryAdapter extends CommonAdapter<SearchHistory> {


    public SearchHistoryAdapter(Context context, int itemRes) {
        super(context, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SearchHistory item = getItem(position);

        setText(holder, R.id.tv_history, item.getContent());
    }
}
