/*
 * Binds videos into item_integral_live rows, showing a cover image with 5dp rounded corners on all
 * sides and ic_place_holder for loading and errors, plus the title and tag text. Items are
 * supplied through the CommonAdapter base, since the constructor passes only the layout.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.home.bean.Video;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 积分直播列表item
 */
public class IntegralLiveListAdapter extends CommonAdapter<Video> {
	
	public IntegralLiveListAdapter(Context context) {
		super(context, R.layout.item_integral_live);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		setRoundImageUrl(holder, R.id.iv, getItem(position).getImg_url(),
				APKUtil.dip2px(mContext,5),RoundedCornersTransformation.CornerType.ALL, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
		// Title and tag are set on every bind, so recycled rows always show the current video's
		// text.
		setText(holder, R.id.tv, getItem(position).getTitle());
		setText(holder, R.id.tv_tag, getItem(position).getTag());
	}
}
