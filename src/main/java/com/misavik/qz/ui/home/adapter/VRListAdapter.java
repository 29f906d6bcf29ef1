/*
 * Binds VR rows with a name, a formatted view count, a summary line and a thumbnail. The first row
 * hides its top spacer so the list starts flush.
 */
package com.misavik.qz.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.VR;
import com.misavik.qz.utils.Utils;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VRListAdapter extends CommonAdapter<VR> {
    public VRListAdapter(Context context, int layout) {
        super(context, layout);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        VR vr = getItem(position);
        setText(holder, R.id.tv_title, vr.getName());
        setText(holder, R.id.tv_readCount, Utils.getFormatCount(vr.getViewnum_show()));
        // Joins the huxing name, the area with a square-metre unit and the fengge name, two spaces
        // apart. For example, "A", "90" and "B" give "A  90m²  B".
        setText(holder, R.id.tv_content, vr.getHuxing_name()+"  " + vr.getMianji()+"m\u00b2  " + vr.getFengge_name());
        ImageView imgImg = holder.findViewById(R.id.iv_img);
        // An empty or null thumb shows the placeholder directly without starting a load; otherwise
        // the image is rounded on all corners by 5dp.
        if (TextUtils.isEmpty(vr.getThumb())) {
            setImageSrc(holder, R.id.iv_img, R.drawable.ic_place_holder);
        } else {
            setRoundImageUrl(holder, R.id.iv_img, vr.getThumb(), APKUtil.dip2px(mContext, 5),
                    RoundedCornersTransformation.CornerType.ALL, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
        }
        setVisibility(holder,R.id.viewTopMargin,position==0?View.GONE:View.VISIBLE);
    }
}
