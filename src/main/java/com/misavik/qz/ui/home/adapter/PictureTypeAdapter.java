/*
 * Renders picture type labels, each showing its name and, when selected, a highlight background
 * and accent text color; unselected labels get no background and dark text. Selection is read from
 * each PictureType, so callers change the flag and notify the adapter to restyle.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.PictureType;

import java.util.List;

public class PictureTypeAdapter extends CommonAdapter<PictureType> {
    public PictureTypeAdapter(Context context, List<PictureType> dataSource, int itemRes) {
        super(context, dataSource, itemRes);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PictureType pictureType = getItem(position);
        TextView tvPictureType = holder.findViewById(R.id.tv_picture_type);
        tvPictureType.setText(pictureType.getName());
        // Background resource 0 clears the background, so a recycled view drops an earlier
        // highlight.
        tvPictureType.setBackgroundResource(pictureType.isSelected()?R.drawable.shape_picture_type_selected:0);
        Resources resources = mContext.getResources();
        // Both colors are set on every bind, so recycled views do not keep a stale color.
        tvPictureType.setTextColor(pictureType.isSelected()?resources.getColor(R.color.color_ff5353):resources.getColor(R.color.color_333333));
    }
}
