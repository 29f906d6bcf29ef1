/*
 * Binds strategy collections into list rows. Each row has a title, the tags formatted into a type
 * label, and a cover image with 5dp rounded corners. Only the first row gets a small top margin.
 */
package com.misavik.qz.ui.collection.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.collection.bean.StrategyCollection;
import com.misavik.qz.utils.AbScreenUtils;

public class StrategyCollectionAdapter extends CommonAdapter<StrategyCollection> {

    public StrategyCollectionAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StrategyCollection strategyCollection = getItem(position);
        setText(holder, R.id.tv_title, strategyCollection.getTitle());
        setText(holder, R.id.tv_type, String.format(mContext.getResources().getString(R.string.strategy_type), strategyCollection.getTags()));
        // The corner radius is converted from 5dp to pixels for the current screen density.
        setRoundImageUrl(holder, R.id.iv_img, strategyCollection.getImages(), APKUtil.dip2px(mContext, 5),
                R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.itemView.getLayoutParams();
        // Recycled rows must have the margin reset to 0 explicitly, or a view first bound at
        // position 0 would keep the 5dp gap when reused lower in the list.
        layoutParams.topMargin = position == 0 ? AbScreenUtils.dp2px(mContext, 5) : 0;
    }
}
