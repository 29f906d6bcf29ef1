/*
 * Binds decoration case cards showing a title, an attribute tag and a cover image. Only the
 * image's top corners are rounded, by 5 dp converted to pixels for the device.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class WorksAdapter extends CommonAdapter<DecorationCase> {
    public WorksAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DecorationCase item = getItem(position);
        setText(holder, R.id.tv_works_name, item.getTitle());
        setText(holder, R.id.tv_tag, item.getCase_attr());
        // The same placeholder drawable is passed for both drawable arguments, so one image covers
        // the loading state and the fallback.
        setRoundImageUrl(holder, R.id.iv_logo, item.getImg_url(), APKUtil.dip2px(mContext, 5),
                RoundedCornersTransformation.CornerType.TOP, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
    }
}
