/*
 * Writes each company tag's name into tv_tab of the item layout given by the caller;
 * DecorationCompanyAdapter builds one of these per company, using that company's tag list.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCompany;

import java.util.List;

public class CompanyTagAdapter extends CommonAdapter<DecorationCompany.CompanyTag> {

    public CompanyTagAdapter(Context context, List<DecorationCompany.CompanyTag> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        setText(viewHolder, R.id.tv_tab, getItem(position).getName());
    }

}
