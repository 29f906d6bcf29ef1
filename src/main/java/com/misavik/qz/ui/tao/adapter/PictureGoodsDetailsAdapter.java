/*
 * Displays a list of image URLs, one per row, for the goods details pictures.
 */
package com.misavik.qz.ui.tao.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;

public class PictureGoodsDetailsAdapter extends CommonAdapter<String> {

    public PictureGoodsDetailsAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each item is itself the URL; one default drawable covers both placeholder and error.
        setImageUrl(holder, R.id.iv, getItem(position), R.drawable.tao_picture_details_default, R.drawable.tao_picture_details_default);
    }
}
