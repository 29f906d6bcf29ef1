/*
 * Binds each material type's title and content text into a generic list row.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.MaterialType;

public class MaterialTypeAdapter extends CommonAdapter<MaterialType> {

    public MaterialTypeAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MaterialType materialType = getItem(position);
        setText(holder,R.id.tv_title,materialType.getTitle());
        setText(holder,R.id.tv_content,materialType.getContent());
    }


}
