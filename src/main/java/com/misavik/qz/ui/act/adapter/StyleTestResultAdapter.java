/*
 * Shows each keyword of a style test result as a rounded thumbnail with its word. CommonAdapter
 * supplies the list storage, inflation of adapter_style_test_result and the binding helpers used
 * here.
 */
package com.misavik.qz.ui.act.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.StyleResultBean;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class StyleTestResultAdapter extends CommonAdapter<StyleResultBean.KeywordBean> {
    public StyleTestResultAdapter(Context context, List<StyleResultBean.KeywordBean> filterBeans) {
        super(context, filterBeans, R.layout.adapter_style_test_result);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All four corners are rounded by 5dp, and one placeholder drawable serves for both
        // loading and error.
        setRoundImageUrl(holder, R.id.iv, getItem(position).getThumb(), APKUtil.dip2px(mContext, 5), RoundedCornersTransformation.CornerType.ALL, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        setText(holder, R.id.tv, getItem(position).getWord());
    }
}
