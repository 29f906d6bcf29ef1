/*
 * Binds one decoration case per cell of the company detail's case grid: title, attribute tag and a
 * cover image with rounded corners. Tapping a cell opens the case detail screen. The whole case
 * goes in as a Serializable under "decorationCaseDetail", the same key the case list screen uses.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.IntentUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;
import com.misavik.qz.ui.decoration.activity.DecorationCaseDetailActivity;

public class DecorationDetailCaseListAdapter extends CommonAdapter<DecorationCase> {
    /**
     * Starts with no data; the caller fills it through setDataSource before attaching it.
     */
    public DecorationDetailCaseListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecorationCase model = getItem(position);
        setText(holder, R.id.tv_name, model.getTitle());
        setText(holder, R.id.tv_tag, model.getCase_attr());
        // A 5 dp corner radius is converted to pixels for the current density, and the default
        // cover drawable is passed for both remaining image arguments.
        setRoundImageUrl(holder, R.id.iv_logo, model.getImg_url(), APKUtil.dip2px(mContext, 5), R.drawable.img_default_cover, R.drawable.img_default_cover);
        // The lambda captures this position's model, so a rebind installs a new listener for the
        // new item.
        setOnItemClickListener(holder, view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("decorationCaseDetail", model);
            IntentUtil.startActivity((FragmentActivity) mContext, DecorationCaseDetailActivity.class, bundle);
        });
    }
}
