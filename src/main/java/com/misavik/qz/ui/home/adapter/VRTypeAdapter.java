/*
 * Binds a horizontal row of VRType chips whose look follows each item's selected flag, which
 * VRTypeListAdapter sets on click.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VRType;

import java.util.List;

public class VRTypeAdapter extends CommonAdapter<VRType> {
    public VRTypeAdapter(Context context, List<VRType> dataSource, int layout) {
        super(context, dataSource, layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VRType vrType = getItem(position);
        TextView tvPictureType = holder.findViewById(R.id.tv_picture_type);
        tvPictureType.setText(vrType.getName());
        // A background resource of 0 removes any drawable, so unselected chips show none. Both
        // styles are set on every bind, so a recycled chip never keeps the selected look.
        tvPictureType.setBackgroundResource(vrType.isSelected() ? R.drawable.shape_picture_type_selected : 0);
        tvPictureType.setTextColor(vrType.isSelected() ? mContext.getResources().getColor(R.color.color_ff5353) : mContext.getResources().getColor(R.color.color_333333));
    }
}
