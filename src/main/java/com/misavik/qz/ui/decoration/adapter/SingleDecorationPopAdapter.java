/*
 * Binds each drop-down option's name into a list row and marks the row whose id equals the stored
 * selection with a highlight color and a chosen icon. Every other row gets the plain color and the
 * unchosen icon. The owning popup sets the id and name on a tap and reads them back for its
 * callback; the name does not affect binding.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DropDownType;

public class SingleDecorationPopAdapter extends CommonAdapter<DropDownType> {

    String selectId = "";
    private String selectName = "";

    public SingleDecorationPopAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    public String getSelectName() {
        return selectName;
    }

    public void setSelectName(String selectName) {
        this.selectName = selectName;
    }

    public String getSelectId() {
        return selectId;
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DropDownType type = getItem(position);
        setText(holder, R.id.tv_type, type.getName());
        setTextColor(holder, R.id.tv_type, selectId.equals(type.getId()) ? R.color.color_fe1d3c : R.color.color_323232);
        setImageSrc(holder, R.id.img_type, selectId.equals(type.getId()) ? R.drawable.ic_decoration_pop_choose : R.drawable.ic_decoration_pop_unchoose);
    }
}
