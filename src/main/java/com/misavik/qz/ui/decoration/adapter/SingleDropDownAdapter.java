package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;

/**
 * One-column drop-down list. The entry whose id equals selectId is highlighted; selectName is
 * only kept for the caller.
 */
public class SingleDropDownAdapter extends CommonAdapter<DropDownType> {

    String selectId = "";
    private String selectName = "";

    public SingleDropDownAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DropDownType type = getItem(position);
        setText(holder, R.id.tv_type, type.getName());
        setTextColor(holder, R.id.tv_type, selectId.equals(type.getId()) ? R.color.color_ff5353 : R.color.color_333333);
    }
}
