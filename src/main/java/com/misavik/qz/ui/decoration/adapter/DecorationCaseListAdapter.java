/*
 * Binds decoration case rows: the title, the case attribute tag, the formatted huxing, and a cover
 * image with rounded top corners.
 */
package com.misavik.qz.ui.decoration.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.decoration.bean.DecorationCase;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class DecorationCaseListAdapter extends CommonAdapter<DecorationCase> {

    public DecorationCaseListAdapter(Context context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        DecorationCase decorationCase = getItem(position);
        setText(viewHolder, R.id.tv_name, decorationCase.getTitle());
        // An empty huxing gives an empty label instead of the template with a blank value filled
        // in.
        setText(viewHolder, R.id.tv_type, TextUtils.isEmpty(decorationCase.getHuxing()) ? "" : String.format(mContext.getResources().getString(R.string.decoration_case_type), decorationCase.getHuxing()));
        setText(viewHolder, R.id.tv_tag, decorationCase.getCase_attr());
        // The 5dp radius is converted to pixels; the same default cover is used both as the
        // placeholder and on error.
        setRoundImageUrl(viewHolder, R.id.iv_logo, decorationCase.getImg_url(), APKUtil.dip2px(mContext, 5.0F),
                RoundedCornersTransformation.CornerType.TOP, R.drawable.img_default_cover, R.drawable.img_default_cover);
    }
}
