/*
 * Fills the tv_time, tv_price and tv_content views for the CardBean at each bound position,
 * through the CommonAdapter base and its setText helper. The price uses the same active-type
 * choice and size helpers as the coupon list, without the two-unit reduction.
 */
package com.misavik.qz.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.common.util.CommonUtil;
import com.misavik.qz.R;
import com.misavik.qz.bean.request.decoration.CardBean;

import java.util.List;

public class CouponDetailsAdapter extends CommonAdapter<CardBean> {

	public CouponDetailsAdapter(Context context, List<CardBean> list, int imageDimension) {
		super(context, list, imageDimension);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		CardBean item = getItem(position);
		setText(holder,R.id.tv_time,item.getEffectiveTime());
		TextView view = holder.findViewById(R.id.tv_price);
		// Active type 1 shows money2 formatted by the string resource, and 2 shows the gift text.
		// Any other value leaves tv_price untouched.
		if (item.getActiveType() == 1) {
			view.setText(String.format( CommonUtil.getString(R.string.decoration_card_price), item.getMoney2()));
			view.setTextSize(APKUtil.getMoneyTextSize(item.getMoney2().length()));
		} else if(item.getActiveType() == 2) {
			view.setText(item.getGift());
			view.setTextSize(APKUtil.getTextSize(item.getGift()));
		}
		setText(holder,R.id.tv_content,item.getCardTitle());
	}
}
