/*
 * Binds each RightsAndInterests entry to an item_rights_and_interests row, setting its icon from
 * the entry's drawable resource id and its title text.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.RightsAndInterests;

public class RightsAndInterestsListAdapter extends CommonAdapter<RightsAndInterests> {

	public RightsAndInterestsListAdapter(Context context) {
		super(context, R.layout.item_rights_and_interests);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		setImageSrc(holder, R.id.iv, getItem(position).getIconRes());
		setText(holder, R.id.tv, getItem(position).getTitle());
	}
}
