/*
 * Shows each special service of a company as a tag holding its name; the company detail adapter
 * places these tags in a wrapping flex list.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.SpecialService;
import com.misavik.qz.widget.ImageTextView;

import java.util.List;

public class DecorationCompanyServiceAdapter extends CommonAdapter<SpecialService> {
    /**
     * The list is given at construction, unlike the case and designer adapters, which receive
     * theirs later through setDataSource.
     */
    public DecorationCompanyServiceAdapter(Context context, List<SpecialService> dataSource, int layoutId) {
        super(context, dataSource, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SpecialService model = getItem(position);
        ImageTextView tv_tab = holder.findViewById(R.id.tv_tab);
        tv_tab.setText(model.getName());
    }
}
