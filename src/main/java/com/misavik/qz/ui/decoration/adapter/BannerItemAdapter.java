/*
 * Binds each CityEntity of a given list to a cell that shows only the city name;
 * BannerHeaderAdapter uses it as the grid inside its header.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CityEntity;

import java.util.List;

public class BannerItemAdapter extends CommonAdapter<CityEntity> {
    public BannerItemAdapter(Context context, List<CityEntity> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setText(holder, R.id.tv_city, getItem(position).getName());
    }

}
