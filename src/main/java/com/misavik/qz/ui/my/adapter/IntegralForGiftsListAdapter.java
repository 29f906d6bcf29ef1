/*
 * Binds gift goods into item_integral_for_gifts rows, showing each good's image with 5dp rounded
 * corners on all sides and ic_place_holder while loading and on error, plus its name. Items come
 * from the CommonAdapter base list, since the constructor passes only the layout.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.shop.bean.GoodBean;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 礼品兑换积分item
 */

public class IntegralForGiftsListAdapter extends CommonAdapter<GoodBean> {

	public IntegralForGiftsListAdapter(Context context) {
		super(context, R.layout.item_integral_for_gifts);
	}
	
	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		// mContext comes from the base adapter and is used here only to convert 5dp to pixels.
		setRoundImageUrl(holder, R.id.iv, getItem(position).getFace_img(),
				APKUtil.dip2px(mContext,5), RoundedCornersTransformation.CornerType.ALL, R.drawable.ic_place_holder, R.drawable.ic_place_holder);
		setText(holder, R.id.tv, getItem(position).getName());
	}
}
