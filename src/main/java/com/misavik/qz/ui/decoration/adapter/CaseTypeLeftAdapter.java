/*
 * Lists case types by class name and marks the one whose class id equals the stored selection id
 * by switching its text and background colors. Moving the highlight takes setSelectId followed by
 * a refresh of the list.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.CaseType;

public class CaseTypeLeftAdapter extends CommonAdapter<CaseType> {


    /**
     * Starts empty, so no row is highlighted until setSelectId is called.
     */
    String selectId = "";

    public void setSelectId(String id) {
        this.selectId = id;
    }
    public String getSelectId() {
        return selectId;
    }

    public CaseTypeLeftAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CaseType bean = getItem(position);
        setText(holder, R.id.tv_type, bean.getClass_name());

        // Calling equals on selectId means a null class id simply counts as unselected, while a
        // null passed to setSelectId would throw here.
        setTextColor(holder, R.id.tv_type, selectId.equals(bean.getClass_id()) ? R.color.color_ff5353 : R.color.color_333333);
        setBackgroundColor(holder, R.id.tv_type, selectId.equals(bean.getClass_id()) ? R.color.color_fafafa : R.color.color_ffffff);

    }
}
