/*
 * Lists budget types, binding each item's version name into the single text view of the supplied
 * layout.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.BudgetType;

public class BudgetTypeAdapter extends CommonAdapter<BudgetType> {

    public BudgetTypeAdapter(Context mContext, int layoutId) {
        super(mContext, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        setText(holder, R.id.tv_budget_type, getItem(position).getVersion_name());
    }
}
