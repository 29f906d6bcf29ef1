/*
 * Binds GoodsTagTwo entries into a grid of tags, each showing a circular icon from the item's icon
 * URL above its name.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.tao.bean.GoodsTagTwo;

public class GoodsTagTwoAdapter extends CommonAdapter<GoodsTagTwo> {

    public GoodsTagTwoAdapter(Context mContext, int mLayoutId) {
        super(mContext, mLayoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GoodsTagTwo item = getItem(position);
        // The same default drawable is used while loading and when loading fails; the name goes
        // into a view whose id is tv_city.
        setCircleImageUrl(holder, R.id.iv, item.getIcon(), R.drawable.tao_type_default, R.drawable.tao_type_default);
        setText(holder, R.id.tv_city, item.getName());
    }

}
