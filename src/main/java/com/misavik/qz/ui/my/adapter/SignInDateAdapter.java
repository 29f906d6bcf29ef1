/*
 * Binds sign-in dates to item_sign_in_date_list rows in one of two modes chosen at construction.
 * With showWeek, each row shows the date from getDate(true) and a fixed right icon. Otherwise a
 * row shows the day's state: the selected gold icon if signed, the iv_iconLast icon for an
 * unsigned day with extra score, or the normal gold icon. The adapter also keeps the first divider
 * view it binds so that getViewWidth can report its width.
 */
package com.misavik.qz.ui.my.adapter;

import android.content.Context;
import android.view.View;

import com.misavik.common.framework.ui.adapter.recyclerview.CommonAdapter;
import com.misavik.common.framework.ui.adapter.recyclerview.ViewHolder;
import com.misavik.common.util.APKUtil;
import com.misavik.qz.R;
import com.misavik.qz.api.my.bean.SignInListPersonAndGroup;

public class SignInDateAdapter extends CommonAdapter<SignInListPersonAndGroup> {
	boolean showWeek;

	public SignInDateAdapter(Context mContext, boolean showWeek) {
		super(mContext, R.layout.item_sign_in_date_list);
		this.showWeek = showWeek;

	}

	/**
	 * Set on the first bind and never replaced after that.
	 */
	View view;

	@Override
	public void onBindViewHolder(ViewHolder holder, int position) {
		SignInListPersonAndGroup item = getItem(position);
		String title = item.getDate(showWeek);

		setText(holder, R.id.tv_title, title);
		if (showWeek) {
			setImageSrc(holder, R.id.iv_icon, R.drawable.icon_signin_intructions_right);
		} else {

			//不包括今日 字体颜色改为深灰色
			setTextColor(holder, R.id.tv_title, "今日".equals(title) ? R.color.color_ff5353 : R.color.color_666666);

			if (item.getIs_sign()) {
				setVisibility(holder, R.id.iv_icon, View.VISIBLE);
				setVisibility(holder, R.id.iv_iconLast, View.GONE);
				setImageSrc(holder, R.id.iv_icon, R.drawable.icon_my_signin_gold_select);
			} else {
				if (item.getExtra_score()>0){
					//正在签到奖励
					setVisibility(holder, R.id.iv_icon, View.GONE);//隐藏当前
					setVisibility(holder, R.id.iv_iconLast, View.VISIBLE);//显示最后
				}else {
					setVisibility(holder, R.id.iv_icon, View.VISIBLE);
					setVisibility(holder, R.id.iv_iconLast, View.GONE);
					setImageSrc(holder, R.id.iv_icon, R.drawable.icon_my_signin_gold_normal);

				}

			}
		}
		//第7项隐藏分隔view
		setVisibility(holder, R.id.view_line, position == 6 ? View.GONE : View.VISIBLE);
		if (view==null){
			view=holder.mItemView.findViewById(R.id.view_line);
		}

	}
	public int getViewWidth(){

		//取不到分隔view宽度时 使用固定宽度5dp
		try {
			// Before any row is bound, view is null and the resulting NullPointerException is
			// caught, which returns 5dp in pixels. A divider that has not been laid out yet
			// returns 0.
			return 	view.getWidth();
		} catch (Exception e) {
			e.printStackTrace();
			return  APKUtil.dip2px(mContext,5);
		}

	}
}
