/*
 * Binds each drop-down option's name into a grid cell and highlights the cell whose id equals the
 * stored selection. The owning popup writes the selected id and name through the setters on a tap
 * and reads them back for its callback. The stored name plays no part in binding.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;

public class GridDropDownAdapter extends CommonAdapter<DropDownType> {

    //选中的id
    private String selectId = "";
    //选中的name
    private String selectName = "";
    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getSelectId() {
        return selectId;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public GridDropDownAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DropDownType type = getItem(position);
        setText(holder, R.id.tv_type, type.getName());
        // A single id test picks both the text color and the background shape, so a selected cell
        // always gets the highlight color together with the selected shape.
        setTextColor(holder, R.id.tv_type, selectId.equals(type.getId()) ? R.color.color_ff5353 : R.color.color_333333);
        setBackgroundResource(holder, R.id.tv_type, selectId.equals(type.getId()) ? R.drawable.shape_choose_type_selected : R.drawable.shape_choose_type_normal);
    }
}
