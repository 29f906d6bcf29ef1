package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CaseType;

/**
 * Right-hand list of the case filter: the sub-types of the chosen class. The row whose type id
 * equals selectId is highlighted; selectName is only kept for the caller.
 */
public class CaseTypeRightAdapter extends CommonAdapter<CaseType.ChildType> {

    String selectId = "";
    private String selectName = "";

    public CaseTypeRightAdapter(Context context, int layoutId) {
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
        CaseType.ChildType bean = getItem(position);
        setText(holder, R.id.tv_type, bean.getType_name());
        setTextColor(holder, R.id.tv_type, selectId.equals(bean.getType_id()) ? R.color.color_ff5353 : R.color.color_333333);
    }
}
