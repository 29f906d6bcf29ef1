/*
 * Binds VideoType chips showing the tag text, with the text color and background chosen from the
 * item's selected flag.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VideoType;

public class VideoTypeAdapter extends CommonAdapter<VideoType> {
    public VideoTypeAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VideoType videoType = getItem(position);
        setText(holder, R.id.tv_type, videoType.getTag());
        // Both color and background are set in each branch, so a recycled chip never keeps the
        // selected look of its previous item.
        setTextColor(holder, R.id.tv_type, videoType.isSelected() ? R.color.color_ff5353 : R.color.color_333333);
        setBackgroundResource(holder, R.id.tv_type, videoType.isSelected() ? R.drawable.shape_choose_type_selected : R.drawable.shape_choose_type_normal);
    }
}
