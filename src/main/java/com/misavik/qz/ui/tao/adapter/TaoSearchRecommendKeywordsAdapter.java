/*
 * Binds each search keyword's name into the tv_history view of the row layout given to the
 * constructor, relying on CommonAdapter for inflation, item lookup and the setText helper.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.TaoRecommendKeyWords;

public class TaoSearchRecommendKeywordsAdapter extends CommonAdapter<TaoRecommendKeyWords> {

    public TaoSearchRecommendKeywordsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setText(holder, R.id.tv_history, getItem(position).getName());
    }
}
